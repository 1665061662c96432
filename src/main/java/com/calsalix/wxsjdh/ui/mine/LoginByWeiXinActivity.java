/*
 * Reuses the library's Wx login screen, with the library launcher icon as its logo.
 */
package com.calsalix.wxsjdh.ui.mine;

import com.hhjz.adlib.R;
import com.hhjz.adlib.login.LoginWxActivity;

public class LoginByWeiXinActivity extends LoginWxActivity {
    @Override
    public int getLogoResourceId() {
        return R.mipmap.ic_launcher;
    }
}
