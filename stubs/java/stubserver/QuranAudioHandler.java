// Part of the replacement server (see ReplacementServer): the Quran recitation endpoints.
// GET v1/reciters answers the reciters of <dir>/reciters.json; GET v1/reciter_audios?reciter=N
// answers one {"surah", "url"} entry for each audio file the server holds for that reciter (the
// files in files/quran_audio/<name of the reciter's timing database without extension>/, named
// by the surah number), in surah order. Both are paged by _p/_l like the other lists. The audio
// files (short plain tones) and timing databases are made by stubs/data/quran_audio/make_files.py.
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
import java.util.Arrays;
import java.util.Map;

final class QuranAudioHandler implements HttpHandler {

    private final File dir;
    private final File filesDir;
    private final String baseUrl;

    QuranAudioHandler(File dir, File filesDir, String baseUrl) {
        this.dir = dir;
        this.filesDir = filesDir;
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = ListHandler.query(exchange.getRequestURI().getRawQuery());
        JsonArray reciters = reciters();
        JsonArray answer;
        if (path.equals("/v1/reciters")) {
            answer = reciters;
        } else if (path.equals("/v1/reciter_audios")) {
            answer = audios(reciters, query.getOrDefault("reciter", ""));
            query.remove("reciter");
        } else {
            ListHandler.send(exchange, 404, "[]");
            return;
        }
        ListHandler.send(exchange, 200, ListHandler.select(answer, query).toString());
    }

    private JsonArray reciters() throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, "reciters.json").toPath()), StandardCharsets.UTF_8)
                .replace("${base}", baseUrl);
        return JsonParser.parseString(text).getAsJsonArray();
    }

    private JsonArray audios(JsonArray reciters, String reciterIndex) {
        JsonArray audios = new JsonArray();
        for (JsonElement element : reciters) {
            JsonObject reciter = element.getAsJsonObject();
            if (!reciter.get("index").getAsString().equals(reciterIndex)) {
                continue;
            }
            String databaseUrl = reciter.get("database_url").getAsString();
            String databaseName = databaseUrl.substring(databaseUrl.lastIndexOf('/') + 1);
            String folder = databaseName.substring(0, databaseName.indexOf('.'));
            String[] names = new File(filesDir, "quran_audio/" + folder).list();
            if (names == null) {
                continue;
            }
            Arrays.sort(names);
            for (String name : names) {
                JsonObject audio = new JsonObject();
                audio.addProperty("surah", Integer.parseInt(name.substring(0, name.indexOf('.'))));
                audio.addProperty("url", baseUrl + "files/quran_audio/" + folder + "/" + name);
                audios.add(audio);
            }
        }
        return audios;
    }
}
