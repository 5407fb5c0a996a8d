package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real one is an outside service): a small HTTP server on this
 * machine serving every endpoint of com.example.data.api.ApiService / AuthService / GoogleService.
 * Users, promo codes, plans, FAQ and people records are loaded from stubs/server/data/*.json and
 * kept in memory while it runs. It checks passwords and tokens, spends one request per phone lookup
 * and refuses at zero, refuses a plan without balance. The payment page always says "not paid":
 * only creditBalance (a test's own call) adds money. Errors are HTTP 4xx with {"message": "..."}.
 */
public final class BackendServer {
    private static final Gson GSON = new Gson();

    private final Path dataDir;
    private final HttpServer server;
    private final int port;

    private static final class User {
        String email, password, name;
        int requestsLeft;
        double balance;
        final Set<String> usedPromoCodes = new HashSet<>();
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();        // session token -> e-mail
    private final Map<String, String> googleCodes = new HashMap<>();   // one-time auth code -> e-mail
    private final Map<String, String> googleAccess = new HashMap<>();  // Google access token -> e-mail
    private final Map<String, Integer> promoCodes = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private final List<Map<String, Object>> questions = new ArrayList<>();
    private JsonArray plans, faq;
    private JsonObject people;

    public BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = server.getAddress().getPort();
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        reset();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        BackendServer backend = new BackendServer(port, data);
        backend.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port + "/ (data " + data + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return port;
    }

    /** Forgets everything and loads the data files again. */
    public synchronized void reset() throws IOException {
        users.clear(); tokens.clear(); googleCodes.clear(); googleAccess.clear();
        promoCodes.clear(); payments.clear(); questions.clear();
        for (JsonElement e : read("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.email = o.get("email").getAsString();
            u.password = o.get("password").getAsString();
            u.name = o.get("name").getAsString();
            u.requestsLeft = o.get("requests_left").getAsInt();
            u.balance = o.get("balance").getAsDouble();
            users.put(u.email, u);
        }
        for (JsonElement e : read("promo_codes.json").getAsJsonArray()) {
            promoCodes.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("requests").getAsInt());
        }
        plans = read("plans.json").getAsJsonArray();
        faq = read("faq.json").getAsJsonArray();
        people = read("people.json").getAsJsonObject();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    // ---- for tests ----

    /** The only way money reaches an account (a test paying on the user's behalf). */
    public synchronized void creditBalance(String email, double amount) {
        users.get(email).balance += amount;
    }

    public synchronized int requestsLeft(String email) {
        return users.get(email).requestsLeft;
    }

    public synchronized double balance(String email) {
        return users.get(email).balance;
    }

    public synchronized List<Map<String, Object>> sentQuestions() {
        return new ArrayList<>(questions);
    }

    /** A one-time server auth code for the Google sign-in stand-in. */
    public synchronized String issueGoogleCode(String email) {
        String code = "code-" + UUID.randomUUID();
        googleCodes.put(code, email);
        return code;
    }

    // ---- HTTP ----

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body, type = "application/json; charset=utf-8";
        try {
            synchronized (this) {
                Object answer = route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
                if (answer instanceof String) {
                    body = (String) answer;
                    type = "text/html; charset=utf-8";
                } else {
                    body = GSON.toJson(answer);
                }
            }
        } catch (Fail f) {
            status = f.status;
            body = GSON.toJson(message(f.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            body = GSON.toJson(message("Bad request"));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange ex, String route) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (route.startsWith("GET /pay/")) return paymentPage(route.substring("GET /pay/".length()));
        if (route.equals("POST /google/token")) return googleToken(form(raw));
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        JsonObject in = raw.isBlank() || route.startsWith("GET ") ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
        switch (route) {
            case "POST /auth/login": return login(in);
            case "POST /auth/register": return register(in);
            case "POST /auth/login-google": return loginGoogle(in);
            case "POST /auth/restore-password": return restorePassword(in);
            case "POST /google/code":
                if (!str(in, "email").contains("@")) throw new Fail(400, "Invalid e-mail");
                return Map.of("code", issueGoogleCode(str(in, "email")));
            default: break;
        }
        String token = bearer(ex);
        User user = users.get(tokens.get(token));
        if (user == null) throw new Fail(401, "Unauthorized");
        switch (route) {
            case "POST /auth/logout": tokens.remove(token); return Map.of();
            case "GET /phone": return lookup(user, query.getOrDefault("phone", ""));
            case "GET /faq": return Map.of("result", faq);
            case "GET /rates": return Map.of("rates", plans);
            case "POST /rates/purchase": return purchase(user, str(in, "title"));
            case "POST /promo-code/activate": return promo(user, str(in, "promo_code"));
            case "POST /user/change-password": return changePassword(user, in);
            case "POST /balance/add": return addBalance(user, in.get("amount").getAsDouble());
            case "POST /support/question": return question(user, in);
            default: throw new Fail(404, "Not found");
        }
    }

    private Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.email);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("num_of_requests", u.requestsLeft);
        user.put("email", u.email);
        user.put("name", u.name);
        return Map.of("token", token, "user", user);
    }

    private Object login(JsonObject in) {
        User u = users.get(str(in, "email"));
        if (u == null || !u.password.equals(str(in, "password"))) throw new Fail(401, "Wrong e-mail or password");
        return session(u);
    }

    private Object register(JsonObject in) {
        String email = str(in, "email").trim(), password = str(in, "password");
        if (!email.contains("@")) throw new Fail(400, "Invalid e-mail");
        if (password.length() < 6) throw new Fail(400, "Password must be at least 6 characters");
        if (users.containsKey(email)) throw new Fail(409, "User already exists");
        User u = new User();
        u.email = email;
        u.password = password;
        u.name = "";
        users.put(email, u);
        return session(u);
    }

    private Object loginGoogle(JsonObject in) {
        String email = googleAccess.get(str(in, "access_token"));
        if (email == null) throw new Fail(401, "Google sign-in failed");
        User u = users.get(email);
        if (u == null) { // first Google sign-in creates the account
            u = new User();
            u.email = email;
            u.password = UUID.randomUUID().toString();
            u.name = "";
            users.put(email, u);
        }
        return session(u);
    }

    private Object restorePassword(JsonObject in) {
        if (!users.containsKey(str(in, "email"))) throw new Fail(404, "No user with this e-mail");
        return message("A password reset letter has been sent");
    }

    /** OAuth "authorization_code" grant: a code issued by issueGoogleCode is accepted once. */
    private Object googleToken(Map<String, String> form) {
        // This stub checks only grant_type, client_id and the code, and reports errors as a
        // "message" field. Google's token endpoint also requires client_secret and reports errors
        // in an "error" field.
        if (!"authorization_code".equals(form.get("grant_type")) || form.getOrDefault("client_id", "").isBlank()) {
            throw new Fail(400, "Unsupported grant");
        }
        String email = googleCodes.remove(form.getOrDefault("code", ""));
        if (email == null) throw new Fail(400, "Invalid or used code");
        String access = "ya29." + UUID.randomUUID();
        googleAccess.put(access, email);
        return Map.of("access_token", access, "token_type", "Bearer", "expires_in", 3599);
    }

    /** One request per lookup, refused at zero; a number without a record answers an empty person. */
    private Object lookup(User u, String phone) {
        if (u.requestsLeft <= 0) throw new Fail(403, "No requests left");
        u.requestsLeft--;
        JsonObject person = people.has(phone) ? people.getAsJsonObject(phone) : GSON.fromJson(
                "{\"fio\":[],\"birthdate\":[],\"important_tags\":[],\"tags\":[],\"jobs\":[]}", JsonObject.class);
        return Map.of("num_of_requests", u.requestsLeft, "response", person);
    }

    private Object purchase(User u, String title) {
        for (JsonElement e : plans) {
            JsonObject plan = e.getAsJsonObject();
            if (!plan.get("name").getAsString().equals(title)) continue;
            double price = plan.get("price").getAsDouble();
            if (u.balance < price) throw new Fail(402, "Not enough money on the balance");
            u.balance -= price;
            u.requestsLeft += plan.get("calls_count").getAsInt();
            return Map.of("balance", u.balance, "calls_count", u.requestsLeft);
        }
        throw new Fail(404, "No such plan");
    }

    private Object promo(User u, String code) {
        Integer bonus = promoCodes.get(code);
        if (bonus == null) throw new Fail(404, "Promo code not found");
        if (!u.usedPromoCodes.add(code)) throw new Fail(409, "Promo code already used");
        u.requestsLeft += bonus;
        return Map.of("num_of_requests", u.requestsLeft);
    }

    private Object changePassword(User u, JsonObject in) {
        String next = str(in, "new_password");
        if (!u.password.equals(str(in, "old_password"))) throw new Fail(400, "Wrong current password");
        if (!next.equals(str(in, "new_password_confirm"))) throw new Fail(400, "Passwords do not match");
        if (next.length() < 6) throw new Fail(400, "Password must be at least 6 characters");
        u.password = next;
        return message("Password changed");
    }

    private Object addBalance(User u, double amount) {
        if (amount <= 0) throw new Fail(400, "Amount must be positive");
        String id = UUID.randomUUID().toString();
        JsonObject p = new JsonObject();
        p.addProperty("email", u.email);
        p.addProperty("amount", amount);
        payments.put(id, p);
        return Map.of("url", "http://127.0.0.1:" + port + "/pay/" + id);
    }

    /** The payment page of the billing stand-in: it never takes money. */
    private Object paymentPage(String id) {
        JsonObject p = payments.get(id);
        if (p == null) throw new Fail(404, "No such payment");
        return "<html><body><h1>Payment</h1><p>Amount: " + p.get("amount").getAsDouble()
                + "</p><p id=\"status\">Status: not paid</p><p>This is a stand-in; no money can be paid here.</p></body></html>";
    }

    private Object question(User u, JsonObject in) {
        String text = str(in, "text");
        if (text.isBlank()) throw new Fail(400, "Question is empty");
        List<String> attachments = new ArrayList<>();
        if (in.has("attachments")) in.getAsJsonArray("attachments").forEach(a -> attachments.add(a.getAsString()));
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("email", u.email);
        q.put("text", text);
        q.put("attachments", attachments);
        questions.add(q);
        return message("Question received");
    }

    // ---- helpers ----

    private static Map<String, String> message(String text) {
        return Map.of("message", text);
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : "";
    }

    private static Map<String, String> form(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                out.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
