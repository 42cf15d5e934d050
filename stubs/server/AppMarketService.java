/*
 * Stand-in for the app market service (a server that can't be had here): serves the tag list
 * (mix), all apps (apps), each version's detail (versions/<id>) and the files and images (files/)
 * of a data folder (stubs/appmarket) over HTTP on this machine.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;

public class AppMarketService extends DataFolderService {

    /** Port 0 takes a free port. */
    public AppMarketService(File dataDir, int port) throws IOException {
        super(dataDir, port);
    }

    @Override
    protected File fileFor(HttpExchange exchange, String path) {
        return new File(dataDir, path.startsWith("files/") ? path : path + ".json");
    }
}
