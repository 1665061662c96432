/*
 * Settings screen that applies the theme, loads activity_setting and binds three entries to the
 * agreement, privacy and personal-information listeners, each given this activity.
 */
package com.calsalix.wxsjdh.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.wxsjdh.R;

import app.ad.ServiceUrlProvider;
import app.main.core.callbacks.mine.SettingAgreementClickListener;
import app.main.core.callbacks.mine.SettingPrivacyClickListener;
import app.main.core.callbacks.mine.SettingPersonalInfoClickListener;

public class SettingActivity extends AppCompatActivity {

    public static final int degree = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceUrlProvider.applyTheme(this);
        setContentView(R.layout.activity_setting);
        // findViewById is called without a null check. The layout must therefore contain all three
        // ids, or onCreate throws a NullPointerException.
        findViewById(R.id.user_agreement_button).setOnClickListener(new SettingAgreementClickListener(this));
        findViewById(R.id.text_privacy).setOnClickListener(new SettingPrivacyClickListener(this));
        findViewById(R.id.text_info_get).setOnClickListener(new SettingPersonalInfoClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Only calls super. There is nothing of its own to release.
        super.onDestroy();
    }

}
