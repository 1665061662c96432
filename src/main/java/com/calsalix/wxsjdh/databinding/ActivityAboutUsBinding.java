package com.calsalix.wxsjdh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the About-us screen. Each field is final and is set once by the constructor below.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout userPolic;
    @NonNull
    public final RelativeLayout userAgreement;
    @NonNull
    public final RelativeLayout userPrivacy;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The parameter order must match the casts in ActivityAboutUsBindingImpl. localeFieldCount is
     * the number of observed fields passed to ViewDataBinding.
     */
    public ActivityAboutUsBinding(Object bindingComponent, View root, int localeFieldCount, ImageView iconBack, ImageView imgLogo, TextView tvAppName, TextView tvVersion, RelativeLayout userPolic, RelativeLayout userAgreement, RelativeLayout userPrivacy) {
        super(bindingComponent, root, localeFieldCount);
        this.iconBack = iconBack;
        this.tvVersion = tvVersion;
        this.userPolic = userPolic;
        this.userAgreement = userAgreement;
        this.userPrivacy = userPrivacy;
    }

}
