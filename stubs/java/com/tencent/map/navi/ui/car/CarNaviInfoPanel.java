// Stand-in for the navigation SDK's car info panel (a view of the map renderer's navigation
// screen, not part of this build): a plain bar at the foot of a navigation view with the guidance
// it is told as text (distance and time left, next road) and a back button that calls the info
// listener's onBackClick; its listener types, and the config the car navigation screen hands in.
package com.tencent.map.navi.ui.car;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.navi.data.NavigationData;

public class CarNaviInfoPanel extends LinearLayout {
    private OnNaviInfoListener onNaviInfoListener;
    private final TextView guidanceText;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CarNaviInfoPanel(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#DD263238"));
        setBaselineAligned(false);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        guidanceText = new TextView(context);
        guidanceText.setTextColor(Color.WHITE);
        guidanceText.setTextSize(18);
        addView(guidanceText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button back = new Button(context);
        back.setText("退出");
        back.setOnClickListener(v -> {
            if (onNaviInfoListener != null) onNaviInfoListener.onBackClick();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** A panel saying 等待导航 at the foot of the navigation view, which gets the plain map colour. */
    public static CarNaviInfoPanel addTo(FrameLayout naviView) {
        naviView.setBackgroundColor(Color.parseColor("#E3EDE4"));
        CarNaviInfoPanel panel = new CarNaviInfoPanel(naviView.getContext());
        panel.showText("等待导航");
        naviView.addView(panel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return panel;
    }

    /** Shows the text, on the main thread (guidance arrives on the engines' threads too). */
    public void showText(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guidanceText.setText(text);
        } else {
            main.post(() -> guidanceText.setText(text));
        }
    }

    /** Distance and time left, and the next road when the data names one. */
    public void showNavigationData(NavigationData data) {
        String text = "剩余 " + NaviUtil.formatDistance(data.getLeftDistance(), false)
                + " · " + NaviUtil.formatDuration(data.getLeftTime());
        String next = data.getNextRoadName();
        showText(next == null || next.isEmpty() ? text : text + "\n下一路 " + next);
    }

    public CharSequence getText() {
        return guidanceText.getText();
    }

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.onNaviInfoListener = listener;
    }

    public OnNaviInfoListener getOnNaviInfoListener() {
        return onNaviInfoListener;
    }

    private NaviInfoPanelConfig naviInfoPanelConfig;

    public void setNaviInfoPanelConfig(NaviInfoPanelConfig config) {
        this.naviInfoPanelConfig = config;
    }

    /** What the panel shows; the app hands in the default one. */
    public static class NaviInfoPanelConfig {
    }

    public interface OnNaviInfoListener {
        void onBackClick();
    }

    public interface OnRecommendInfoClickListener {
        void onCancel();

        void onConfirm(String routeId);
    }
}
