// Stand-in for the SDK's missing view/text helper used by SpeedView and EnlargedImageView.
package shared.outline.common.util;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class StringUtil {
    private StringUtil() {
    }

    /** Relative-layout parameters of the given size with one layout rule set. */
    public static ViewGroup.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    /** The value followed by the suffix, built in the given builder. */
    public static String toStringWithSuffix(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
