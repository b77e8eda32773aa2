/*
 * Gives the tests a real HTTP endpoint inside the test process. The constructor binds the JDK
 * HttpServer to a free port, registers a handler that returns a fixed status and body, and writes
 * the base URL into the datos.url system property. detener must be called to free the port and
 * clear the property. esperar links the server thread and Robolectric's main looper by idling the
 * looper in a polling loop.
 */
package ar.talvavel.spincoinmaster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Serves one answer for a path on 127.0.0.1 and points the app's base URL setting at it.
 */
class ServidorLocal {

    private final HttpServer server;

    ServidorLocal(String ruta, int estado, String json) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below; a backlog of 0 uses
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/" + ruta, exchange -> {
            // The length comes from the UTF-8 bytes, not the string, so a non-ASCII body still
            // matches the declared length.
            byte[] cuerpo = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(estado, cuerpo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(cuerpo);
            }
        });
        server.start();
        // The trailing slash lets callers append a path such as coinmaster.lista.vs.php.
        System.setProperty("datos.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    void detener() {
        server.stop(0);
        System.clearProperty("datos.url");
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static boolean esperar(BooleanSupplier condicion) throws InterruptedException {
        long limite = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < limite) {
            // Idling runs tasks posted to the main looper, such as the adapter update that follows
            // the reply.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) {
                return true;
            }
            // A short sleep gives the network thread time between checks instead of spinning.
            Thread.sleep(20);
        }
        return false;
    }
}
