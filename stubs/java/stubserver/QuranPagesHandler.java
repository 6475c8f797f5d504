// Part of the replacement server (see ReplacementServer): the 604 pages of the mushaf.
// GET /v1/screen_pages answers the page list ({"index":N,"url":"<base>quran_pages/pageNNN.png"}),
// paged and filtered like every other list (ListHandler.select); GET /quran_pages/pageNNN.png
// answers the one small placeholder image in <dir>/page.png for every page, so that no page's
// image needs a file of its own.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class QuranPagesHandler implements HttpHandler {

    static final int PAGES = 604;
    static final String IMAGES = "/quran_pages/";

    private final File dir;
    private final String baseUrl;

    QuranPagesHandler(File dir, String baseUrl) {
        this.dir = dir;
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(IMAGES)) {
            String name = path.substring(IMAGES.length());
            if (!name.matches("page[0-9]{3}\\.png") || Integer.parseInt(name.substring(4, 7)) < 1
                    || Integer.parseInt(name.substring(4, 7)) > PAGES) {
                send(exchange, 404, "image/png", new byte[0]);
                return;
            }
            send(exchange, 200, "image/png", Files.readAllBytes(new File(dir, "page.png").toPath()));
            return;
        }
        JsonArray pages = new JsonArray();
        for (int page = 1; page <= PAGES; page++) {
            JsonObject item = new JsonObject();
            item.addProperty("index", page);
            item.addProperty("url", baseUrl + IMAGES.substring(1) + String.format("page%03d.png", page));
            pages.add(item);
        }
        JsonArray answer = ListHandler.select(pages, ListHandler.query(exchange.getRequestURI().getRawQuery()));
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
