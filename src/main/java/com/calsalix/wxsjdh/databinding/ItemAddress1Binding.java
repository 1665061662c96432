/*
 * Exposes the one TextView of its layout as a final field, set by the constructor after
 * ViewDataBinding is initialised.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddress1Binding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public ItemAddress1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
