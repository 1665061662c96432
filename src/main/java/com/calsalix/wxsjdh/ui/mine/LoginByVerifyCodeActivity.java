/*
 * Reuses the library's verification-code login screen, supplying the library launcher icon as its
 * logo.
 */
package com.calsalix.wxsjdh.ui.mine;

import com.hhjz.adlib.R;
import com.hhjz.adlib.login.LoginVerifyCodeActivity;

public class LoginByVerifyCodeActivity extends LoginVerifyCodeActivity {
    @Override
    public int getLogoResourceId() {
        return R.mipmap.ic_launcher;
    }
}
