// Part of the replacement server (see ReplacementServer): answers GET <prefix><name> with the JSON
// array in <dir>/<name>.json, as a real list endpoint would. "${base}" in the file becomes the
// server's own address (for image and sound URLs). Query: _p (page, from 0) and _l (page length)
// page the list; every other parameter keeps the items whose field of that name equals its value.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request resolves to one JSON file, whose text has the base address substituted before parsing.
 * select then filters and pages the items. select, query and send are static and package-visible,
 * so HadithHandler and PrayerHandler reuse them.
 */
final class ListHandler implements HttpHandler {

    private final File dir;
    private final String baseUrl;

    ListHandler(File dir, String baseUrl) {
        this.dir = dir;
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String prefix = exchange.getHttpContext().getPath();
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        File file = new File(dir, name + ".json");
        // Only letters, digits and underscores are accepted, so no slash or dot from the URL
        // reaches the file path. An unknown name gets 404 with an empty array.
        if (!name.matches("[A-Za-z0-9_]+") || !file.isFile()) {
            send(exchange, 404, "[]");
            return;
        }
        // The substitution is textual and done before parsing, so "${base}" is replaced anywhere
        // in the file, inside any string.
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("${base}", baseUrl);
        JsonArray items = JsonParser.parseString(text).getAsJsonArray();
        send(exchange, 200, select(items, query(exchange.getRequestURI().getRawQuery())).toString());
    }

    static JsonArray select(JsonArray items, Map<String, String> query) {
        JsonArray matching = new JsonArray();
        for (JsonElement item : items) {
            boolean keep = true;
            for (Map.Entry<String, String> entry : query.entrySet()) {
                // Keys starting with an underscore are reserved for paging and never filter. For
                // example, ?type=x&_l=10 filters on type only.
                if (entry.getKey().startsWith("_")) {
                    continue;
                }
                JsonElement field = item.getAsJsonObject().get(entry.getKey());
                // An item is dropped if the field is missing, is an object or array, or differs as
                // text. Numbers compare by their written form, so 3 matches "3" but 3.0 does not.
                if (field == null || !field.isJsonPrimitive() || !field.getAsString().equals(entry.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                matching.add(item);
            }
        }
        // Without _l, any _p is ignored and every match is returned.
        if (!query.containsKey("_l")) {
            return matching;
        }
        int length = Integer.parseInt(query.get("_l"));
        int page = Integer.parseInt(query.getOrDefault("_p", "0"));
        JsonArray pageItems = new JsonArray();
        // Example: with _l=10 and _p=2, the loop takes indexes 20 to 29, clamped to the match
        // count. With 25 matches it returns 5 items.
        for (int i = page * length; i < Math.min(matching.size(), (page + 1) * length); i++) {
            pageItems.add(matching.get(i));
        }
        return pageItems;
    }

    /**
     * Pairs are split on "&", and a key without "=" gets an empty value. A repeated key keeps its
     * last value. Keys and values are decoded as UTF-8 form encoding, so "+" becomes a space.
     */
    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * The byte length is known up front, so the reply carries a fixed Content-Length. Closing the
     * body stream after the write completes the exchange.
     */
    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
