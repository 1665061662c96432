/*
 * Shows one tip, built from a type code and a message, in a full-width popup at the bottom of the
 * screen. The popup hides after 3 seconds or when the back layout is tapped. The constructor
 * inflates the layout and asks ToastStyleFactory for a UiStyle, which sets the background and
 * drives IconWithTextView. The isShow flag is shared by show, the delayed task, the click handler
 * and onDismiss. It blocks a second show and lets only the first of the timer or the click call
 * dismiss.
 */
package com.tencent.map.navi.toast;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navisdk.R;

public class TipsPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context           context;
    private String            text;
    /**
     * Holds the isLandscape argument; when true, setupViews applies navi_report_popup_window_anim.
     */
    private boolean           animated;
    private int               type;
    private boolean           isShow;
    private View              contentView;

    public TipsPopupWindow(Context context, String message, int type, boolean isLandscape, DayNightMode dayNightMode) {
        this.context = context;
        this.text = message;
        this.animated = isLandscape;
        this.type = type;
        setupViews(dayNightMode);
    }

    /**
     * 展示弹窗
     */
    public void show() {
        // Calls made while isShow is true do nothing.
        if (isShow) {
            return;
        }

        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // new Handler() binds to the calling thread's Looper, so show must run on a thread that
        // has one, such as the main thread.
        isShow = true;

        // 消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is checked and cleared first, so if a click already dismissed the
                // popup, this timer does nothing.
                if (getShowFlag(TipsPopupWindow.this)) {
                    setShowFlag(TipsPopupWindow.this, false);
                    dismiss();
                }
            }
        }, 3000);
    }

    /**
     * 弹窗初始化
     */
    private void setupViews(DayNightMode dayNightMode) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent; the window's width and height are set directly below instead.
        contentView = inflater.inflate(R.layout.result_window_layout, null);
        // The factory picks background, icon and sizes by type, and setText then attaches the
        // message to that same style object.
        UiStyle uiStyle = ToastStyleFactory.createStyle(context, type, dayNightMode).setText(text);

        View requestViewLayout = contentView.findViewById(R.id.request_view_layout);


        requestViewLayout.setBackgroundResource(uiStyle.getBackgroundRes());

        IconWithTextView textView = contentView.findViewById(R.id.tips_view);
        textView.setUiStyle(uiStyle);

        contentView.findViewById(R.id.result_window_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getShowFlag(TipsPopupWindow.this)) {
                    setShowFlag(TipsPopupWindow.this, false);
                    dismiss();
                }
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup neither takes focus nor reacts to outside touches; it closes through the timer
        // or the back-layout click.
        setOutsideTouchable(false);
        setFocusable(false);
        if (animated) {
            setAnimationStyle(R.style.navi_report_popup_window_anim);
        }


    }

    /**
     * Reads the given window's flag; setShowFlag writes it and returns the new value.
     */
    public static boolean getShowFlag(TipsPopupWindow tipsPopupWindow) {
        return tipsPopupWindow.isShow;
    }

    public static boolean setShowFlag(TipsPopupWindow tipsPopupWindow, boolean isShow) {
        tipsPopupWindow.isShow = isShow;
        return tipsPopupWindow.isShow;
    }

    /**
     * Clears the flag when this listener is invoked, so show may run again on the same window.
     */
    @Override
    public void onDismiss() {
        isShow = false;
    }

    /**
     * Mutable set of display values whose setters return this, which lets the factory chain them.
     * Sizes are in pixels and resources are ids. IconWithTextView treats an iconRes of 0 or less
     * as "no icon".
     */
    public static class UiStyle {
        public String text;
        public int backgroundRes;
        public int distance;
        public int iconRes;
        public int iconWidth;
        public int iconHeight;
        public int textHeight;
        public int textSize;
        public int textColor;

        public UiStyle setDistance(int space) {
            this.distance = space;
            return this;
        }

        public UiStyle setIconRes(int iconId) {
            this.iconRes = iconId;
            return this;
        }

        public String getText() {
            return text;
        }

        public int getDistance() {
            return distance;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getIconWidth() {
            return iconWidth;
        }

        public int getIconHeight() {
            return iconHeight;
        }

        public int getTextHeight() {
            return textHeight;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        public UiStyle setIconWidth(int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        public UiStyle setIconHeight(int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        public UiStyle setTextHeight(int textHeight) {
            this.textHeight = textHeight;
            return this;
        }

        public UiStyle setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public UiStyle setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public int getTextSize() {
            return this.textSize;
        }

        public UiStyle setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public UiStyle setText(String text) {
            this.text = text;
            return this;
        }
    }

}
