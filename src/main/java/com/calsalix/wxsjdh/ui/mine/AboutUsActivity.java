/*
 * Shows the about screen. It applies the theme through ServiceUrlProvider, inflates the binding
 * and sets a fixed version label. It hides the agreement and privacy entries for visitor users,
 * then attaches four click listeners that each receive this activity.
 */
package com.calsalix.wxsjdh.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hhjz.adlib.HHADSDK;
import com.calsalix.wxsjdh.databinding.ActivityAboutUsBinding;
import com.calsalix.wxsjdh.dialog.TipDialog;

import app.ad.ServiceUrlProvider;
import app.main.core.callbacks.mine.AboutUsPersonalInfoClickListener;
import app.main.core.callbacks.mine.AboutUsPrivacyClickListener;
import app.main.core.callbacks.mine.AboutUsAgreementClickListener;
import app.main.core.callbacks.mine.AboutUsContactClickListener;

public class AboutUsActivity extends AppCompatActivity {

    public ActivityAboutUsBinding binding;
    public final TipDialog tipDialog = new TipDialog(this);

    public static final int degree = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceUrlProvider.applyTheme(this);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The version text is a fixed string, not read from the installed package.
        binding.tvVersion.setText("版本号：1.0.0");
        // Visitors get GONE, which removes both entries from the layout with no leftover space.
        // Other users get VISIBLE. One lookup drives both entries.
        int visible = HHADSDK.getUserInfo(this).isVisitor() ? View.GONE : View.VISIBLE;
        binding.userAgreement.setVisibility(visible);
        binding.userPrivacy.setVisibility(visible);
        // userPolic opens the personal-information listener, and tapping the logo triggers the
        // contact listener.
        binding.userPolic.setOnClickListener(new AboutUsPersonalInfoClickListener(this));
        binding.imgLogo.setOnClickListener(new AboutUsContactClickListener(this));
        binding.userAgreement.setOnClickListener(new AboutUsAgreementClickListener(this));
        binding.userPrivacy.setOnClickListener(new AboutUsPrivacyClickListener(this));
    }

}
