// Stands in for the remote settings server behind ApiConfig.baseUrl, which can't be had. Written
// from the app's callers: LauncherActivity posts the form field "key" to api/queryConfigByKey
// (read as entity.AdConfigModel) and PrivacyActivity posts "umengid" to api/getPolicy (read as
// entity.PolicyModel). Each answer is the JSON document stored for that key in the data folder:
//   data/queryConfigByKey/<key>.json, data/getPolicy/<umengid>.json
// An unknown key gets HTTP 200 with {"code":0,"msg":"not found"}, which the app treats as no
// settings.
//
// Run: java stubs/server/SettingsServer.java <port> [dataDir]
// (port 0 picks a free port; dataDir defaults to the data folder beside this file). Then start
// the app with -Dapi.baseUrl=http://127.0.0.1:<port>/m/
// Only the JDK is needed (com.sun.net.httpserver).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class SettingsServer {
    private static final String NOT_FOUND = "{\"code\":0,\"msg\":\"not found\"}";
    private static final Pattern SAFE_KEY = Pattern.compile("[A-Za-z0-9._-]+");

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java SettingsServer.java <port> [dataDir]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dataDir = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, dataDir));
        server.start();
        System.out.println("SettingsServer listening on http://127.0.0.1:"
                + server.getAddress().getPort() + "/ data " + dataDir.toAbsolutePath());
        System.out.flush();
    }

    /** The data folder beside the source file (source-file mode), else stubs/server/data. */
    private static Path defaultDataDir() {
        String source = System.getProperty("jdk.launcher.sourcefile");
        if (source != null) {
            Path parent = Paths.get(source).toAbsolutePath().getParent();
            if (parent != null) {
                return parent.resolve("data");
            }
        }
        return Paths.get("stubs", "server", "data");
    }

    private static void handle(HttpExchange exchange, Path dataDir) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String folder;
            String field;
            if (path.endsWith("api/queryConfigByKey")) {
                folder = "queryConfigByKey";
                field = "key";
            } else if (path.endsWith("api/getPolicy")) {
                folder = "getPolicy";
                field = "umengid";
            } else {
                send(exchange, 404, NOT_FOUND);
                return;
            }
            Map<String, String> form = new HashMap<>();
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            String key = form.get(field);
            String body = NOT_FOUND;
            // Only plain names: no separators, so no way out of the data folder.
            if (key != null && SAFE_KEY.matcher(key).matches() && !key.startsWith(".")) {
                Path file = dataDir.resolve(folder).resolve(key + ".json");
                if (Files.isRegularFile(file)) {
                    body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                }
            }
            System.out.println(exchange.getRequestMethod() + " " + path + " " + field + "=" + key
                    + (body == NOT_FOUND ? " -> not found" : " -> ok"));
            send(exchange, 200, body);
        } finally {
            exchange.close();
        }
    }

    /** Parses an x-www-form-urlencoded string into map; later values replace earlier ones. */
    private static void parseForm(String raw, Map<String, String> map) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                // A malformed pair is skipped.
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
