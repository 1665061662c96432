// Stand-in for the location SDK's network service: a request whose answer bytes come back in the
// Bundle under "data_bytes" (the same job as HttpClient).
package c.t.m.location;

public interface NetworkService extends HttpClient {
}
