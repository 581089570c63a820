// Starts the stand-ins of the outside servers that accountapi and the ntpro connector talk to:
// Kafka broker, NTPro FIX server, Keycloak, ORDS, deposit reference service, SmartVista (see README).
// "token <realm> name=value ..." prints a token of the Keycloak stand-in for calling the API by hand.
package ru.teltezo.bank.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Stubs {

    static final ObjectMapper JSON = new ObjectMapper();

    /** Data files: -Dstubs.data=DIR, else stubs/data (run from the project root) or data (run from stubs/). */
    static final Path DATA = Path.of(System.getProperty("stubs.data",
            Files.isDirectory(Path.of("stubs/data")) ? "stubs/data" : "data"));

    public static void main(String[] args) throws Exception {
        if (args.length > 1 && "token".equals(args[0])) {
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("azp", "accountapi");
            for (int i = 2; i < args.length; i++) {
                int eq = args[i].indexOf('=');
                claims.put(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
            System.out.println(new Keycloak().sign(args[1], claims));
            return;
        }
        KafkaBroker.start();
        NtProFixServer.start();
        Keycloak.start();
        Ords.start();
        DepositReference.start();
        SmartVista.start();
        System.out.println("Stand-ins are up, data from " + DATA.toAbsolutePath());
        Thread.currentThread().join();
    }

    static JsonNode read(String file) throws IOException {
        return JSON.readTree(DATA.resolve(file).toFile());
    }

    /** An answer other than 200: its status and JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final transient Object body;

        Fail(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    interface Route {
        Object answer(HttpExchange exchange) throws Exception;
    }

    /** Serves each route under its path prefix on localhost:port; a route's result goes out as JSON. */
    static void serve(int port, Map<String, Route> routes) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        routes.forEach((path, route) -> server.createContext(path, exchange -> {
            int status = 200;
            Object body;
            try {
                body = route.answer(exchange);
            } catch (Fail e) {
                status = e.status;
                body = e.body;
            } catch (Exception e) {
                status = 500;
                body = Map.of("error", String.valueOf(e));
            }
            byte[] bytes = (JSON.writerWithDefaultPrettyPrinter().writeValueAsString(body) + "\n")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        }));
        server.start();
    }

    /** Parses name=value&... (a form body or a query string). */
    static Map<String, String> form(String text) {
        Map<String, String> result = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                result.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private Stubs() {
    }
}
