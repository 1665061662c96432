// Stand-in for the location SDK's uploader: POSTs bytes to the URL (a settings host, see
// Constants) and reports the answer text or the failure.
package c.t.m.location;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class Uploader {
    private Uploader() {
    }

    public interface UploadCallback {
        void onSuccess(String response);

        void onFailure(String reason);
    }

    public static void upload(String url, byte[] body, UploadCallback callback) {
        try {
            byte[] resp = new DefaultHttpClient(AppContext.get(), null, false).request(url, body).getByteArray("data_bytes");
            callback.onSuccess(resp == null ? "" : new String(resp, StandardCharsets.UTF_8));
        } catch (IOException e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
