package com.calsalix.wxsjdh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import util.ToastUtil;

import java.util.List;

import com.haibin.calendarview.Calendar;

public class CustomMonthView2 extends MonthView {

    public int circleSize;

    public Paint titleTextPaint = new Paint();
    public Paint grayTextPaint = new Paint();

    public Paint selectPaint = new Paint();
    public Paint selectTextPaint = new Paint();
    public Paint dotPaint=new Paint();

    // 文本偏移
    public float textOffset;
    //小红点间距
    public int dotSpacing;
    //小红点半径大小
    public float dotRadius;

    /**
     * Paint sizes derive from display density, so the same dp values give the same physical size
     * on every screen.
     */
    public CustomMonthView2(Context context) {
        super(context);

        // 标题的画笔
        titleTextPaint.setTextSize(dpToPx(context, 8));
        titleTextPaint.setColor(0xffffffff);
        titleTextPaint.setAntiAlias(true);
        titleTextPaint.setFakeBoldText(true);

        // 灰色（上下月）的画笔
        grayTextPaint.setColor(Color.parseColor("#666666"));
        grayTextPaint.setAntiAlias(true);
        grayTextPaint.setTextAlign(Paint.Align.CENTER);

        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setStyle(Paint.Style.FILL);
        selectTextPaint.setTextAlign(Paint.Align.CENTER);
        selectTextPaint.setFakeBoldText(true);
        selectTextPaint.setColor(0xFFFFFFFF);

        // 选择后的画笔
        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(ToastUtil.dp2px(2));
        selectPaint.setColor(Color.parseColor("#06C3FF"));

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xFFFF0000);

        // dp values are rounded by dpToPx, e.g. at density 2.75, 7dp gives 19.25 + 0.5, cut to
        // 19px.
        textOffset=dpToPx(getContext(),7);
        dotSpacing=dpToPx(getContext(),3);
        dotRadius=dpToPx(context,2);
        Paint.FontMetrics metrics=selectTextPaint.getFontMetrics();
        float descent=metrics.descent;
        float offset= dpToPx(getContext(),1);
    }

    // 解决分辨率不同
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating, e.g.
        // 3dp at density 2.75 gives 8.25 + 0.5, so 8px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 初始化画笔大小
     */

    @Override
    public void onPreviewHook() {
        // Gray text follows g's text size, so it is copied here rather than in the constructor.
        grayTextPaint.setTextSize(g.getTextSize());

        // Integer division runs before the multiply, e.g. min 110 gives 110 / 11 = 10, then 50.
        // The rounded rectangle uses twice this as its side.
        circleSize=Math.min(mItemWidth,mItemHeight)/11*5;
    }



    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot turns white only when this day's index in mItems equals mCurrentItem. Otherwise it
        // is orange. A null mItems always gives orange.
        if (null != mItems && mItems.indexOf(calendar) == mCurrentItem) {
            dotPaint.setColor(0xFFFFFFFF);
        }else{
            dotPaint.setColor(Color.parseColor("#FF8000"));
        }
        // The dot is centred horizontally and lifted three dot spacings above the cell's bottom
        // edge.
        canvas.drawCircle(mItemWidth / 2 + x, y + mItemHeight - (dotSpacing * 3) , dotRadius, dotPaint);
    }


    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // cx and cy are not used below; the rectangle is placed from x and y instead.
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;

        //画圆角矩形
        float rx = ToastUtil.dp2px(4f);
        float ry = ToastUtil.dp2px(4f);
        // The rectangle is a square of side circleSize*2, centred in a mItemWidth by mItemHeight box
        // offset by x and y. For example, mItemWidth 120, circleSize 50 gives left x+10, right x+110.
        int left = (mItemWidth-circleSize*2)/2 + x;
        int top = (mItemHeight-circleSize*2)/2 + y;
        int right = (mItemWidth-circleSize*2)/2 + circleSize*2 + x;
        int bottom = (mItemHeight-circleSize*2)/2 + circleSize*2 + y;
        // An outline is drawn only when calendar.isCurrentDay() is false. The filled rectangle for the current day is
        // drawn in onDrawText.
        if(!calendar.isCurrentDay()){
            canvas.drawRoundRect(left,top,right,bottom,rx,ry,selectPaint);
        }
        // Always returns true, whatever calendar.isCurrentDay() is.
        return true;
    }



    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight / 2;
        int dayTextY = y - mItemHeight/6;
        //选中的背景
        if(calendar.isCurrentDay()){
            //画圆角矩形
            float rx = ToastUtil.dp2px(4f);
            float ry = ToastUtil.dp2px(4f);
            int left = (mItemWidth-circleSize*2)/2+x;
            int top = (mItemHeight-circleSize*2)/2+y;
            int right = (mItemWidth-circleSize*2)/2+circleSize*2+x;
            int bottom = (mItemHeight-circleSize*2)/2+circleSize*2+y;

            // Same square as in onDrawSelected, but filled with paint o instead of outlined with selectPaint.
            canvas.drawRoundRect(left,top,right,bottom,rx,ry,o);
        }

        // 日数字的颜色
        if (calendar.isCurrentMonth() && calendar.isWeekend()) {
            e.setColor(0xFF000000);
            g.setColor(Color.parseColor("#4B4B4B"));
            p.setColor(0xFF333333);
            j.setColor(0xFFCFCFCF);
            this.f.setColor(0xFFE1E1E1);
            i_4.setColor(0xFFE1E1E1);
        } else {
            e.setColor(0xFF000000);
            g.setColor(Color.parseColor("#4B4B4B"));
            p.setColor(0xFF333333);
            j.setColor(0xFFCFCFCF);
            this.f.setColor(0xFFE1E1E1);
            i_4.setColor(0xFFE1E1E1);
        }

        //是否是选中
        if(calendar.isCurrentDay()){
            q.setColor(0xFFFFFFFF);
            h.setColor(0xFFFFFFFF);
            // Both text lines are anchored at the cell's horizontal centre. The first sits a sixth
            // of mItemHeight above y, the second a tenth of mItemHeight below y, each shifted by
            // mTextBaseLine.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + dayTextY, q);
            canvas.drawText(calendar.getLunar(), centerX, calendar.isCurrentDay() ? mTextBaseLine + y + mItemHeight / 10 : mTextBaseLine + y + mItemHeight / 10, h);
        }else{
            if(calendar.isCurrentMonth()){
                q.setColor(0xFF333333);
                h.setColor(0xFF333333);
                canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + dayTextY, q);
                canvas.drawText(calendar.getLunar(), centerX, calendar.isCurrentDay() ? mTextBaseLine + y + mItemHeight / 10 : mTextBaseLine + y + mItemHeight / 10, h);
            }else{
                q.setColor(0xFF333333);
                h.setColor(0xFF333333);
                canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + dayTextY, q);
                canvas.drawText(calendar.getLunar(), centerX, calendar.isCurrentDay() ? mTextBaseLine + y + mItemHeight / 10 : mTextBaseLine + y + mItemHeight / 10, h);
            }
        }

    }

}
