/*
 * Draws a polyline across up to five fixed x positions, with each point raised to one of four
 * height levels. The constructor runs onFinishInflate, which computes the positions from the
 * screen width and baseline and sets up the paint and the anti-alias filter. setValues then
 * supplies level indices and triggers a redraw, and onDraw joins consecutive points.
 */
package com.calsalix.wxsjdh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.View;

import com.calsalix.wxsjdh.R;

import util.ToastUtil;

public class MyRainView extends View {
    public int[] xPositions=new int[5];
    public int[] yPositions=new int[4];

    public Paint linePaint;
    public int[] values;
    /**
     * The width comes from the screen width minus 58dp, not from the view's measured width.
     */
    public int viewWidth = 0;
    public int baseY = 0;
    public PaintFlagsDrawFilter drawFilter;

    public MyRainView(Context context) {
        super(context);
        onFinishInflate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        System.out.println("MyRainView=====values!=null:"+(values!=null));
        // values must have at most five entries, each from 0 to 3, so it can index xPositions and
        // yPositions. A single entry draws nothing.
        if(values!=null){
            for(int i=0;i<values.length;i++){
                if (i != 0) {
                    System.out.println("MyRainView=====起点x"+xPositions[i-1]);
                    System.out.println("MyRainView=====起点y"+yPositions[values[i - 1]]);
                    System.out.println("MyRainView=====终点x"+xPositions[i]);
                    System.out.println("MyRainView=====终点y"+yPositions[values[i]]);
                    canvas.drawLine(xPositions[i - 1], yPositions[values[i-1]], xPositions[i], yPositions[values[i]], linePaint);
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //获取基线y
        baseY = ToastUtil.dip2px(getContext(), 105);
        //根据屏幕宽度计算每个点坐标
        viewWidth = ToastUtil.getScreenWidth(getContext()) - ToastUtil.dip2px(getContext(), 58);

        //各点X
        xPositions[0] = 0;
        // With density 1 and a viewWidth of 400, the inner width is 352, which gives x positions
        // of 0, 68, 176, 284 and 400.
        xPositions[1] = (viewWidth - ToastUtil.dip2px(getContext(), 48)) / 4 - ToastUtil.dip2px(getContext(), 20);
        xPositions[2] = (viewWidth - ToastUtil.dip2px(getContext(), 48)) / 2;
        xPositions[3] = (viewWidth - ToastUtil.dip2px(getContext(), 48)) * 3 / 4 + ToastUtil.dip2px(getContext(), 20);
        xPositions[4] = viewWidth;
        //各点Y
        yPositions[0] = baseY;
        // Higher levels have smaller y values and so sit higher on screen: 105, 89, 56 and 0 at
        // density 1.
        yPositions[1] = yPositions[0] - ToastUtil.dip2px(getContext(), 16);
        yPositions[2] = yPositions[0] - ToastUtil.dip2px(getContext(), 49);
        yPositions[3] = 0;

        //画笔初始化
        linePaint = new Paint();
        linePaint.setColor(getContext().getResources().getColor(R.color.color_FF672E));
        linePaint.setStrokeWidth(ToastUtil.dip2px(getContext(), 2));
        //绘制抗锯齿
        drawFilter = new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    }

    //设置折线数据
    public void setValues(int[] values) {
        // A null array skips the redraw, and the next draw shows no line.
        this.values = values;
        //刷新界面调用
        if(this.values!=null){
            invalidate();
        }
    }
}
