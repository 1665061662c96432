package core.mvvm.common.base;

import android.view.View;
import android.view.ViewStub;

/** Shows or hides the view a loading stub inflates (inflated on first show). */
final class LoadingViews {
    private LoadingViews() {
    }

    static void show(ViewStub stub, boolean show) {
        if (stub == null) {
            return;
        }
        if (stub.getParent() != null) {
            if (!show) {
                return;
            }
            stub.inflate();
        }
        stub.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
