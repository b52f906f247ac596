package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The replacement of the app's backend: an HTTP server on 127.0.0.1 that routes by path alone (the
 * beans' hosts are placeholders) and answers {"code", "msg", "data"} computed from its Store.
 * Start it, then point the app at it with the system property api.host = url().
 */
public class StubServer {
    public final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    public StubServer() {
        SystemRoutes.register(this);
        UploadRoutes.register(this);
        VideoRoutes.register(this);
        SocialRoutes.register(this);
        AccountRoutes.register(this);
        MoneyRoutes.register(this);
        MallRoutes.register(this);
        SettingRoutes.register(this);
        SignRoutes.register(this);
        InviteRoutes.register(this);
        CertificationRoutes.register(this);
        CollectRoutes.register(this);
        UserRoutes.register(this);
        MessageRoutes.register(this);
        OperaRoutes.register(this);
        SearchRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on 127.0.0.1 and the given port (0 = a free one). */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject(true);
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                file = Multipart.parse(type, body, params);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            Route route = routes.get(path);
            Object data;
            synchronized (store) {
                // else a CDN link of an uploaded file (http://video-cdn.example/KEY)
                data = route != null
                        ? route.handle(new Request(path, params, exchange.getRequestHeaders().getFirst("key"), file, store))
                        : store.uploads.get(path.substring(1));
            }
            if (data == null && route == null) {
                throw new ApiError(404, "no such path: " + path);
            }
            if (data instanceof byte[]) {
                send(exchange, "application/octet-stream", (byte[]) data);
                return;
            }
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        byte[] bytes = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        send(exchange, "application/json;charset=UTF-8", bytes);
    }

    /** A route answering bytes (a stored upload) is served as they are, not in the envelope. */
    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    /** Runs the server alone: java backend.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Replacement server at " + server.url());
    }
}
