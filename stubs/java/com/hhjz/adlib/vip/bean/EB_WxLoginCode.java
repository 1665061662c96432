// Stand-in for the ad library's EventBus event carrying a WeChat login code. Nothing posts it here,
// since WeChat login is not available.
package com.hhjz.adlib.vip.bean;

public class EB_WxLoginCode {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
