/*
 * Orders l_2.a_2 items by their b field from largest to smallest, by subtracting the first item's
 * b from the second's.
 */
package m.d0.logs;

import com.tencent.gaya.foundation.internal.l_2;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator instance = new DescendingComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((l_2.a_2) second).b - ((l_2.a_2) first).b;
    }
}
