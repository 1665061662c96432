// Stand-in for the navigation SDK's key authentication (its obfuscated class is missing from the
// tree; AuthRetryTask reaches it as a_2.b.this$0.x()). x() sends the navigation key to the
// authentication URL (a setting, SearchConfig2.authenticationUrl) and stores the answer under
// "IsKeyValid", which NaviUtil.isKeyValid reads: only an answer with status 0 keeps the key valid.
// The server stand-in (navi.auth.KeyAuthServer) always refuses. Nothing in the tree starts x().
package com.tencent.map;

import android.content.Context;

import com.tencent.map.bitmap.PreferenceUtil;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.search.SearchConfig2;
import com.tencent.map.tools.net.NetManager;
import com.tencent.map.tools.net.NetResponse;

import org.json.JSONObject;

import java.net.URLEncoder;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** Runs the key check; the stored result is false unless the server accepts the key. */
    public boolean x() {
        boolean valid = false;
        try {
            String key = TencentNavi.getNavKey();
            String url = SearchConfig2.authenticationUrl + "?key=" + URLEncoder.encode(key == null ? "" : key, "UTF-8")
                    + "&pkg=" + URLEncoder.encode(context.getPackageName(), "UTF-8");
            NetResponse response = NetManager.getInstance().builder().url(url).doGet();
            if (response.exception == null && response.statusCode == 200) {
                valid = new JSONObject(response.toString()).optInt("status", -1) == 0;
            }
        } catch (Exception e) {
            valid = false;
        }
        PreferenceUtil.putPreference(context, "IsKeyValid", valid);
        return valid;
    }

    /** The retry holder AuthRetryTask is given. */
    public static class b {
        public final a_2 this$0;

        public b(a_2 outer) {
            this.this$0 = outer;
        }
    }
}
