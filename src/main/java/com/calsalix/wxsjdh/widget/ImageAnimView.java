/*
 * Reveals its image from left to right while an animation runs. The constructor reads a starting
 * reveal fraction from the ImageAnimView styleable, defaulting to 0. It also builds a 2 second
 * animator from 0 to 1 that stores each value and redraws. The animator is not started here, so
 * callers start it through getAnimator. onDraw limits drawing to a layer that covers the left
 * revealFraction of the width.
 */
package com.calsalix.wxsjdh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calsalix.wxsjdh.R;

public class ImageAnimView extends AppCompatImageView {
    public final Paint layerPaint = new Paint();
    public float revealFraction;
    public final ValueAnimator animator;
    public OnAnimFinishListener animFinishListener = null;

    public ImageAnimView(@NonNull Context context) {
        super(context, null, 0);

        TypedArray a = context.obtainStyledAttributes(null, R.styleable.ImageAnimView,
                0, 0);
        try {
            final float value = a.getFloat(0,0);
            revealFraction = value;
        } finally {
            a.recycle();
        }

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            // 按动画进度逐步显示图片
            revealFraction = (float) animation.getAnimatedValue();
            invalidate();
            // The finish listener runs on any update whose value has reached 1.
            if (revealFraction >= 1f && animFinishListener != null) {
                animFinishListener.onFinish();
            }
        });
    }

    public ValueAnimator getAnimator(){
        return animator;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        final int width = getWidth();
        final int height = getHeight();
        // Drawing outside the layer bounds is discarded, e.g. a width of 200 and a fraction of
        // 0.25 show only the left 50 pixels.
        final int saveCount = canvas.saveLayer(0, 0, revealFraction * width, height, layerPaint);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public void setOnAnimFinishListener(@Nullable OnAnimFinishListener listener){
        this.animFinishListener = listener;
    }

    public interface OnAnimFinishListener{
        void onFinish();
    }
}
