// Stand-in for the navigation SDK's key-authentication server (a vendor service): a local HTTP
// server on 127.0.0.1 that refuses every key. Tests and the start command point
// SearchConfig2.authenticationUrl at url().
package com.tencent.map.navi.auth;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class KeyAuthServer {
    private final HttpServer server;

    public KeyAuthServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"status\":-1,\"msg\":\"key refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public KeyAuthServer start() {
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mkey/check";
    }

    public void stop() {
        server.stop(0);
    }
}
