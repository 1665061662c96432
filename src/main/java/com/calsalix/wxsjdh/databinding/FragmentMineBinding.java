/*
 * Holds six view references for a layout, five LinearLayouts and a FrameLayout, as final fields
 * assigned once by the constructor from views a subclass has already found. The local field count
 * is forwarded to ViewDataBinding, which sizes its observer slots by it.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final FrameLayout frameLayout;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
        @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
        @NonNull LinearLayout fifthLayout, @NonNull FrameLayout frameLayout) {
        // super must run first, and the fields are final, so this constructor is the only place
        // they can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.frameLayout = frameLayout;
    }
}
