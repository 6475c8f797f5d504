// Part of the replacement server (see ReplacementServer): the hadith server's list endpoint,
// GET hadeeths/list/?language=<code>&category_id=<id>&page=<from 1>&per_page=<n>, answered from the
// hadiths in one data file (each with its categories and its title per language) as the real one
// would: the hadiths of the category that have a title in the language, one page of them, each with
// the languages it has, and the paging meta. A language that no hadith has is not found (404).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Each request rereads and parses the whole data file, so nothing is cached and edits show up
 * without a restart. A single pass over the hadiths does two jobs: it learns whether any hadith
 * has a title in the asked language, and it collects the matches of the category. One page is then
 * sliced out of the matches and returned with its paging meta. Query parsing and the JSON reply go
 * through ListHandler's static helpers.
 */
final class HadithHandler implements HttpHandler {

    private final File file;

    HadithHandler(File file) {
        this.file = file;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = ListHandler.query(exchange.getRequestURI().getRawQuery());
        // The whole request path must be exactly /hadeeths/list/, trailing slash included. Any
        // other path reaching this handler gets a JSON 404.
        if (!path.equals("/hadeeths/list/")) {
            ListHandler.send(exchange, 404, error("not found"));
            return;
        }
        String language = query.get("language");
        // Missing parameters default to category 1, page 1 and 20 per page. A value that is not a
        // whole number makes parseLong throw NumberFormatException.
        long category = Long.parseLong(query.getOrDefault("category_id", "1"));
        long page = Long.parseLong(query.getOrDefault("page", "1"));
        long perPage = Long.parseLong(query.getOrDefault("per_page", "20"));
        JsonArray hadiths = JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        boolean knownLanguage = false;
        JsonArray matching = new JsonArray();
        for (JsonElement element : hadiths) {
            JsonObject hadith = element.getAsJsonObject();
            JsonObject titles = hadith.getAsJsonObject("titles");
            if (!titles.has(language)) {
                continue;
            }
            // The flag is set before the category test. So a language whose titles sit only in
            // other categories still counts as known and gets an empty 200 page, not a 404.
            knownLanguage = true;
            if (!inCategory(hadith, category)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", hadith.get("id").getAsLong());
            item.addProperty("title", titles.get(language).getAsString());
            JsonArray translations = new JsonArray();
            // The item lists every language key of the hadith's titles, in the data file's order,
            // including the asked one.
            for (String code : titles.keySet()) {
                translations.add(code);
            }
            item.add("translations", translations);
            matching.add(item);
        }
        if (!knownLanguage) {
            ListHandler.send(exchange, 404, error("language not found"));
            return;
        }
        JsonArray data = new JsonArray();
        // Example: with page 2 and per_page 20, from is 20 and the loop takes indexes 20 to 39,
        // capped at the match count. With 25 matches that gives 5 items. A page past the last one
        // gives empty data.
        long from = (page - 1) * perPage;
        for (long i = from; i < Math.min(matching.size(), from + perPage); i++) {
            data.add(matching.get((int) i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        // This is ceiling division: 25 matches at 20 per page give (25 + 19) / 20 = 2. Zero
        // matches give 0, which is raised to 1.
        meta.addProperty("last_page", Math.max(1, (matching.size() + perPage - 1) / perPage));
        meta.addProperty("total_items", matching.size());
        meta.addProperty("per_page", perPage);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("meta", meta);
        ListHandler.send(exchange, 200, answer.toString());
    }

    /**
     * Returns true as soon as any id in the hadith's categories array equals the asked category,
     * so a hadith may belong to several categories.
     */
    private static boolean inCategory(JsonObject hadith, long category) {
        for (JsonElement id : hadith.getAsJsonArray("categories")) {
            if (id.getAsLong() == category) {
                return true;
            }
        }
        return false;
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error.toString();
    }
}
