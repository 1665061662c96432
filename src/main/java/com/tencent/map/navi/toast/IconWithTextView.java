/*
 * Draws an optional icon followed by one line of text, using sizes, colors and text taken from a
 * TipsPopupWindow.UiStyle. setUiStyle copies the style into fields through applyStyle: the scaled
 * bitmap, icon size, gap, row height and text paint. It then invalidates, and onMeasure and onDraw
 * work only from those fields. Icon and text are both centered vertically in a row maxHeight
 * pixels tall, below the top padding. Nothing is drawn until a style with non-empty text is set.
 */
package com.tencent.map.navi.toast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.navi.support.logutil.TLog;

public class IconWithTextView extends View {

    /**
     * 文字画笔
     */
    private Paint textPaint;
    /**
     * 图片画笔
     */
    private Paint bitmapPaint;

    private Bitmap icon;
    /**
     * 文字边界
     */
    private Rect textBounds;

    /**
     * 图标的宽高以及与文字的间距
     */
    private int mWidth;

    private int mHeight;

    private int mDistance;

    /**
     * Height of the content row in pixels: the larger of icon height and text height when there is
     * an icon, otherwise 18dp.
     */
    private int maxHeight;

    /**
     * 文字
     */
    private String tipsText;

    private TipsPopupWindow.UiStyle uiStyle;

    private Context mContext;

    public IconWithTextView(Context context) {
        this(context, null);
    }

    public IconWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconWithTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Only iconRes greater than 0 selects the icon layout; the factory passes -1 for text-only
     * styles. textBounds is created in init, so the text block runs for every style.
     */
    private void applyStyle() {
        if (null == uiStyle) return;


        if (uiStyle.getIconRes() > 0) {
            mWidth = uiStyle.getIconWidth();
            mHeight = uiStyle.getIconHeight();
            icon = BitmapFactory.decodeResource(mContext.getResources(), uiStyle.getIconRes());

            // The decoded bitmap is rescaled to the style's icon size, so its pixels match the
            // mWidth and mHeight used by onDraw.
            icon = NaviUtil.conversionBitmap(icon, uiStyle.getIconWidth(), uiStyle.getIconHeight());

            maxHeight = uiStyle.getIconHeight() >= uiStyle.getTextHeight() ? uiStyle.getIconHeight() : uiStyle.getTextHeight();
            mDistance = uiStyle.getDistance();
        } else {
            maxHeight = (int) NaviUtil.dpToPx(mContext,18);
        }

        tipsText = uiStyle.getText();
        if (null != textBounds) {
            int size = uiStyle.getTextSize();
            if (tipsText != null) {
                // Texts of 18 or more characters are shrunk by 1sp; for example, a 20-character
                // tip with a 16sp size is drawn at 16sp minus 1sp in pixels. A size of 0 or less
                // falls back to 16sp.
                if (tipsText.length() >= 18) {
                    size = size - NaviUtil.sp2px(mContext, 1);
                }
            }
            else {
                // A null text becomes "", so later measuring works on an empty string instead of
                // null.
                tipsText = "";
            }
            textPaint.setTextSize(size <= 0 ? NaviUtil.sp2px(mContext, 16) : size);
            textPaint.setColor(uiStyle.getTextColor());
        }

    }

    /**
     * View初始化
     */
    private void init() {
        /**
         * 文字画笔
         */
        textPaint = new Paint();

        /**
         * 文字边界
         */
        if(textBounds == null) {
            textBounds = new Rect();
        }

        /**
         * bitmap绘制图片
         */
        bitmapPaint = new Paint();
    }

    /**
     * 绘制图标和文字
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == uiStyle) return;
        // Tests the style's own text field; tipsText holds the same text once applyStyle has run.
        if(null == uiStyle.text || uiStyle.text.isEmpty() ) {

           TLog.d("navi", 1, "tipsMessage is null !!");
            return;
        }

        /**
         * 画图
         */
        String text;

        if (icon != null) {
            float iconLeft = getPaddingLeft();
            // Centers the icon in the row; for example, maxHeight 18 and mHeight 18 give a top
            // offset of 0.
            int iconTop = (maxHeight - mHeight) / 2;
            canvas.drawBitmap(icon, iconLeft, iconTop + getPaddingTop(), bitmapPaint);
        }

        /**
         * 字体的baseline = centerY -(ascent+descent)/2,其中（ascent+descent）/2是文字高度的一半；
         */
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // 文字居中（文字总宽度 = 文字本身宽度 + 图片宽度 + 间距）
        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.getTextBounds(tipsText, 0, tipsText.length(), textBounds);
        text = tipsText;

        // With CENTER alignment x is the text's center, so the text is shifted past the left
        // padding, the icon width and the gap, plus the center of its measured bounds. Example:
        // padding 0, icon 18, gap 8 and bounds from 0 to 100 give x = 50 + 26 = 76.
        float offset = textBounds.centerX() + getPaddingLeft() + mWidth + mDistance;
        float baseX = 0 + offset;
        // Example: maxHeight 48, ascent -40 and descent 10 give 24 + 20 - 5 = 39; ascent is
        // negative, which is why subtracting it moves the baseline down.
        float baseY = maxHeight / 2 - fontMetrics.ascent / 2 - fontMetrics.descent / 2;
        canvas.drawText(text, baseX, baseY + getPaddingTop(), textPaint);
    }

    /**
     * Under AT_MOST or UNSPECIFIED the width is the padding plus icon width, twice the gap and the
     * text width (for example 0 + 18 + 16 + 100 + 0 = 134), and the height is maxHeight plus the
     * vertical padding. EXACTLY specs keep their size. With no text set, the size from
     * super.onMeasure is kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 未限定宽高时按内容计算
        if (widthModel == MeasureSpec.AT_MOST || widthModel == MeasureSpec.UNSPECIFIED) {
            if (tipsText == null) {
                return;
            }
            textPaint.getTextBounds(tipsText, 0, tipsText.length(), textBounds);
            widthSize = getPaddingLeft() + mWidth + mDistance * 2 + textBounds.width() + getPaddingRight();
        }
        if (heightModel == MeasureSpec.AT_MOST || heightModel == MeasureSpec.UNSPECIFIED) {
            heightSize = maxHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * applyStyle must fill the fields before invalidate leads to onDraw.
     */
    public void setUiStyle(TipsPopupWindow.UiStyle uiStyle) {
        this.uiStyle = uiStyle;
        applyStyle();
        this.invalidate();
    }

}
