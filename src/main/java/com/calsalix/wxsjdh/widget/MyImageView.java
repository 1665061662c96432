/*
 * An ImageView that derives its height from its drawable's aspect ratio whenever its width is
 * exact.
 */
package com.calsalix.wxsjdh.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends androidx.appcompat.widget.AppCompatImageView {
    public MyImageView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY){ //设置了宽度

            Drawable drawable = getDrawable();

            if(drawable!=null) {

                // This is the drawable's height over its width. For example, 100 wide by 50 high
                // gives 0.5, so an exact width of 300 forces a height of 150. Without a drawable
                // or an exact width, normal measuring applies.
                float scale = (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();

                int width = MeasureSpec.getSize(widthMeasureSpec);

                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * scale), MeasureSpec.EXACTLY);

            }

        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
