/*
 * Stand-in for the app's server (stubs/, not the real service): a JDK HttpServer on this machine
 * that answers the app's form posts in the HttpResult envelope, with its state in memory, seeded
 * from data.json beside it. Started and stopped by the tests and the start command.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class StubServer {

    public interface Route {
        Object handle(Map<String, String> params, Driver driver) throws Failure;
    }

    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Driver {
        public int driverId;
        public String mobile;
        public String password;
        public String nickName;
        public int sex;
        public String avatarUrl;
        public String birthDay;
        public int flgAuthBusiness;
        public int flgAuthRealName;
        public int flgAliPayBind;
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    final long startTime = System.currentTimeMillis();
    final List<Driver> drivers = new ArrayList<>();
    private final Map<String, Driver> sessions = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    /**
     * Uploaded files by the address they are served under.
     */
    final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;
    AuthRoutes auth;
    OrderRoutes orders;

    private StubServer(int port) throws IOException {
        seed = gson.fromJson(new InputStreamReader(StubServer.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        for (Driver driver : gson.fromJson(seed.get("drivers"), Driver[].class)) {
            drivers.add(driver);
        }
        auth = new AuthRoutes(this);
        orders = new OrderRoutes(this);
        new OrderActionRoutes(this);
        new MessageRoutes(this);
        new ProfileRoutes(this);
        new MainRoutes(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * Starts on the port of the app's server address, e.g. "http://127.0.0.1:8090/".
     */
    public static StubServer start(String serverUrl) throws IOException {
        return new StubServer(URI.create(serverUrl).getPort());
    }

    public void stop() {
        http.stop(0);
    }

    public String smsCode(String mobile) {
        return auth.smsCode(mobile);
    }

    /**
     * The last position the driver reported, with the count of reports; null before the first.
     */
    public OrderRoutes.Position position(String mobile) {
        return orders.positions.get(driver(mobile).driverId);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    void openRoute(String path, Route route) {
        openRoutes.put(path, route);
    }

    String address(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + path;
    }

    String newSession(Driver driver) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, driver);
        return token;
    }

    public Driver driver(String mobile) {
        for (Driver driver : drivers) {
            if (driver.mobile.equals(mobile)) {
                return driver;
            }
        }
        return null;
    }

    private synchronized Object dispatch(String path, Map<String, String> params) throws Failure {
        Route open = openRoutes.get(path);
        if (open != null) {
            return open.handle(params, null);
        }
        Route route = routes.get(path);
        if (route == null) {
            throw new Failure(404, "没有这个接口：" + path);
        }
        Driver driver = sessions.get(params.get("token"));
        if (driver == null) {
            throw new Failure(401, "登录已失效，请重新登录");
        }
        return route.handle(params, driver);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] file = files.get(address(exchange.getRequestURI().getPath().substring(1)));
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            Object data = dispatch(exchange.getRequestURI().getPath().substring(1), form(exchange));
            result.put("code", 200);
            result.put("msg", "ok");
            result.put("data", data);
        } catch (Failure failure) {
            result.put("code", failure.code);
            result.put("msg", failure.getMessage());
        }
        byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = type != null && type.startsWith("multipart/form-data");
        String text = multipart ? "" : bytes.toString("UTF-8");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            text = text.isEmpty() ? query : text + "&" + query;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (multipart) {
            // each part's content kept byte for byte as ISO-8859-1 text
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : bytes.toString("ISO-8859-1").split(Pattern.quote(boundary))) {
                int name = part.indexOf("name=\"");
                int body = part.indexOf("\r\n\r\n");
                if (name > 0 && body > name) {
                    params.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                            part.substring(body + 4, part.length() - 2));
                }
            }
        }
        return params;
    }

    /**
     * Page "page" (counted from 1) of ten of the items that pass the filter.
     */
    static <T> List<T> page(Map<String, String> params, Iterable<T> items, Predicate<T> filter) throws Failure {
        String page = require(params, "page");
        if (!page.matches("[1-9][0-9]{0,5}")) {
            throw new Failure(400, "页码错误");
        }
        int skip = (Integer.parseInt(page) - 1) * 10;
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (filter.test(item) && skip-- <= 0 && result.size() < 10) {
                result.add(item);
            }
        }
        return result;
    }

    static String require(Map<String, String> params, String key) throws Failure {
        String value = params.get(key);
        if (value == null || value.trim().isEmpty() || value.equals("null")) {
            throw new Failure(400, "缺少参数：" + key);
        }
        return value;
    }
}
