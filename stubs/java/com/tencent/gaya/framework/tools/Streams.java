// Stand-in for the crash/analytics SDK's component framework (not served): small list helpers.
package com.tencent.gaya.framework.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Streams {
    private Streams() {
    }

    public static <T> List<T> asList(T[] array) {
        return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }

    public static <T> boolean contains(List<T> list, Object value) {
        return list != null && list.contains(value);
    }

    /** Each item mapped through the function, in order; a null list gives null. */
    public static <A, B> List<B> map(List<A> list, Func<A, B> func) {
        if (list == null) {
            return null;
        }
        List<B> result = new ArrayList<B>(list.size());
        for (A item : list) {
            result.add(func.apply(item));
        }
        return result;
    }

    /** The first item the filter finds, or null. */
    public static <T> T singleWhere(List<T> list, FindFilter<T> filter) {
        if (list != null) {
            for (T item : list) {
                if (filter.find(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    public interface Func<A, B> {
        B apply(A value);
    }

    public interface FindFilter<T> {
        boolean find(T value);
    }

    /** Maps each item of a list to what the filter takes from it. */
    public abstract static class ListFilter {
        public abstract Object each(Object item);
    }
}
