// Stand-in for the navigation SDK network layer's response (missing from the tree): status, body
// and failure of one HTTP exchange. Its string form is the body text.
package com.tencent.map.tools.net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class NetResponse {
    public int statusCode;
    public byte[] data;
    public int contentLength;
    public String charset = "UTF-8";
    public Exception exception;

    /** Throws the failure of the exchange, or an IOException for a non-2xx status. */
    public void available() throws Exception {
        if (exception != null) {
            throw exception;
        }
        if (statusCode < 200 || statusCode >= 300) {
            throw new IOException("HTTP status " + statusCode);
        }
    }

    @Override
    public String toString() {
        if (data == null) {
            return "";
        }
        try {
            return new String(data, charset);
        } catch (IOException e) {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}
