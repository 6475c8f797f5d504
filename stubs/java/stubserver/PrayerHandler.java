// Part of the replacement server (see ReplacementServer): the prayer-times backend. Answers
//   GET <prefix>cities            every city of <dir>/cities.json (id, name, countryName, ...)
//   GET <prefix>near-cities       the cities near the caller; a loopback caller cannot be placed,
//                                 so the server's default location, the first city, is answered
//   GET <prefix>methods           the calculation methods of <dir>/methods.json (one "selected")
//   GET <prefix>times?method=M&city=C
//                                 [{"timeData": {"hanafi": [day...], "shafi": [day...]}}] for the
//                                 city's coordinates with method M, for 30 days from the city's
//                                 today; a day is {"date": "yyyy-MM-ddT00:00:00Z", "fajr": "HH:mm",
//                                 ... "isha"} in the city's time zone, asr by the Hanafi or the
//                                 Shafi rule (computed with the adhan library)
//   GET <prefix>adhans            the adhans of <dir>/adhans.json ("${base}" is the server)
// An unknown city or method gives 404 with an empty list.
package stubserver;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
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
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class PrayerHandler implements HttpHandler {

    static final int DAYS = 30;

    private final File dir;
    private final String baseUrl;

    PrayerHandler(File dir, String baseUrl) {
        this.dir = dir;
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        Map<String, String> query = ListHandler.query(exchange.getRequestURI().getRawQuery());
        JsonArray cities = read("cities");
        JsonArray answer;
        switch (name) {
            case "cities":
                answer = cities;
                break;
            case "near-cities":
                answer = new JsonArray();
                answer.add(cities.get(0));
                break;
            case "methods":
                answer = read("methods");
                break;
            case "adhans":
                answer = read("adhans");
                break;
            case "times":
                answer = times(find(cities, query.get("city")), method(query.get("method")));
                break;
            default:
                answer = null;
        }
        ListHandler.send(exchange, answer == null ? 404 : 200, answer == null ? "[]" : answer.toString());
    }

    /** The prayer-times answer for a city and a method, or null when either is unknown. */
    static JsonArray times(JsonObject city, CalculationMethod method) {
        if (city == null || method == null) {
            return null;
        }
        Coordinates coordinates = new Coordinates(city.get("latitude").getAsDouble(), city.get("longitude").getAsDouble());
        ZoneId zone = ZoneId.of(city.get("timeZone").getAsString());
        SimpleDateFormat hoursMinutes = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        hoursMinutes.setTimeZone(TimeZone.getTimeZone(zone));
        JsonArray hanafi = new JsonArray();
        JsonArray shafi = new JsonArray();
        LocalDate day = LocalDate.now(zone);
        for (int i = 0; i < DAYS; i++, day = day.plusDays(1)) {
            DateComponents date = new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            hanafi.add(day(day, new PrayerTimes(coordinates, date, parameters(method, Madhab.HANAFI)), hoursMinutes));
            shafi.add(day(day, new PrayerTimes(coordinates, date, parameters(method, Madhab.SHAFI)), hoursMinutes));
        }
        JsonObject timeData = new JsonObject();
        timeData.add("hanafi", hanafi);
        timeData.add("shafi", shafi);
        JsonObject prayerTime = new JsonObject();
        prayerTime.add("timeData", timeData);
        JsonArray answer = new JsonArray();
        answer.add(prayerTime);
        return answer;
    }

    private static CalculationParameters parameters(CalculationMethod method, Madhab madhab) {
        CalculationParameters parameters = method.getParameters();
        parameters.madhab = madhab;
        return parameters;
    }

    private static JsonObject day(LocalDate day, PrayerTimes times, SimpleDateFormat hoursMinutes) {
        JsonObject json = new JsonObject();
        json.addProperty("date", day + "T00:00:00Z");
        json.addProperty("fajr", format(times.fajr, hoursMinutes));
        json.addProperty("sunrise", format(times.sunrise, hoursMinutes));
        json.addProperty("dhuhr", format(times.dhuhr, hoursMinutes));
        json.addProperty("asr", format(times.asr, hoursMinutes));
        json.addProperty("maghrib", format(times.maghrib, hoursMinutes));
        json.addProperty("isha", format(times.isha, hoursMinutes));
        return json;
    }

    private static String format(Date time, SimpleDateFormat hoursMinutes) {
        return hoursMinutes.format(time);
    }

    private static CalculationMethod method(String id) {
        for (CalculationMethod method : CalculationMethod.values()) {
            if (method.name().equals(id)) {
                return method;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray cities, String id) {
        for (JsonElement city : cities) {
            if (city.getAsJsonObject().get("id").getAsString().equals(id)) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name + ".json").toPath()), StandardCharsets.UTF_8)
                .replace("${base}", baseUrl);
        return JsonParser.parseString(text).getAsJsonArray();
    }
}
