// Stand-in for an obfuscated class of the crash/analytics SDK (not served): the entry type a_2
// (an object a and a number b) that the m.d0.logs comparator and filters read, and the two source
// types c_2 and d_2 those filters are made from (types only).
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
