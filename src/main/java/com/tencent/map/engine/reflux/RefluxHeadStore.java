/*
 * Keeps reflux head records as one JSON array in shared preferences. Each element is an object
 * whose "head" key holds sessionId, refluxNaviType, platform, refluxHeadFileName and
 * fileCreateTime. saveHead reads the whole array, appends one entry and writes it back.
 * getHeadByName and removeHead read the same array to find or drop entries by file name. Every
 * error is logged and swallowed, so callers see null or an unchanged store rather than an
 * exception.
 */
package com.tencent.map.engine.reflux;

import android.content.Context;

import com.tencent.map.engine.reflux.prefs.RefluxPrefs;
import com.tencent.map.navi.support.logutil.TLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefluxHeadStore {
    public Context mContext;

    public RefluxHeadStore(Context context) {
        mContext = context;
    }

    /**
     * Returns the first entry whose file name matches. It returns null when the store is blank,
     * has no match, or holds a malformed entry, because a missing key throws JSONException into
     * the catch.
     */
    public RefluxRecord getHeadByName(String headFileName) {
        RefluxRecord record = null;
        try {
            String json = RefluxPrefs.loadJson(mContext.getApplicationContext());
            if (isBlank(json)) {
                return record;
            }
            JSONArray jArray = new JSONArray(json);
            if (isEmptyArray(jArray)) {
                return null;
            }
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject data = (JSONObject) jArray.get(i);
                // A null element ends the search with null instead of skipping ahead.
                if (data == null) {
                    return null;
                } else {
                    JSONObject item = (JSONObject) data.get("head");
                    if (item != null && headFileName.equals(item.getString("refluxHeadFileName"))) {
                        record = new RefluxRecord();
                        record.sessionId = item.getString("sessionId");
                        String t = item.getString("refluxNaviType");
                        // Flags are stored as strings and read back as their first character, with
                        // '0' for an empty string.
                        char type = isBlank(t) ? '0' : t.charAt(0);
                        record.naviTypeFlag = type;
                        String s = item.getString("platform");
                        char platform = isBlank(s) ? '0' : s.charAt(0);
                        record.platformFlag = platform;
                        record.fileName = item.getString("refluxHeadFileName");
                        record.fileCreateTime = item.getLong("fileCreateTime");
                        return record;
                    }
                }
            }
        } catch (Exception e) {
            TLog.e("log_tag", 1, "getHeadByJson err " + e.getMessage() + "!!");
        }
        return null;
    }

    /**
     * Appends without checking for an existing entry of the same file name, so duplicates can
     * build up, and lookups then see only the first one.
     */
    public void saveHead(RefluxRecord record) {
        try {
            String json = RefluxPrefs.loadJson(mContext.getApplicationContext());
            JSONObject head = new JSONObject();
            head.put("sessionId", record.sessionId);
            head.put("refluxNaviType", String.valueOf(record.naviTypeFlag));
            head.put("platform", String.valueOf(record.platformFlag));
            head.put("refluxHeadFileName", record.fileName);
            head.put("fileCreateTime", record.fileCreateTime);
            JSONObject one = new JSONObject();
            one.put("head", head);

            JSONArray jArray;
            // A missing or empty store starts a new array.
            if (json != null && !json.isEmpty()) {
                jArray = new JSONArray(json);
                jArray.put(one);
            } else {
                jArray = new JSONArray();
                jArray.put(one);
            }
            RefluxPrefs.saveJson(mContext, jArray.toString());
        } catch (Exception e) {
            TLog.e("log_tag", 1, "setHeadJson err " + e.getMessage() + "!!");
        }
    }

    /**
     * Rebuilds the array without any entry of that name, so duplicates are all removed together.
     */
    public void removeHead(String headFileName) {
        try {
            if (isBlank(headFileName)) {
                return;
            }

            String json = RefluxPrefs.loadJson(mContext.getApplicationContext());

            if (isBlank(json)) {
                return;
            }

            JSONArray jArray = new JSONArray(json);
            if (isEmptyArray(jArray)) {
                return;
            }
            JSONArray newJArray = new JSONArray();

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject data = (JSONObject) jArray.get(i);
                // A null element aborts the whole removal without writing anything.
                if (data == null) {
                    return;
                } else {
                    JSONObject head = (JSONObject) data.get("head");
                    // Entries that lack a head object are skipped, and so are dropped from the
                    // rewritten array.
                    if (head == null) {
                        continue;
                    }
                    String headName = head.getString("refluxHeadFileName");
                    if (!headFileName.equals(headName)) {
                        newJArray.put(data);
                    }
                }
            }

            // An emptied array is saved as an empty string, which the blank checks here then treat
            // as no store.
            RefluxPrefs.saveJson(mContext, newJArray.length() != 0 ? newJArray.toString() : "");

        } catch (Exception e) {
            TLog.e("log_tag", 1, "removeCache of name err " + e.getMessage() + "!!");
        }
    }

    private boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    private boolean isBlank(String str) {
        return str == null || str.isEmpty();
    }
}
