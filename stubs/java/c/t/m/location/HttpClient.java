// Stand-in for the location SDK's HTTP client interface: the answer bytes come back in the
// Bundle under "data_bytes".
package c.t.m.location;

import android.os.Bundle;

import java.io.IOException;

public interface HttpClient {
    Bundle request(String url, byte[] body) throws IOException;
}
