// Stand-in for the location SDK's server settings. The hosts are settings: empty by default (no
// server, requests fail), set by the start command or tests (127.0.0.1).
package c.t.m.location;

public final class Constants {
    /** Road-data (NPD) download service. */
    public static volatile String SERVER_URL = "";
    /** Log upload service; the uploader appends "?gtr". */
    public static volatile String baseUrl = "";
    /** Indoor base-map download service. */
    public static volatile String DOWNLOAD_URL = "";

    private Constants() {
    }
}
