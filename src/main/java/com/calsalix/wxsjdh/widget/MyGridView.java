/*
 * A GridView that measures to the full height of all its rows, for use inside scrolling parents.
 */
package com.calsalix.wxsjdh.widget;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        // MAX_VALUE >> 2 fits within the 30-bit size field of a MeasureSpec.
        int expandMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandMeasureSpec);
    }
}
