// Stand-in for an obfuscated class of the crash/analytics SDK (not served): entries of an
// object-and-count list (a_2: object a, count b) and the two views the m.d0.logs filters are made
// for (types only).
package com.tencent.gaya.foundation.internal;

public final class l_2 {
    public static final class a_2 {
        public final Object a;
        public final int b;

        public a_2(Object a, int b) {
            this.a = a;
            this.b = b;
        }
    }

    public static final class c_2 {
    }

    public static final class d_2 {
    }
}
