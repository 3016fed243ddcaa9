/*
 * Stand-in for the app's backend API (the panel behind com.pelmelio.net.ApiService, the three control
 * hosts and the subscription URL), which cannot be had here. A small local replacement: the JDK's
 * HTTP server bound to 127.0.0.1 only, one in-memory Model, Gson. Payment is a billing stand-in:
 * checkout never takes money and an order stays unpaid until a test's own call to a /test/ route
 * (one the app never calls) marks it paid.
 *
 * Run: java -cp stubs/server/target/classes:stubs/server/target/lib/* stubs.server.Main [port]
 * (port defaults to 18080; tools/server.sh start|stop does this).
 */
package stubs.server;

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class Main {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        Model model = new Model("http://127.0.0.1:" + port + "/");
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", new Api(model));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("stub server: listening on http://127.0.0.1:" + port + "/");
    }
}
