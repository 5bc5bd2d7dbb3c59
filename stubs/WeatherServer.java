/*
 * Stand-in for the weather path and weather data servers, which can't be had here. The app
 * reaches it through the JVM's proxy setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
 * Each GET is answered with the file in DATA_DIR named by the last segment of the request's path
 * (Path.txt, getData, getNewsDept, getNewsStud, getNewsGen), or 404 where there is no such file.
 *
 * Run: java stubs/WeatherServer.java DATA_DIR PORT
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WeatherServer {

    public static void main(String[] args) throws Exception {
        Path dataDir = Paths.get(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = dataDir.resolve(path.substring(path.lastIndexOf('/') + 1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            int status = body == null ? 404 : 200;
            System.out.println(exchange.getRequestURI() + " " + status);
            exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }
}
