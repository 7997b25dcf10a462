// Stand-in for the ad host: serves the files under stubs/adhost/www on the loopback address, 404 for a missing one.
package adhost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AdHost {
    public static void start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File("stubs/adhost/www" + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, 0);
            if (file.isFile()) {
                Files.copy(file.toPath(), exchange.getResponseBody());
            }
            exchange.close();
        });
        server.start();
    }
}
