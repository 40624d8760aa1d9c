/*
 * Stand-in for the app's backend, which can't be had here: the API that Retrofit calls
 * (mysafety.api.url), the one that AndroidNetworking calls (mysafety.service.url), the images that
 * Glide loads (mysafety.images.url) and the realtime database's REST form (firebase.database.url).
 * The paths don't collide, so one server on 127.0.0.1 answers them all. States, cities, vehicles,
 * images and the database's nodes come from the data folder (stubs/data); users, OTPs and the
 * lookup history live in the running server. No SMS gateway is rebuilt: an OTP is printed here.
 *
 * Start: BackendServer PORT [DATA_FOLDER]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    private final HttpServer http;
    private final File data;
    private final JsonArray states;
    private final JsonObject vehicles;
    private final JsonObject database;
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static class User {
        String id, phone;
        JsonObject details;
        final List<JsonObject> history = new ArrayList<>();
    }

    public BackendServer(int port, File data) throws IOException {
        this.data = data;
        states = read("states.json").getAsJsonArray("states");
        vehicles = read("vehicles.json");
        database = read("database.json");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One thread (the default executor) answers every request, so the maps need no locks.
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "{\"message\":\"" + e + "\"}");
            }
        });
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    private JsonObject read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(data, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean post = exchange.getRequestMethod().equals("POST");
        if (path.startsWith("/assets/images/")) {
            File image = new File(data, "images/" + path.substring("/assets/images/".length()));
            if (!image.isFile() || !image.getParentFile().getName().equals("images")) {
                send(exchange, 404, "{\"message\":\"No such image\"}");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            byte[] bytes = Files.readAllBytes(image.toPath());
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        switch ((post ? "POST " : "GET ") + path) {
            case "GET /GetCities/states": {
                JsonArray list = new JsonArray();
                for (JsonElement state : states) {
                    list.add(pick(state.getAsJsonObject(), "id", "state"));
                }
                answer.add("states", list);
                break;
            }
            case "GET /GetCities/citiesByStateId":
            case "POST /getCities": {
                JsonArray list = new JsonArray();
                for (JsonElement state : states) {
                    String stateId = state.getAsJsonObject().get("id").getAsString();
                    if (post || stateId.equals(query.get("state_id"))) {
                        for (JsonElement city : state.getAsJsonObject().getAsJsonArray("cities")) {
                            JsonObject row = pick(city.getAsJsonObject(), "id", "city");
                            row.addProperty("state_id", stateId);
                            list.add(row);
                        }
                    }
                }
                answer.add("cities", list);
                break;
            }
            case "POST /sms": {
                String phone = body.getOrDefault("mobileNumber", "");
                User user = usersByPhone.get(phone);
                if (user == null) {
                    user = new User();
                    user.id = String.valueOf(usersById.size() + 1);
                    user.phone = phone;
                    usersByPhone.put(phone, user);
                    usersById.put(user.id, user);
                }
                String otp = String.format("%06d", random.nextInt(1000000));
                System.out.println("OTP for " + phone + ": " + otp);
                answer.addProperty("otp", otp);
                answer.addProperty("id", Integer.parseInt(user.id));
                break;
            }
            case "POST /Api/login": {
                User user = usersByPhone.get(body.get("phoneNumber"));
                JsonObject city = findCity(body.get("state_id"), body.get("city_id"));
                if (user == null || city == null) {
                    answer.addProperty("message", "Unknown city or phone number");
                    break;
                }
                answer.addProperty("userAlreadyExist", user.details != null ? "true" : "false");
                if (user.details == null) {
                    user.details = new JsonObject();
                    user.details.addProperty("id", Integer.parseInt(user.id));
                    user.details.addProperty("phoneNumber", user.phone);
                    user.details.addProperty("created_at", now());
                    user.details.addProperty("user_name", "");
                }
                user.details.addProperty("city", city.get("city").getAsString());
                user.details.addProperty("city_id", city.get("id").getAsString());
                user.details.addProperty("state_id", body.get("state_id"));
                for (String helpline : new String[]{"women_helpline_1", "women_helpline_2", "senior_citizen_helpline_1",
                        "senior_citizen_helpline_2", "naubiour_1", "naubiour_2"}) {
                    user.details.add(helpline, city.get(helpline));
                }
                answer.add("userDetails", user.details);
                answer.add("cityDetails", pick(city, "sr", "logo"));
                break;
            }
            case "POST /city": {
                User user = usersById.get(body.get("id"));
                if (user == null || user.details == null) {
                    send(exchange, 404, "{\"message\":\"Unknown user\"}");
                    return;
                }
                user.details.addProperty("city", body.get("city"));
                answer.addProperty("message", "City updated");
                break;
            }
            case "POST /Api/getVehicleDetail":
            case "POST /Api": {
                String number = body.getOrDefault("vnumber", "").replace(" ", "").toUpperCase();
                JsonObject vehicle = vehicles.has(number) ? vehicles.getAsJsonObject(number) : new JsonObject();
                // A party that the vehicle lacks is the text "null", which the app tests for.
                answer.add("driver", vehicle.has("driver") ? vehicle.get("driver") : new Gson().toJsonTree("null"));
                answer.add("owner", vehicle.has("owner") ? vehicle.get("owner") : new Gson().toJsonTree("null"));
                User user = usersById.get(body.get("user_id"));
                if (path.equals("/Api/getVehicleDetail") && vehicle.size() > 0 && user != null) {
                    JsonObject driver = vehicle.has("driver") ? vehicle.getAsJsonObject("driver") : new JsonObject();
                    JsonObject owner = vehicle.has("owner") ? vehicle.getAsJsonObject("owner") : new JsonObject();
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", String.valueOf(user.history.size() + 1));
                    entry.addProperty("vnumber", number);
                    entry.addProperty("name", text(owner, "name"));
                    entry.addProperty("nameVehiDrv", text(driver, "name"));
                    entry.addProperty("mobile1", text(driver, "phone_1"));
                    entry.addProperty("mobile2", text(driver, "phone_2"));
                    entry.addProperty("lat", body.getOrDefault("lat", ""));
                    entry.addProperty("long", body.getOrDefault("long", ""));
                    entry.addProperty("address", body.getOrDefault("address", ""));
                    entry.addProperty("created_at", now());
                    user.history.add(0, entry);
                }
                break;
            }
            case "POST /Api/history": {
                User user = usersById.get(body.get("user_id"));
                if (user == null) {
                    answer.addProperty("responce", "false");
                    answer.addProperty("message", "No such user");
                    break;
                }
                answer.addProperty("responce", "true");
                answer.add("data", new Gson().toJsonTree(user.history));
                break;
            }
            default: {
                // The realtime database's REST form: GET /a/b.json is the value of node a/b.
                if (!post && path.endsWith(".json")) {
                    // This stub serves only GET reads and ignores query parameters. The database's
                    // REST API also takes PUT, PATCH, POST and DELETE, and it honours options such
                    // as shallow and orderBy.
                    JsonElement node = database;
                    for (String key : path.substring(1, path.length() - 5).split("/")) {
                        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                    }
                    send(exchange, 200, String.valueOf(node));
                } else {
                    send(exchange, 404, "{\"message\":\"Not found\"}");
                }
                return;
            }
        }
        send(exchange, 200, answer.toString());
    }

    private JsonObject findCity(String stateId, String cityId) {
        for (JsonElement state : states) {
            if (state.getAsJsonObject().get("id").getAsString().equals(stateId)) {
                for (JsonElement city : state.getAsJsonObject().getAsJsonArray("cities")) {
                    if (city.getAsJsonObject().get("id").getAsString().equals(cityId)) {
                        return city.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static String text(JsonObject from, String key) {
        return from.has(key) ? from.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
