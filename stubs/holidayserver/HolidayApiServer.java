package holidayserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Calendar API's public holiday calendars (not reachable here): a local
 * HTTP server answering GET /calendar/v3/calendars/{calendarId}/events?timeMin&timeMax from a data
 * file of a few countries' holidays (holidays.json beside this class), keeping the items of that
 * calendar whose date lies in the range; a holiday calendar that the file lacks answers with no
 * items. Point the app at it with the system property calendar.api.base_url = baseUrl()
 * (app.api.ApiClient).
 */
public final class HolidayApiServer {
    public static final String DEFAULT_DATA = "stubs/holidayserver/holidays.json";
    private final HttpServer server;
    private final JsonObject calendars;

    public HolidayApiServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            calendars = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("calendars");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/calendar/v3/calendars/", this::handle);
    }

    /** Starts a server on a free local port; the app's base URL is then {@link #baseUrl()}. */
    public static HolidayApiServer start() throws IOException {
        HolidayApiServer holidayServer = new HolidayApiServer(0, DEFAULT_DATA);
        holidayServer.server.start();
        return holidayServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/calendar/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rest = path.substring("/calendar/v3/calendars/".length());
        if (!"GET".equals(exchange.getRequestMethod()) || !rest.endsWith("/events")) {
            reply(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not Found\"}}");
            return;
        }
        String calendarId = rest.substring(0, rest.length() - "/events".length());
        JsonObject calendar = calendars.getAsJsonObject(calendarId);
        if (calendar == null && calendarId.endsWith("#holiday@group.v.calendar.google.com")) {
            // Every country's holiday calendar exists; one the data file lacks has no holidays.
            reply(exchange, 200, "{\"kind\":\"calendar#events\",\"items\":[]}");
            return;
        }
        if (calendar == null) {
            reply(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not Found\"}}");
            return;
        }
        // Only timeMin and timeMax are read; the key, maxResults and other parameters the Calendar
        // API takes are ignored, so all matches come in one page.
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // Only the first ten characters of each bound are kept, and an item counts when its start
        // date lies between them, both ends included; the Calendar API instead takes timeMax as an
        // exclusive bound on start time and timeMin as an exclusive bound on end time.
        String from = query.getOrDefault("timeMin", "0000").substring(0, Math.min(10, query.getOrDefault("timeMin", "0000").length()));
        String to = query.getOrDefault("timeMax", "9999").substring(0, Math.min(10, query.getOrDefault("timeMax", "9999").length()));
        JsonObject response = new JsonObject();
        response.addProperty("kind", "calendar#events");
        response.addProperty("summary", calendar.get("summary").getAsString());
        response.addProperty("description", calendar.get("description").getAsString());
        response.addProperty("timeZone", calendar.get("timeZone").getAsString());
        JsonArray items = new JsonArray();
        for (com.google.gson.JsonElement element : calendar.getAsJsonArray("items")) {
            JsonObject holiday = element.getAsJsonObject();
            String date = holiday.get("date").getAsString();
            // Dates are yyyy-MM-dd, so they compare as text with the range's first ten characters.
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                JsonObject item = new JsonObject();
                item.addProperty("kind", "calendar#event");
                item.addProperty("id", holiday.get("id").getAsString());
                item.addProperty("summary", holiday.get("summary").getAsString());
                JsonObject start = new JsonObject();
                start.addProperty("date", date);
                item.add("start", start);
                JsonObject end = new JsonObject();
                end.addProperty("date", holiday.get("end").getAsString());
                item.add("end", end);
                items.add(item);
            }
        }
        response.add("items", items);
        reply(exchange, 200, response.toString());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until stopped: prints the base URL to pass as -Dcalendar.api.base_url. */
    public static void main(String[] args) throws IOException {
        HolidayApiServer holidayServer = new HolidayApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DEFAULT_DATA);
        holidayServer.server.start();
        System.out.println(holidayServer.baseUrl());
    }
}
