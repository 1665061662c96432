/*
 * Exposes the single RecyclerView of its layout as a final field, assigned once by the constructor
 * after ViewDataBinding has been set up with the given local field count.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTab3MainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTab3MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
