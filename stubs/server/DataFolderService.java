/*
 * Part of the stand-ins for the servers that can't be had here: an HTTP service on this machine
 * that answers from a data folder. "{base}" in a JSON file is replaced by the service's own
 * address, so the replies point at files it serves; a file is sent whole or in the part a
 * "Range: bytes=from-[to]" header asks for.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public abstract class DataFolderService {

    protected final File dataDir;
    private final HttpServer server;

    /** Port 0 takes a free port. */
    protected DataFolderService(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The file of the data folder that answers the path, or null. */
    protected abstract File fileFor(HttpExchange exchange, String path);

    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        File file = fileFor(exchange, path);
        if (file == null || file.getPath().contains("..") || !file.isFile()) {
            send(exchange, 404, new byte[0], null);
        } else if (file.getName().endsWith(".json")) {
            send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8), null);
        } else {
            sendFile(exchange, Files.readAllBytes(file.toPath()));
        }
    }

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

    protected static void send(HttpExchange exchange, int status, byte[] body, String contentRange) throws IOException {
        if (contentRange != null) {
            exchange.getResponseHeaders().set("Content-Range", contentRange);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
