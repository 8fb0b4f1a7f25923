package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had here. POST /news with versionCode answers
 * whether the latest version it was started with is newer; POST /feedback with text stores it.
 * Start: java -cp target/classes server.AppServer LATEST_CODE VERSION_NAME DOWNLOAD_URL [PORT]
 */
public class AppServer {

    private final int latestCode;
    private final String versionName;
    private final String downUrl;
    private final List<String> feedback = new ArrayList<>();
    private HttpServer http;

    public AppServer(int latestCode, String versionName, String downUrl) {
        this.latestCode = latestCode;
        this.versionName = versionName;
        this.downUrl = downUrl;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 8765;
        new AppServer(Integer.parseInt(args[0]), args[1], args[2]).start(port);
        System.out.println("listening on 127.0.0.1:" + port);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/news", exchange -> {
            String code = readForm(exchange).get("versionCode");
            if (code == null || !code.matches("\\d+")) {
                answer(exchange, 400, "{}");
                return;
            }
            boolean hasNew = Integer.parseInt(code) < latestCode;
            answer(exchange, 200, "{\"hasnew\":" + hasNew + ",\"vername\":" + quote(versionName)
                    + ",\"downurl\":" + quote(downUrl) + "}");
        });
        http.createContext("/feedback", exchange -> {
            String text = readForm(exchange).get("text");
            if (text == null || text.isEmpty()) {
                answer(exchange, 400, "{}");
                return;
            }
            synchronized (feedback) {
                feedback.add(text);
            }
            System.out.println("feedback: " + text);
            answer(exchange, 200, "{\"ok\":true}");
        });
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public List<String> getFeedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return form;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
