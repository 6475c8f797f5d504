// Part of the replacement server (see ReplacementServer): the Ramadan start dates of the prayer
// module's "secure" backend. Answers
//   GET /ramadan/start-dates   [{"startDate": "dd.MM.yyyy"}, ...]: the first day of the Ramadan
//                              under way or coming next, then of the two after it, worked out from
//                              the Umm al-Qura (Hijri) calendar for the server's today
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;

final class RamadanHandler implements HttpHandler {

    static final int RAMADAN = 9;
    static final int YEARS = 3;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        String body = "start-dates".equals(name) ? startDates(LocalDate.now()).toString() : null;
        byte[] bytes = (body == null ? "[]" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The start dates from the Ramadan that has not ended by today on. */
    static JsonArray startDates(LocalDate today) {
        HijrahDate hijri = HijrahDate.from(today);
        int year = hijri.get(ChronoField.YEAR);
        if (hijri.get(ChronoField.MONTH_OF_YEAR) > RAMADAN) {
            year++;
        }
        DateTimeFormatter dotted = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        JsonArray answer = new JsonArray();
        for (int i = 0; i < YEARS; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("startDate", LocalDate.from(HijrahDate.of(year + i, RAMADAN, 1)).format(dotted));
            answer.add(entry);
        }
        return answer;
    }
}
