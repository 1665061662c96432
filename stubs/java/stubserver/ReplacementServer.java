// Replacement for the servers the app calls and that can't be reached here (the oil-price web
// service of app.network.OilService and the weather data of com.calsalix.weatherlib.SVUtils): a
// small JDK HTTP server on 127.0.0.1 that answers from the data files in stubs/data/stubs:
//   GET  /interface/oilCity            -> {code:1, info, data: [cities]}          (oil-cities.json)
//   POST /interface/oilPrice?city_id=N -> {code:1, info, data: price of city N}   (oil-prices.json),
//                                         {code:0, info, data:null} for an unknown city
//   GET  /weather/now, /weather/hours  -> weather-now.json, weather-hours.json
// Tests start it on a free port; `main` starts it for a run (port as the first argument).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ReplacementServer {
    private final HttpServer server;

    private ReplacementServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static ReplacementServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/interface/oilCity", exchange -> {
            if (!method(exchange, "GET")) return;
            reply(exchange, 200, envelope(1, "ok", data("oil-cities.json")));
        });
        server.createContext("/interface/oilPrice", exchange -> {
            if (!method(exchange, "POST")) return;
            String cityId = query(exchange, "city_id");
            for (JsonElement price : data("oil-prices.json").getAsJsonArray()) {
                if (price.getAsJsonObject().get("cid").getAsString().equals(cityId)) {
                    reply(exchange, 200, envelope(1, "ok", price));
                    return;
                }
            }
            reply(exchange, 200, envelope(0, "no price for city " + cityId, JsonNull.INSTANCE));
        });
        server.createContext("/weather/now", exchange -> {
            if (method(exchange, "GET")) reply(exchange, 200, data("weather-now.json").toString());
        });
        server.createContext("/weather/hours", exchange -> {
            if (method(exchange, "GET")) reply(exchange, 200, data("weather-hours.json").toString());
        });
        server.start();
        return new ReplacementServer(server);
    }

    /** The base URL to give the app's settings, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("replacement server at " + server.baseUrl());
    }

    private static boolean method(HttpExchange exchange, String method) throws IOException {
        if (method.equals(exchange.getRequestMethod())) return true;
        reply(exchange, 405, envelope(0, "method not allowed", JsonNull.INSTANCE));
        return false;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static JsonElement data(String file) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/stubs/" + file)) {
            if (in == null) throw new IOException("data file missing: " + file);
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static String envelope(int code, String info, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("info", info);
        body.add("data", data);
        return body.toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
