// Stand-in for CalendarView's month grid (CalendarView is not served on Maven Central), with the
// obfuscated paint names e..q that the app's CustomMonthView2 reads; mItemWidth/mItemHeight are the
// cell size, mItems the days shown (7 per row), mCurrentItem the selected index, mTextBaseLine the
// text baseline offset; hooks onPreviewHook (sizes known), onDrawScheme, onDrawSelected (true =
// draw the scheme too) and onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;


public abstract class MonthView extends View {
    public int mItemWidth;
    public int mItemHeight;
    public List<Calendar> mItems = new ArrayList<>();
    public int mCurrentItem = -1;
    public float mTextBaseLine;
    public Paint e = newPaint(Color.BLACK);
    public Paint f = newPaint(Color.LTGRAY);
    public Paint g = newPaint(Color.DKGRAY);
    public Paint h = newPaint(Color.DKGRAY);
    public Paint i_4 = newPaint(Color.LTGRAY);
    public Paint j = newPaint(Color.LTGRAY);
    public Paint o = newPaint(Color.rgb(0x06, 0xC3, 0xFF));
    public Paint p = newPaint(Color.DKGRAY);
    public Paint q = newPaint(Color.BLACK);

    public MonthView(Context context) {
        super(context);
        float text = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{e, f, g, p, q}) paint.setTextSize(text);
        for (Paint paint : new Paint[]{h, i_4, j}) paint.setTextSize(text * 0.7f);
    }

    private static Paint newPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    public void onPreviewHook() {
    }

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        int cell = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, rows * cell);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        int rows = (mItems.size() + 6) / 7;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows;
        Paint.FontMetrics metrics = q.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int index = 0; index < mItems.size(); index++) {
            Calendar day = mItems.get(index);
            int cx = (index % 7) * mItemWidth;
            int cy = (index / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme();
            boolean selected = index == mCurrentItem;
            boolean drawScheme = true;
            if (selected) drawScheme = onDrawSelected(canvas, day, cx, cy, hasScheme);
            if (hasScheme && drawScheme) onDrawScheme(canvas, day, cx, cy);
            onDrawText(canvas, day, cx, cy, hasScheme, selected);
        }
    }

    /** Index of the day at (px, py), or -1. */
    int indexAt(float px, float py) {
        if (mItemWidth == 0 || mItemHeight == 0) return -1;
        int index = (int) (py / mItemHeight) * 7 + (int) (px / mItemWidth);
        return index >= 0 && index < mItems.size() ? index : -1;
    }
}
