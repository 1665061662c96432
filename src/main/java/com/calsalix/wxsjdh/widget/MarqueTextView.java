/*
 * Reports itself as always focused, so TextView's marquee scrolling runs without the view actually
 * holding focus.
 */
package com.calsalix.wxsjdh.widget;

import android.content.Context;
import android.widget.TextView;

public class MarqueTextView extends TextView {
    public MarqueTextView(Context context){
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
