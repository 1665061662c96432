/*
 * Holds the route screen's views: back and locate icons, bottom bar, the map SDK's MapView, the
 * route list and three text views. It also holds the @Bindable HomeViewModel that the generated
 * subclass assigns in setVariable and reads in executeBindings.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.wxsjdh.ui.home.HomeViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * 路线规划界面的 DataBinding 数据绑定类。
 * 继承自 ViewDataBinding，自动生成，用于将布局文件与对应的 ViewModel 建立绑定。
 *
 * 通常在 Activity 或 Fragment 中使用此类来绑定界面与数据。
 *
 * 构造函数中初始化了界面的各种视图控件对象。
 */
public abstract class ActivityRouteBinding extends ViewDataBinding {

    @NonNull public final ImageView ivBack;

    @NonNull public final ImageView ivLocate;

    @NonNull public final LinearLayout llBottom;

    /** 地图视图（TencentMap 的 MapView） */
    @NonNull public final MapView mapView;

    @NonNull public final RecyclerView rvRoutes;

    @NonNull public final TextView tvTitle;

    @NonNull public final TextView tvStart;

    @NonNull public final TextView tvEnd;

    /**
     * Assigned only through setVariable; executeBindings copies it to a local first, so one pass
     * works against a single instance.
     */
    @Bindable
    public HomeViewModel viewModel;

    /**
     * Parameter order must match the subclass's call, which fills mapView from slot 10 and tvEnd
     * from slot 13. Reordering same-typed neighbours, such as the three TextViews, would swap them
     * without any error.
     */
    public ActivityRouteBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView ivBack,
                                ImageView ivLocate,
                                LinearLayout llTitle,
                                LinearLayout rilFind,
                                LinearLayout llBottom,
                                MapView mapView,
                                RecyclerView rvRoutes,
                                TextView tvTitle,
                                TextView tvStart,
                                TextView tvEnd) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivLocate = ivLocate;
        this.llBottom = llBottom;
        this.mapView = mapView;
        this.rvRoutes = rvRoutes;
        this.tvTitle = tvTitle;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
    }
}
