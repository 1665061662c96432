/*
 * A TextView that keeps a float and shows it as text. setNumber stores and displays the value
 * together, and String.valueOf prints 3 as 3.0.
 */
package com.calsalix.wxsjdh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyCountNumberView extends TextView {
    public float number;

    public float getNumber() {
        return number;
    }

    public MyCountNumberView(Context context) {
		super(context);
	}

    public void setNumber(float number){
        this.number=number;
        setText(String.valueOf(number));
    }
}
