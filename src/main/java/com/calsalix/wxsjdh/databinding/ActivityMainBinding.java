package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.wxsjdh.ui.MainViewModel;

/**
 * 主界面的 Data Binding 类，基于 DataBinding 框架自动生成。
 * 用于将 activity_main.xml 中的视图与数据源（如 MainViewModel）进行绑定。
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // 可观察的 ViewModel 属性（用于绑定逻辑）
    @Bindable public MainViewModel viewModel;

    /**
     * 构造方法，在 DataBinding 生成的子类中调用。
     *
     * @param bindingComponent DataBinding 组件
     * @param root 视图的根布局
     */
    public ActivityMainBinding(Object bindingComponent, View root,
                               int localFieldCount,
                               FrameLayout frameLayout, LinearLayout llBottom) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve.
        // ActivityMainBindingImpl passes 1, for the tabIndex LiveData it registers at slot 0.
        super(bindingComponent, root, localFieldCount);
    }

}
