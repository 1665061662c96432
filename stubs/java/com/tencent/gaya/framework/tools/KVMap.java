// Stand-in for the crash/analytics SDK's component framework (not served): typed key-value
// options; a key that was never set reads back as the caller's default.
package com.tencent.gaya.framework.tools;

import java.util.HashMap;
import java.util.Map;

public class KVMap {
    protected final Map<String, Object> values = new HashMap<String, Object>();

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return value != null ? (T) value : defaultValue;
    }

    public static class KeyValues extends KVMap {
        public <T> KeyValues addValue(String key, Class<T> type, T value) {
            values.put(key, value);
            return this;
        }
    }
}
