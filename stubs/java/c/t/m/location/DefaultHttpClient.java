// Stand-in for the location SDK's HTTP client: a plain POST through HttpURLConnection to the URL
// it is given (hosts come from Constants, which tests point at 127.0.0.1). The key hash goes in
// a request header; the switch for the vendor's alternative transport is ignored.
package c.t.m.location;

import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient implements HttpClient {
    private final String keyHash;

    public DefaultHttpClient(Context context, String keyHash, boolean halley) {
        this.keyHash = keyHash;
    }

    @Override
    public Bundle request(String url, byte[] body) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("no server set");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(15000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (keyHash != null) c.setRequestProperty("key", keyHash);
            try (OutputStream out = c.getOutputStream()) {
                if (body != null) out.write(body);
            }
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + c.getResponseCode());
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            Bundle result = new Bundle();
            result.putByteArray("data_bytes", buf.toByteArray());
            return result;
        } finally {
            c.disconnect();
        }
    }
}
