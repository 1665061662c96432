/*
 * Holds twelve view references, among them text labels, icons, a bottom LinearLayout, a TabLayout
 * and a ViewPager2, as final fields set once by the constructor from views a subclass has already
 * looked up. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding before assigning any field.
 */
package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {

    @NonNull
    public final TextView backLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. The two
     * LinearLayouts, topLayout and bottomBar, sit side by side, and the cast would not catch them
     * being swapped; the same holds for the adjacent ImageViews.
     */
    public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView backLabel, @NonNull TextView nameLabel,
        @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomBar,
        @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
        @NonNull TextView statusLabel, @NonNull ImageView thirdIcon,
        @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
        @NonNull ImageView sixthIcon,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLabel = backLabel;
        this.nameLabel = nameLabel;
        this.bottomBar = bottomBar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.statusLabel = statusLabel;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
