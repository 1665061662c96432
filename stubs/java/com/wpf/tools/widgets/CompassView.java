// Stand-in for the private tools library's compass widget (not served): only its type is used.
package com.wpf.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CompassView extends View {
    public CompassView(Context context) {
        super(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
