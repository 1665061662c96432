/*
 * Holds the host, test host and status for each of nine navigation services, plus a coordinate
 * type, filled from a JSON config taken from assets, a raw resource or a string. The asset and raw
 * paths read the whole stream into UTF-8 text through parseStream and hand it to buildFromJson.
 * That method checks the protocol version and copies each recognized service entry into the
 * matching fields. NavigationServiceManager then reads the values through the getters to decide
 * which URLs to install. Read and parse errors are reported as a null result.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这里存储所有需要配置的导航SDK服务地址
 * 定义SDK服务协议配置类，用于保存各个服务从私有化的配置文件（Assets/Raw）中读取的信息，
 * 之后通过{@link NavigationServiceManager#setServiceProtocol(Context, NavigationServiceProtocol)}
 * 接口传递进来进行配置
 */
public class NavigationServiceProtocol {
    /**
     * With these defaults, a service that is absent from the config keeps status 1 and an empty
     * host, so the manager still installs an empty production URL for it.
     */
    private String authHost = "";
    private String authTestHost = "";
    private int authStatus = 1;

    private String searchHost = "";
    private String searchTestHost = "";
    private int searchStatus = 1;

    private String trafficHost = "";
    private String trafficTestHost = "";
    private int trafficStatus = 1;

    private String offlineNavHost = "";
    private String offlineNavTestHost = "";
    private int offlineNavStatus = 1;

    private String trackUploadHost = "";
    private String trackUploadTestHost = "";
    private int trackUploadStatus = 1;

    private String actionUploadHost = "";
    private String actionUploadTestHost = "";
    private int actionUploadStatus = 1;

    private String etcTollHost = "";
    private String etcTollTestHost = "";
    private int etcTollStatus = 1;

    private String searchWalkHost = "";
    private String searchWalkTestHost = "";
    private int searchWalkStatus = 1;

    private String enlargedMapHost = "";
    private String enlargedMapTestHost = "";
    private int enlargedMapStatus = 1;

    /**
     * 坐标系类型
     */
    private String coordinateType = "gcj02";

    public String getAuthHost() {
        return authHost;
    }

    public String getAuthTestHost() {
        return authTestHost;
    }

    public String getSearchHost() {
        return searchHost;
    }

    public String getSearchTestHost() {
        return searchTestHost;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getSearchStatus() {
        return searchStatus;
    }

    public String getTrafficHost() {
        return trafficHost;
    }

    public String getTrafficTestHost() {
        return trafficTestHost;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public String getOfflineNavHost() {
        return offlineNavHost;
    }

    public String getOfflineNavTestHost() {
        return offlineNavTestHost;
    }

    public int getOfflineNavStatus() {
        return offlineNavStatus;
    }

    public String getTrackUploadHost() {
        return trackUploadHost;
    }

    public String getTrackUploadTestHost() {
        return trackUploadTestHost;
    }

    public int getTrackUploadStatus() {
        return trackUploadStatus;
    }

    public String getActionUploadHost() {
        return actionUploadHost;
    }

    public String getActionUploadTestHost() {
        return actionUploadTestHost;
    }

    public int getActionUploadStatus() {
        return actionUploadStatus;
    }

    public String getEtcTollHost() {
        return etcTollHost;
    }

    public String getEtcTollTestHost() {
        return etcTollTestHost;
    }

    public int getEtcTollStatus() {
        return etcTollStatus;
    }

    public String getSearchWalkHost() {
        return searchWalkHost;
    }

    public String getSearchWalkTestHost() {
        return searchWalkTestHost;
    }

    public int getSearchWalkStatus() {
        return searchWalkStatus;
    }

    public String getEnlargedMapHost() {
        return enlargedMapHost;
    }

    public String getEnlargedMapTestHost() {
        return enlargedMapTestHost;
    }

    public int getEnlargedMapStatus() {
        return enlargedMapStatus;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    /**
     * Reads the stream in 1024-byte chunks into memory, decodes it as UTF-8 and delegates to
     * buildFromJson. Both streams are closed in finally whether or not parsing succeeds, and a
     * null stream or an IOException yields null.
     */
    private static NavigationServiceProtocol parseStream(Context context, InputStream inputStream) {
        if (inputStream != null) {
            ByteArrayOutputStream tmpBuffer = null;

            try {
                final int byteCount = 1024;
                final byte[] buffer = new byte[byteCount];

                tmpBuffer = new ByteArrayOutputStream();
                int readBytesCnt = 0;
                // read returns -1 only at end of stream. Writing just readBytesCnt bytes means a
                // 2500-byte file arrives as 1024, 1024 and 452 bytes, without stale buffer bytes
                // being appended.
                while (-1 != (readBytesCnt = inputStream.read(buffer))) {
                    tmpBuffer.write(buffer, 0, readBytesCnt);
                }

                // Decoding only after the whole stream is buffered keeps multi-byte UTF-8
                // characters intact when they are split across chunk boundaries.
                String jsonContent = new String(tmpBuffer.toByteArray(), Charset.forName("UTF-8"));
                return NavigationServiceProtocol.buildFromJson(context, jsonContent);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                safeClose(inputStream);
                safeClose(tmpBuffer);
            }
        }

        return null;
    }
    /**
     * 从assets中读取导航SDK配置文件
     * @param fileName 配置文件的名称
     */
    public static NavigationServiceProtocol buildFromAssets(Context context, String fileName) {
        AssetManager assetManager;
        try {
            assetManager = context.getResources().getAssets();
            InputStream inputStream = assetManager.open(fileName);

            // parseStream closes the asset stream itself; an unknown file name raises IOException
            // from open and returns null.
            return NavigationServiceProtocol.parseStream(context, inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for malformed JSON, for any "sdk_protocol" other than exactly "1.0" and for a
     * missing "services" array. A missing "sdk_protocol" counts as "-1".
     */
    public static NavigationServiceProtocol buildFromJson(Context context, String json) {
        JSONObject infoObject;
        try {
            infoObject = new JSONObject(json);
            String protocol = infoObject.optString("sdk_protocol", "-1");

            infoObject.optString("_private_partner", "_unknown");
            if ("-1".equals(protocol) || !"1.0".equals(protocol)) {
                return null;
            }
            NavigationServiceProtocol navigationServiceProtocol = new NavigationServiceProtocol();
            JSONArray jsonArray = infoObject.optJSONArray("services");
            if (jsonArray == null) {
                return null;
            }
            int count = jsonArray.length();
            // An empty services array skips the loop and still returns a protocol with every
            // service at its default and an empty coordinate type.
            if (count > 0) {
                for (int i = 0; i < count; ++i) {
                    // getJSONObject throws JSONException when an element is not an object, which
                    // aborts the whole parse and returns null instead of skipping that entry.
                    JSONObject jSONObject = jsonArray.getJSONObject(i);

                    // A missing name becomes _unknown and matches no branch; only an explicitly
                    // empty name reaches the continue. Unrecognized names are ignored.
                    String name = jSONObject.optString("name", "_unknown");
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }
                    // status defaults to 1, while host and host_test become null when absent. They
                    // replace the empty-string defaults, so the manager can install a null URL.
                    int status = jSONObject.optInt("status", 1);
                    String host = jSONObject.optString("host", null);
                    String tHost = jSONObject.optString("host_test", null);
                    // Fields are assigned in array order, so a later entry with the same name
                    // overwrites an earlier one.
                    if (name.equals("authorization")) {
                        navigationServiceProtocol.authHost = host;
                        navigationServiceProtocol.authTestHost = tHost;
                        navigationServiceProtocol.authStatus = status;
                    } else if (name.equals("search")) {
                        navigationServiceProtocol.searchHost = host;
                        navigationServiceProtocol.searchTestHost = tHost;
                        navigationServiceProtocol.searchStatus = status;
                    } else if (name.equals("traffic")) {
                        navigationServiceProtocol.trafficHost = host;
                        navigationServiceProtocol.trafficTestHost = tHost;
                        navigationServiceProtocol.trafficStatus = status;
                    } else if (name.equals("offlineNav")) {
                        navigationServiceProtocol.offlineNavHost = host;
                        navigationServiceProtocol.offlineNavTestHost = tHost;
                        navigationServiceProtocol.offlineNavStatus = status;
                    } else if (name.equals("trackUpload")) {
                        navigationServiceProtocol.trackUploadHost = host;
                        navigationServiceProtocol.trackUploadTestHost = tHost;
                        navigationServiceProtocol.trackUploadStatus = status;
                    } else if (name.equals("actionUpload")) {
                        navigationServiceProtocol.actionUploadHost = host;
                        navigationServiceProtocol.actionUploadTestHost = tHost;
                        navigationServiceProtocol.actionUploadStatus = status;
                    } else if (name.equals("etcToll")) {
                        navigationServiceProtocol.etcTollHost = host;
                        navigationServiceProtocol.etcTollTestHost = tHost;
                        navigationServiceProtocol.etcTollStatus = status;
                    } else if (name.equals("searchWalk")) {
                        navigationServiceProtocol.searchWalkHost = host;
                        navigationServiceProtocol.searchWalkTestHost = tHost;
                        navigationServiceProtocol.searchWalkStatus = status;
                    } else if (name.equals("enlargedMap")) {
                        navigationServiceProtocol.enlargedMapHost = host;
                        navigationServiceProtocol.enlargedMapTestHost = tHost;
                        navigationServiceProtocol.enlargedMapStatus = status;
                    }
                }
            }
            // optString without a fallback returns an empty string when the key is missing, which
            // replaces the gcj02 default; the manager then leaves useWgs84 unchanged.
            navigationServiceProtocol.coordinateType = infoObject.optString("coordinateType");
            return navigationServiceProtocol;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 从raw文件夹中读取导航SDK配置文件
     */
    public static NavigationServiceProtocol buildFromRaw(Context context, int resId) {
        // Unlike buildFromAssets, there is no catch here, so an invalid resource id propagates
        // Resources.NotFoundException to the caller.
        InputStream is = context.getResources().openRawResource(resId);
        return NavigationServiceProtocol.parseStream(context, is);
    }

    /**
     * Close errors are printed and swallowed, so the second close in parseStream still runs after
     * the first one fails.
     */
    private static void safeClose(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }

    }
}
