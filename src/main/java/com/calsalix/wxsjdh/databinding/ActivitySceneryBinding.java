/*
 * Holds a page's title, search box, clear and search icons, search row, and cancel, confirm and
 * hint text views as public fields, plus a @Bindable BaseViewModel for a generated subclass to
 * fill.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * 景点页面的 DataBinding 类。
 * 通过该类，可以将布局中的控件与 ViewModel 中的数据进行绑定。
 */
public abstract class ActivitySceneryBinding extends ViewDataBinding {

    @NonNull public final TextView tvTitle;

    @NonNull public final EditText etSearch;

    @NonNull public final ImageView ivClear;

    @NonNull public final LinearLayout llSearch;

    @NonNull public final ImageView ivSearchIcon;

    @NonNull public final TextView tvCancel;

    @NonNull public final TextView tvConfirm;

    @NonNull public final TextView tvHint;

    /** ViewModel 实例，由 Data Binding 注入 */
    @Bindable
    public BaseViewModel viewModel;

    /**
     * Views arrive by position after the standard three arguments: the sixth view becomes
     * ivSearchIcon and the last becomes tvHint. Reordering same-typed parameters, such as the
     * eight TextViews, would swap views without any error.
     */
    public ActivitySceneryBinding(
            Object bindingComponent, View root, int localFieldCount,
            TextView tvTitle,
            EditText etSearch,
            ImageView ivClear,
            LinearLayout llSearch,
            ImageView ivIcon,
            ImageView ivSearchIcon,
            TextView tvText,
            TextView tvSubText,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvExtra,
            TextView tvNote,
            TextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.llSearch = llSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
    }
}
