// Stand-in for the ad library's account info: nobody is signed in here, so the user is a visitor
// and not a VIP (type 0).
package com.hhjz.adlib.vip.bean;

public class UserInfo {
    public boolean isVisitor() {
        return true;
    }

    public int getVipType() {
        return 0;
    }
}
