/*
 * Stand-in for the word-book service (a server that can't be had here): serves the dictionary
 * types, the versions of a type, the books of a version and the books' files from a data folder
 * (stubs/wordbook) over HTTP on this machine. "{base}" in a JSON file is replaced by the service's
 * own address, so a book's urls point at files it serves. It keeps the downloads the app reports.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordBookService {

    private final File dataDir;
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> reportedBooks = Collections.synchronizedList(new ArrayList<>());

    /** Port 0 takes a free port. */
    public WordBookService(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The paths asked for, in order. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /** The ids of the books the app reported as downloaded. */
    public List<String> getReportedBooks() {
        return new ArrayList<>(reportedBooks);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        requests.add(path);
        File file = null;
        String json = null;
        if (path.equals("dict/types")) {
            file = new File(dataDir, "types.json");
        } else if (path.equals("dict/versions")) {
            file = new File(dataDir, "versions/" + query.get("type") + ".json");
        } else if (path.equals("dict/books")) {
            file = new File(dataDir, "books/" + query.get("type") + "_" + query.get("edition") + ".json");
        } else if (path.startsWith("files/")) {
            file = new File(dataDir, path);
        } else if (path.matches("dict/books/\\d+/downloaded") && exchange.getRequestMethod().equals("POST")) {
            reportedBooks.add(path.split("/")[2]);
            json = "{\"code\":0,\"msg\":\"success\"}";
        }
        if (json != null) {
            send(exchange, 200, json.getBytes(StandardCharsets.UTF_8), null);
        } else if (file == null || file.getPath().contains("..") || !file.isFile()) {
            send(exchange, 404, new byte[0], null);
        } else if (file.getName().endsWith(".json")) {
            send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8), null);
        } else {
            sendFile(exchange, Files.readAllBytes(file.toPath()));
        }
    }

    /** A file whole, or the part a "Range: bytes=from-[to]" header asks for. */
    private void sendFile(HttpExchange exchange, byte[] body) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(exchange, 200, body, null);
            return;
        }
        String[] bounds = range.substring(6).split("-", -1);
        int from = Integer.parseInt(bounds[0].trim());
        int to = bounds[1].trim().isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(bounds[1].trim()), body.length - 1);
        if (from > to) {
            send(exchange, 416, new byte[0], "bytes */" + body.length);
            return;
        }
        byte[] part = new byte[to - from + 1];
        System.arraycopy(body, from, part, 0, part.length);
        send(exchange, 206, part, "bytes " + from + "-" + to + "/" + body.length);
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String contentRange) throws IOException {
        if (contentRange != null) {
            exchange.getResponseHeaders().set("Content-Range", contentRange);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return values;
    }
}
