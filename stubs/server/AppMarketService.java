/*
 * Stand-in for the app market service (a server that can't be had here): serves the JSON and the
 * files of a data folder (stubs/appmarket) over HTTP on this machine. "{base}" in a JSON file is
 * replaced by the service's own address, so the lists point at files it serves.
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

public class AppMarketService {

    private final File dataDir;
    private final HttpServer server;

    /** Port 0 takes a free port. */
    public AppMarketService(File dataDir, int port) throws IOException {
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

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        File file = new File(dataDir, path.startsWith("files/") ? path : path + ".json");
        byte[] body;
        int status = 200;
        if (path.contains("..") || !file.isFile()) {
            status = 404;
            body = new byte[0];
        } else if (file.getName().endsWith(".json")) {
            body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8);
        } else {
            body = Files.readAllBytes(file.toPath());
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
