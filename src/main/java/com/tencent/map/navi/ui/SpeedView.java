/*
 * Draws a round speed badge: a white circle and a rounded white strip, a gradient ring around the
 * circle, and the current speed text. In the expanded state it also shows average speed and
 * remaining distance below. update stores the incoming values, treating -1 as "keep the previous
 * value", then calls setAvgSpeedVisible. That method switches between the collapsed and expanded
 * heights and writes the new height into the layout params. onDraw sizes its rectangles from
 * mHeight and then calls drawText, which stacks the texts top to bottom, each baseline derived
 * from the one above. The ring uses the red gradient only while isSpeeding holds.
 */
package com.tencent.map.navi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.map.bitmap.NaviUtil;
import shared.outline.common.util.StringUtil;

public class SpeedView extends View {
    /**
     * mWidth stays at the collapsed size for the view's whole life; only mHeight switches between
     * collapsed and expanded.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Starting at -1 means the first setAvgSpeedVisible call always writes a height.
     */
    private int lastHeight = -1;  // 上次写入布局参数的高度

    /**
     * These sizes and shaders are static, and every constructor rebuilds them, so all instances
     * share the values from the most recently created one.
     */
    private static int expandedHeight;
    private static int collapsedHeight;
    private static int innerWidth;
    private static int gradientCenter;

    private static Shader normalShader;
    private static Shader warningShader;

    private RectF outerRect;
    private RectF innerRect;
    private Paint paint;

    // 当前时速
    private int currSpeed = -1;
    // 平均时速
    private int avgSpeed = -1;
    // 限速
    private int mLimitSpeed = -1;
    //剩余公里数
    private float remainDistance = -1;
    // 平均速度和剩余公里数是否显示
    private boolean showAvgSpeed = false;
    // 是否使用超速提醒
    private boolean isSpeedingReminder= false;

    private Rect textBounds;

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        expandedHeight = (int) NaviUtil.dpToPx(getContext(), 160);
        collapsedHeight = (int) NaviUtil.dpToPx(getContext(), 64);
        innerWidth = (int) NaviUtil.dpToPx(getContext(), 50);
        gradientCenter = (int) NaviUtil.dpToPx(getContext(), 32);

        // Both gradients are centered at 32 dp, which is the ring center mWidth / 2 when mWidth is
        // the 64 dp collapsed size.
        normalShader = new SweepGradient(gradientCenter, gradientCenter, new int[]{0xFF269BFB, 0xFF5363FF, 0xFF269BFB}, null);
        warningShader = new SweepGradient(gradientCenter, gradientCenter, new int[]{0xFFFF3333, 0xFFFF7A5C, 0xFFFF3333}, null);

        init();
    }

    private boolean isSpeeding() {
        // Speeding requires the reminder flag, a positive limit and a current speed strictly above
        // that limit. Example: limit 60 with speed 61 counts as speeding; a limit of -1 never
        // does.
        return isSpeedingReminder && currSpeed > mLimitSpeed && mLimitSpeed > 0;
    }

    private boolean isSpeedingReminderEnabled(){
        return isSpeedingReminder;
    }

    private void drawText(Canvas canvas) {
        if (textBounds == null) {
            textBounds = new Rect();
        }

        boolean isSpeeding = isSpeeding();//超速提醒特效
        int colorSpeed = isSpeeding ? 0xFFFF3333 : 0xFF1E50FD;
        int speed_distance = 5;

        // This clears the ring's sweep shader left by onDraw, so the text draws in a plain color.
        paint.setShader(null);

        // draw curr speed value
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorSpeed);
        paint.setTextSize(NaviUtil.sp2px(getContext(), 28));
        String currSpeed = getCurrSpeed();
        paint.getTextBounds(currSpeed, 0, currSpeed.length(), textBounds);
        int textwidth = (int) paint.measureText(currSpeed);
        // Text is centered horizontally as (mWidth - text width) / 2; for example, mWidth 192 and
        // text width 60 give x = 66.
        int startX = (mWidth - textwidth) / 2;
        int startY = currSpeed.contains("") ?
                (int) NaviUtil.dpToPx(getContext(), 38) :
                textBounds.height() + (int) NaviUtil.dpToPx(getContext(), 17);
        drawString(currSpeed, startX, startY, paint, canvas);

        // draw curr speed uint
        paint.setTextSize(NaviUtil.sp2px(getContext(), 10));
        int startY2;
        paint.getTextBounds("", 0, 4, textBounds);
        startX = (mWidth - textBounds.width()) / 2;
        // A unit line's baseline is its value's baseline plus the unit text height and a 5 dp gap,
        // which stacks each unit under its value.
        startY2 = startY + (textBounds.height() + (int) NaviUtil.dpToPx(getContext(), speed_distance));
        drawString("", startX, startY2, paint, canvas);

        // The collapsed badge stops after the current speed and its unit.
        if (!showAvgSpeed) {
            return;
        }

        // draw avg speed value
        paint.setColor(isSpeedingReminderEnabled() ? 0xFFFF3333 : 0xFF333333);
        paint.setTextSize(NaviUtil.sp2px(getContext(), 26));
        String avgSpeed = getAvgSpeed();
        paint.getTextBounds(avgSpeed, 0, avgSpeed.length(), textBounds);
        // The average and distance texts are centered using textBounds width, while the current
        // speed is centered using measureText.
        startX = (mWidth - textBounds.width()) / 2;
        startY = avgSpeed.contains("") ?
                startY2 + (int) NaviUtil.dpToPx(getContext(), 41) :
                startY2 + (int) NaviUtil.dpToPx(getContext(), 20) + textBounds.height();
        drawString(avgSpeed, startX, startY, paint, canvas);

        //draw avg speed uint
        paint.setTextSize(NaviUtil.sp2px(getContext(), 9));
        paint.getTextBounds("", 0, 4, textBounds);
        startX = (mWidth - textBounds.width()) / 2;
        startY2 = startY + (textBounds.height() + (int) NaviUtil.dpToPx(getContext(), speed_distance));
        drawString("", startX, startY2, paint, canvas);

        String remianDistance = getRemainDistance();

        // draw remain distance value
        paint.setColor(0xFF333333);
        paint.setTextSize(NaviUtil.sp2px(getContext(), 20));
        paint.getTextBounds(remianDistance, 0, remianDistance.length(), textBounds);
        startX = (mWidth - textBounds.width()) / 2;
        startY = remianDistance.contains("") ?
                startY2 + (int) NaviUtil.dpToPx(getContext(), 25) :
                startY2 + (int) NaviUtil.dpToPx(getContext(), 10) + textBounds.height(); // margin
        drawString(remianDistance, startX, startY, paint, canvas);

        //draw remain distance uint
        paint.setTextSize(NaviUtil.sp2px(getContext(), 9));
        paint.getTextBounds("", 0, 4, textBounds);
        startX = (mWidth - textBounds.width()) / 2;
        // The distance unit uses a 4 dp gap instead of the 5 dp gap used by the speed units.
        startY2 = startY + (textBounds.height() + (int) NaviUtil.dpToPx(getContext(), 4));
        drawString("", startX, startY2, paint, canvas);

    }

    /**
     * -1 means no reading yet, so no number is formatted; otherwise StringUtil.toStringWithSuffix
     * builds the text.
     */
    private String getAvgSpeed() {
        return avgSpeed == -1 ? "" : StringUtil.toStringWithSuffix(new StringBuilder(), avgSpeed, "");
    }

    private String getCurrSpeed() {
        return currSpeed == -1 ? "" : StringUtil.toStringWithSuffix(new StringBuilder(), currSpeed, "");
    }

    /**
     * The float is converted with Java's standard float-to-string conversion. The -1 check is an
     * exact float comparison against the sentinel.
     */
    private String getRemainDistance() {
        return remainDistance == -1 ? "" : "" + remainDistance;
    }

    /**
     * The view starts collapsed and square, with width and height both equal to collapsedHeight.
     */
    private void init() {
        mHeight = collapsedHeight;
        mWidth = collapsedHeight;

        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    /**
     * A -1 argument keeps the stored value, but the expanded state is decided from the raw
     * arguments. Passing -1 for avgSpeed or remainDistance collapses the view, which also resets
     * both stored values to -1. Example: update(80, 60, -1, 5.2f, true) collapses the view and
     * clears both values. isSpeedingReminder is overwritten on every call.
     */
    public void update(int currSpeed, int mLimitSpeed, int avgSpeed, float remainDistance, boolean isSpeedingReminder) {
        this.isSpeedingReminder = isSpeedingReminder;
        if (currSpeed != -1) {
            this.currSpeed = currSpeed;
        }
        if (avgSpeed != -1) {
            this.avgSpeed = avgSpeed;
        }
        if (remainDistance != -1) {
            this.remainDistance = remainDistance;
        }

        if (mLimitSpeed != -1) {
            this.mLimitSpeed = mLimitSpeed;
        }

        setAvgSpeedVisible(avgSpeed != -1 && remainDistance != -1);
    }

    /**
     * Returns the height for the current state directly, without waiting for a layout pass.
     */
    public int getCurrSpeedHeight() {
        return showAvgSpeed ? expandedHeight : collapsedHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rects are created once; later frames update only the bottom, because only mHeight
        // changes.
        if (outerRect == null) {
            outerRect = new RectF(0, 0, mWidth, mHeight);
        } else {
            outerRect.bottom = mHeight;
        }

        if (innerRect == null) {
            // The strip is innerWidth (50 dp) wide and centered across the 64 dp collapsedHeight
            // width, so its left edge is at (64 - 50) / 2 = 7 dp.
            innerRect = new RectF((collapsedHeight - innerWidth) / 2f, 0,
                    (collapsedHeight - innerWidth) / 2f + innerWidth, mHeight);
        } else {
            innerRect.bottom = mHeight;
        }

        // Draw a circle
        int circleRadius = (int) NaviUtil.dpToPx(getContext(), 32);
        paint.setShader(null);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        int cornerRadius = (int) NaviUtil.dpToPx(getContext(), 25);
        canvas.drawRoundRect(innerRect,
                cornerRadius,
                cornerRadius,
                paint);
        // The circle is centered at (mWidth / 2, mWidth / 2), so it fills the top square of the
        // view; in the expanded state the strip continues below it.
        canvas.drawCircle(mWidth * .5f, mWidth * .5f, circleRadius, paint);

        float strokeWidth = NaviUtil.dpToPx(getContext(), 3);

        if(!isSpeeding()){
            paint.setShader(normalShader);
        } else {
            paint.setShader(warningShader);
        }

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The radius is reduced by half the stroke width so the 3 dp ring stays inside the view's
        // bounds.
        canvas.drawCircle(mWidth * .5f, mWidth * .5f, mWidth * 0.5f - strokeWidth * 0.5f, paint);

        drawText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default measurement; the height comes from the layout params that setAvgSpeedVisible
        // writes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAvgSpeedVisible(boolean avgSpeedVisible) {
        showAvgSpeed = avgSpeedVisible;
        if (avgSpeedVisible) {
            mHeight = expandedHeight;
        } else {
            mHeight = collapsedHeight;
            avgSpeed = -1;
            remainDistance = -1;
        }
        // Layout params are rewritten only when the height changes. If the view has no params yet,
        // the height is not written but lastHeight is still updated, so it is not written again
        // until the height changes.
        if (lastHeight != mHeight) {
            lastHeight = mHeight;
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = mHeight;
                setLayoutParams(params);
            }
        }
        // invalidate runs on every call, so new values are redrawn even when the height stays the
        // same.
        invalidate();
    }

    private void drawString(String text, int x, int y, Paint p, Canvas canvas) {
        canvas.drawText(text, x, y, p);
    }
}
