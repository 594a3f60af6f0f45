/*
 * Stand-in for the lab's case server, which can't be had here: a small HTTP server on this
 * machine's loopback that answers POST Case/GetCases as the app's ApiService sends it, from a data
 * file of cases (stubs/server/cases.json by default). Arguments: [port, default 8080] [cases file].
 */
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class CaseServer {
    private final HttpServer server;
    private final JsonArray cases;
    private final AtomicInteger logId = new AtomicInteger();

    public CaseServer(int port, Path casesFile) throws IOException {
        cases = new JsonParser().parse(new String(Files.readAllBytes(casesFile), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CaseServer server = new CaseServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/cases.json"));
        System.out.println("Case server at http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("POST") || !path.equals("/Case/GetCases")) {
            reply(exchange, 404, error("No such endpoint: " + exchange.getRequestMethod() + " " + path, null));
            return;
        }
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String requestObject = null;
        for (String pair : form.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && URLDecoder.decode(field[0], "UTF-8").equals("requestObject")) {
                requestObject = URLDecoder.decode(field[1], "UTF-8");
            }
        }
        if (requestObject == null) {
            reply(exchange, 400, error("The request has no requestObject.", null));
            return;
        }
        JsonElement request;
        try {
            request = new JsonParser().parse(requestObject);
        } catch (JsonParseException e) {
            reply(exchange, 400, error("The requestObject is not JSON.", e.getMessage()));
            return;
        }
        JsonElement model = request.isJsonObject() ? request.getAsJsonObject().get("model") : null;
        JsonElement identifiers = model != null && model.isJsonObject() ? model.getAsJsonObject().get("caseIdentifiers") : null;
        if (identifiers == null || !identifiers.isJsonArray()) {
            reply(exchange, 400, error("The request is not valid.", "model.caseIdentifiers is required."));
            return;
        }
        Set<String> wanted = new HashSet<>();
        for (JsonElement identifier : identifiers.getAsJsonArray()) {
            wanted.add(identifier.getAsString());
        }
        JsonArray data = new JsonArray();
        for (JsonElement found : cases) {
            if (wanted.contains(found.getAsJsonObject().getAsJsonObject("entity").get("identifier").getAsString())) {
                data.add(found);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("error", JsonNull.INSTANCE);
        result.add("data", data);
        JsonObject body = new JsonObject();
        body.add("result", result);
        reply(exchange, 200, body);
    }

    private JsonObject error(String message, String validationErrors) {
        JsonObject error = new JsonObject();
        error.addProperty("logId", logId.incrementAndGet());
        error.addProperty("errorMessage", message);
        error.addProperty("validationErrors", validationErrors);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
