// Stand-in for the app's content server: serves the config, the pack list, each pack's
// password-protected zip, the sticker images and the privacy policy from the data folder
// (default stubs/content) on 127.0.0.1. Files are read on every request, so a test may edit them
// while the server runs; "{port}" in the JSON files is replaced by the server's port.
package contentserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ContentServer {

    private final HttpServer server;
    private final Path dataDir;

    /** Port from the {@code content.server.port} property (default 18765), data from stubs/content. */
    public ContentServer() throws IOException {
        this(Integer.parseInt(System.getProperty("content.server.port", "18765")), Paths.get("stubs/content"));
    }

    public ContentServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/sticker/v1/config.json") || path.equals("/sticker/v1/packs.json")) {
                send(exchange, 200, "application/json; charset=utf-8", readJson(path.substring("/sticker/v1/".length())));
            } else if (path.equals("/sticker/v1/privacy_policy.html")) {
                send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(dataDir.resolve("privacy_policy.html")));
            } else if (path.startsWith("/sticker/v1/images/") && path.split("/").length == 6) {
                String[] parts = path.split("/");
                send(exchange, 200, "image/png", Files.readAllBytes(dataDir.resolve(parts[4]).resolve(parts[5])));
            } else if (path.startsWith("/files/") && path.endsWith(".zip")) {
                String id = path.substring("/files/".length(), path.length() - ".zip".length());
                byte[] zip = packZip(id);
                if (zip == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/zip", zip);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (NoSuchFileException e) {
            send(exchange, 404, "text/plain", new byte[0]);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private byte[] readJson(String name) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        return text.replace("{port}", String.valueOf(getPort())).getBytes(StandardCharsets.UTF_8);
    }

    /** The pack's tray image and sticker images in a zip encrypted with the zip password; null for an unknown pack. */
    private byte[] packZip(String id) throws IOException {
        JsonObject pack = null;
        for (JsonElement element : JsonParser.parseString(new String(readJson("packs.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (element.getAsJsonObject().get("identifier").getAsString().equals(id)) {
                pack = element.getAsJsonObject();
            }
        }
        if (pack == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        names.add(pack.get("tray_image_file").getAsString());
        for (JsonElement sticker : pack.getAsJsonArray("stickers")) {
            names.add(sticker.getAsJsonObject().get("name").getAsString() + "." + sticker.getAsJsonObject().get("type").getAsString());
        }
        char[] password = System.getProperty("content.zip.password", "stand-in-zip-password").toCharArray();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, password)) {
            for (String name : names) {
                ZipParameters parameters = new ZipParameters();
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                parameters.setFileNameInZip(name);
                zip.putNextEntry(parameters);
                zip.write(Files.readAllBytes(dataDir.resolve(id).resolve(name)));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
