package weatherapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the weather API, which cannot be reached from here: serves /wtr-v3/weather/all on
 * 127.0.0.1, answering for the locationKey asked with the file locationKey.json of the folder it
 * is given; an unknown city is 404 and a missing locationKey 400.
 * Run: java -cp target/classes weatherapi.WeatherServer PORT FOLDER
 */
public final class WeatherServer {
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wtr-v3/weather/all", exchange -> {
            String key = parameter(exchange, "locationKey");
            Path file = key == null ? null : folder.resolve(key + ".json");
            if (key == null) {
                send(exchange, 400, "{\"status\":400,\"message\":\"locationKey is missing\"}".getBytes(StandardCharsets.UTF_8));
            } else if (!Files.isRegularFile(file)) {
                send(exchange, 404, "{\"status\":404,\"message\":\"unknown city\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, Files.readAllBytes(file));
            }
        });
        server.start();
        return server;
    }

    private static String parameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("weather API stand-in on http://127.0.0.1:" + args[0]);
    }
}
