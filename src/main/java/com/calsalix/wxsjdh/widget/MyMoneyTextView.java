/*
 * A TextView that sets its typeface at construction from the fonts/money.ttf asset, so that file
 * must exist in assets.
 */
package com.calsalix.wxsjdh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyMoneyTextView extends TextView {
    public MyMoneyTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/money.ttf"));
    }
}
