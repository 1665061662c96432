// Stand-in for the navigation SDK network layer's request (missing from the tree): one HTTP GET or
// POST through HttpURLConnection to the URL the caller gives (the hosts are settings).
package com.tencent.map.tools.net;

import com.tencent.map.tools.net.exception.NetUnavailableException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

public class NetRequest {

    public static class NetRequestBuilder {
        private String url;
        private String userAgent;
        private int timeout = 8000;
        private int retryNum;
        private Map<String, String> headers;
        private byte[] postData;

        public NetRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NetRequestBuilder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public NetRequestBuilder timeOut(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public NetRequestBuilder retryNum(int retryNum) {
            this.retryNum = retryNum;
            return this;
        }

        public NetRequestBuilder header(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public NetRequestBuilder postData(byte[] data) {
            this.postData = data;
            return this;
        }

        public NetResponse doPost() {
            return send("POST", postData == null ? new byte[0] : postData);
        }

        public NetResponse doGet() {
            return send("GET", null);
        }

        private NetResponse send(String method, byte[] body) {
            NetResponse response = new NetResponse();
            for (int attempt = 0; attempt <= retryNum; attempt++) {
                response = new NetResponse();
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method);
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    if (userAgent != null) {
                        conn.setRequestProperty("User-Agent", userAgent);
                    }
                    if (headers != null) {
                        for (Map.Entry<String, String> e : headers.entrySet()) {
                            conn.setRequestProperty(e.getKey(), e.getValue());
                        }
                    }
                    if (body != null) {
                        conn.setDoOutput(true);
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    response.statusCode = conn.getResponseCode();
                    InputStream in = response.statusCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    if (in != null) {
                        try (InputStream s = in) {
                            byte[] chunk = new byte[8192];
                            int n;
                            while ((n = s.read(chunk)) > 0) {
                                buf.write(chunk, 0, n);
                            }
                        }
                    }
                    response.data = buf.toByteArray();
                    response.contentLength = response.data.length;
                    return response;
                } catch (UnknownHostException | ConnectException e) {
                    response.exception = new NetUnavailableException(e.toString());
                } catch (Exception e) {
                    response.exception = e;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            return response;
        }
    }
}
