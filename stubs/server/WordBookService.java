/*
 * Stand-in for the word-book service (a server that can't be had here): serves the dictionary
 * types, the versions of a type, the books of a version and the books' files from a data folder
 * (stubs/wordbook) over HTTP on this machine. It keeps the downloads the app reports.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordBookService extends DataFolderService {

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> reportedBooks = Collections.synchronizedList(new ArrayList<>());

    /** Port 0 takes a free port. */
    public WordBookService(File dataDir, int port) throws IOException {
        super(dataDir, port);
    }

    /** The paths asked for, in order. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /** The ids of the books the app reported as downloaded. */
    public List<String> getReportedBooks() {
        return new ArrayList<>(reportedBooks);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(path);
        if (path.matches("dict/books/\\d+/downloaded") && exchange.getRequestMethod().equals("POST")) {
            reportedBooks.add(path.split("/")[2]);
            send(exchange, 200, "{\"code\":0,\"msg\":\"success\"}".getBytes(StandardCharsets.UTF_8), null);
        } else {
            super.handle(exchange);
        }
    }

    @Override
    protected File fileFor(HttpExchange exchange, String path) {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.equals("dict/types")) {
            return new File(dataDir, "types.json");
        } else if (path.equals("dict/versions")) {
            return new File(dataDir, "versions/" + query.get("type") + ".json");
        } else if (path.equals("dict/books")) {
            return new File(dataDir, "books/" + query.get("type") + "_" + query.get("edition") + ".json");
        } else if (path.startsWith("files/")) {
            return new File(dataDir, path);
        }
        return null;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
