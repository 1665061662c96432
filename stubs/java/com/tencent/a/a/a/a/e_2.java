// Stand-in for one of the device-id SDK's obfuscated id stores (not served): the store itself is
// not recreated, so it reports itself disabled and holds nothing; MidManager then keeps the id in
// m.d0.deviceid.LocalIdProvider.
package com.tencent.a.a.a.a;

import android.content.Context;

import m.d0.deviceid.IdProvider;

public final class e_2 extends IdProvider {
    public e_2(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String loadId() {
        return null;
    }

    @Override
    public void send(String value) {
    }
}
