/*
 * Stand-in for the app's REST backend, written from the app's own callers (domain/network/Urls,
 * the Retrofit services in domain/network/retrofit, domain/network/util/ApiUtil and the model
 * classes). A small HTTP server on a loopback port: it checks the request signatures, logs users in
 * (with one-time passwords where the account needs them), hands out session tokens, registers
 * family members and serves the offers catalogue, all from stubs/server/backend/data.json, kept in
 * memory. Messages a real backend would text or mail go to an outbox, printed to the log.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    /** Read relative to the working directory, which is the project root for Maven and the README. */
    public static final Path DATA_FILE = Paths.get("stubs", "server", "backend", "data.json");
    public static final Path KEY_FILE = Paths.get("stubs", "server", "backend", "key.properties");
    private static final String PREFIX = "/igate/v1.0/";
    /** The app's date format for JSON (DateUtil.FORMAT_API_RETURN_PATTERN). */
    private static final String JSON_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Signature signature;
    private final Accounts accounts;
    private final String employeeDomain;
    private final JsonObject content;
    private final Map<String, JsonElement> relations = new HashMap<>();  // code -> label
    private final JsonArray categories;
    private final Map<String, String> parentOf = new HashMap<>();        // subcategory id -> category Id
    private final Map<String, JsonObject> subcategories = new HashMap<>();
    private final Map<String, JsonObject> partners = new LinkedHashMap<>();
    private final Map<String, JsonObject> offers = new LinkedHashMap<>();
    private final Map<String, String> documentTokens = new HashMap<>();  // offerId -> imagesAndAttachmentsId
    private final Map<String, Map<String, Float>> ratings = new HashMap<>(); // offerId -> email -> stars
    private final Map<String, Set<String>> favorites = new HashMap<>();  // email -> offer ids, in order added
    private final JsonArray providers;
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> devices = new ArrayList<>();
    private boolean down;

    private BackendStandIn(int port, JsonObject data, Signature signature) throws IOException {
        this.signature = signature;
        accounts = new Accounts(data);
        employeeDomain = data.get("employeeDomain").getAsString();
        content = data.getAsJsonObject("content");
        for (JsonElement relation : data.getAsJsonArray("relations")) {
            relations.put(string(relation.getAsJsonObject(), "code"), relation.getAsJsonObject().get("value"));
        }
        categories = data.getAsJsonArray("categories");
        for (JsonElement category : categories) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("subCategories")) {
                parentOf.put(string(sub.getAsJsonObject(), "Id"), string(category.getAsJsonObject(), "Id"));
                subcategories.put(string(sub.getAsJsonObject(), "Id"), sub.getAsJsonObject());
            }
        }
        for (JsonElement partner : data.getAsJsonArray("partners")) {
            partners.put(string(partner.getAsJsonObject(), "id"), partner.getAsJsonObject());
        }
        for (JsonElement offer : data.getAsJsonArray("offers")) {
            String id = string(offer.getAsJsonObject(), "offerId");
            offers.put(id, offer.getAsJsonObject());
            documentTokens.put(id, accounts.randomToken());
        }
        for (JsonElement rating : data.getAsJsonArray("ratings")) {
            JsonObject row = rating.getAsJsonObject();
            ratings.computeIfAbsent(string(row, "offerId"), k -> new HashMap<>())
                    .put(string(row, "email"), row.get("rating").getAsFloat());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("favorites").entrySet()) {
            Set<String> ids = new LinkedHashSet<>();
            entry.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            favorites.put(entry.getKey().toLowerCase(Locale.ROOT), ids);
        }
        providers = data.getAsJsonArray("providers");

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API (tests, README)

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with the data file's starting data. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, DATA_FILE);
    }

    /** The same with other starting data: a file in the form of data.json. */
    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        Signature signature;
        try {
            signature = new Signature(KEY_FILE);
        } catch (Exception e) {
            throw new IOException("cannot read " + KEY_FILE, e);
        }
        BackendStandIn standIn = new BackendStandIn(port, data, signature);
        standIn.server.start();
        System.out.println("[backend] stand-in for the app's REST backend listening on " + standIn.baseUrl());
        return standIn;
    }

    /** e.g. "http://127.0.0.1:40123/" (ends with "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app (util/NetworkUtil) at this server: igate.baseUrl, apiKey, imageHost, documentHost. */
    public void setAppProperties() {
        System.setProperty("igate.baseUrl", baseUrl());
        System.setProperty("igate.apiKey", signature.publicKeyBase64);
        System.setProperty("igate.imageHost", baseUrl());
        System.setProperty("igate.documentHost", baseUrl());
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * While down, every request is answered with a server error (500), as by a backend whose own
     * services are out; up again, it answers as before, its data unchanged.
     */
    public synchronized void setDown(boolean down) {
        this.down = down;
    }

    /** Every text and mail sent so far, one line each: "SMS from MyGate to +9665... (email): text". */
    public synchronized List<String> outbox() {
        return accounts.outbox();
    }

    /** Text of the last message to this mobile number or email (or about this account); null if none. */
    public synchronized String lastMessageTo(String address) {
        return accounts.lastMessageTo(address);
    }

    /** Ends every session of this user: later calls with those tokens get SECURITY_TOKEN_EXPIRED. */
    public synchronized void expireSessions(String email) {
        accounts.expireSessions(email);
    }

    /** Feedback stored so far (email, title, feedback, deviceName). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Device tokens stored so far (email, token, platform). */
    public synchronized List<JsonObject> devices() {
        return new ArrayList<>(devices);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: what the routes need from it. */
    private static final class Request {
        final HttpExchange exchange;
        final String method, language;
        final String[] path; // segments after /igate/v1.0/{language}/
        String credentials = "";
        private JsonObject body;

        Request(HttpExchange exchange, String language, String[] path) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.language = language;
            this.path = path;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body whatever the content type says (the app labels it text/json). */
        JsonObject body() throws IOException {
            if (body == null) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw ApiError.badRequest("The request body is not valid JSON.", "محتوى الطلب غير صالح.");
                }
            }
            return body;
        }
    }

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(JsonElement json) {
            return new Reply(200, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), JSON_TYPE);
        }

        /** A 200 whose body is the object {key: value}. */
        static Reply json(String key, JsonElement value) {
            JsonObject body = new JsonObject();
            body.add(key, value);
            return json(body);
        }

        /** A 2xx with no body, for the app's Response<Void> calls. */
        static Reply empty(int status) {
            return new Reply(status, new byte[0], null);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String language = "en";
        String note = "";
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                throw ApiError.notFound();
            }
            String[] rest = path.substring(PREFIX.length()).split("/", -1);
            language = rest[0];
            Request request = new Request(exchange, language, Arrays.copyOfRange(rest, 1, rest.length));
            synchronized (this) {
                if (down) {
                    throw ApiError.of(500, "The service is unavailable.", "الخدمة غير متاحة.");
                }
                reply = route(request);
            }
        } catch (RuntimeException e) {
            ApiError error = e instanceof ApiError ? (ApiError) e
                    : ApiError.of(500, "Something went wrong on the server.", "حدث خطأ في الخادم.");
            if (!(e instanceof ApiError)) {
                e.printStackTrace(System.out);
            }
            JsonObject message = new JsonObject();
            message.addProperty("code", error.code);
            message.addProperty("message", error.message(language));
            JsonArray list = new JsonArray();
            list.add(message);
            JsonObject body = new JsonObject();
            body.add("errorMessages", list);
            reply = new Reply(error.status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), JSON_TYPE);
            note = " " + error.getMessage();
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> "
                + reply.status + note);
        if (reply.type != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The captured "*" segments if the path has the pattern's shape, else null. */
    private static String[] match(String[] path, String pattern) {
        String[] parts = pattern.split("/");
        if (parts.length != path.length) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) {
                values.add(path[i]);
            } else if (!parts[i].equals(path[i])) {
                return null;
            }
        }
        return values.toArray(new String[0]);
    }

    private Reply route(Request r) throws IOException {
        String[] p = r.path;
        String[] v;
        // Offer images and attachments: fetched outside Retrofit (Volley, WebView), so unsigned.
        if (r.method.equals("GET") && (v = match(p, "public/users/*/offers/categories/*/offers/*/documents/*")) != null) {
            return document(r, v[0], v[1], v[2], v[3]);
        }
        // Everything else comes through Retrofit and carries ApiUtil's signature.
        r.credentials = signature.verify(r.method, r.exchange.getRequestURI().getRawPath(),
                r.exchange.getRequestURI().getRawQuery(), r.header("Accept-Language"), r.header("Date"),
                r.header("x-igate-client"), r.language);
        switch (r.method) {
            case "GET":
                if ((v = match(p, "private/users/*/login")) != null) return login(r, v[0]);
                if ((v = match(p, "private/users/*")) != null) return profile(r, v[0]);
                if ((v = match(p, "private/users/*/offers/members")) != null) return members(r, v[0]);
                if ((v = match(p, "private/users/*/cards")) != null) return idCard(r, v[0]);
                if ((v = match(p, "private/users/*/offers/categories")) != null) return categories(r, v[0]);
                if ((v = match(p, "private/users/*/offers/categories/all/offers")) != null) return offers(r, v[0], null);
                if ((v = match(p, "private/users/*/offers/categories/*/offers")) != null) return offers(r, v[0], v[1]);
                if ((v = match(p, "private/users/*/offers/categories/*/offers/*")) != null) return offerDetail(r, v[0], v[1], v[2]);
                if ((v = match(p, "private/users/*/offers/categories/*/offers/*/rating")) != null) return rating(r, v[0], v[1], v[2]);
                if ((v = match(p, "private/users/*/offers/favorites")) != null) return favorites(r, v[0]);
                if ((v = match(p, "public/users/*/images/profile")) != null) return picture(r, v[0]);
                if (match(p, "public/content") != null) return publicContent(r);
                if (match(p, "public/content/medical/providers") != null) return providers(r);
                if (match(p, "public/offers/partners") != null) return partners(r);
                if ((v = match(p, "public/offers/partners/*")) != null) return partner(r, v[0]);
                if ((v = match(p, "public/offers/partners/*/image")) != null) return partnerImage(r, v[0]);
                break;
            case "PUT":
                if ((v = match(p, "private/users/*/validateLogin")) != null) return validateLogin(r, v[0]);
                if (match(p, "public/user/resetPassword") != null) return resetPassword(r);
                if ((v = match(p, "public/users/*/validateRegistration")) != null) return validateRegistration(r, v[0]);
                break;
            case "POST":
                if (match(p, "public/users") != null) return register(r);
                if ((v = match(p, "private/users/*/feedback")) != null) return postFeedback(r, v[0]);
                if ((v = match(p, "private/users/*/notifications/push/devices")) != null) return postDevice(r, v[0]);
                if ((v = match(p, "private/users/*/changePassword")) != null) return changePassword(r, v[0]);
                if ((v = match(p, "private/users/*/offers/categories/*/offers/*/rating")) != null) return postRating(r, v[0], v[1], v[2]);
                if ((v = match(p, "private/users/*/offers/favorites/*")) != null) return addFavorite(r, v[0], v[1]);
                break;
            case "DELETE":
                if ((v = match(p, "private/users/*/offers/favorites/*")) != null) return removeFavorite(r, v[0], v[1]);
                break;
            default:
                break;
        }
        throw ApiError.notFound();
    }

    // ---------------------------------------------------------------- login and OTP

    /** The user whose email:password the request's encrypted credentials carry; it must be the path's user. */
    private JsonObject credentialsUser(Request r, String pathEmail) {
        String plain = r.credentials.isEmpty() ? null : signature.decrypt(r.credentials);
        int colon = plain == null ? -1 : plain.indexOf(':');
        JsonObject user = colon < 0 ? null : accounts.user(plain.substring(0, colon));
        if (user == null || !plain.substring(0, colon).equalsIgnoreCase(pathEmail)
                || !accounts.passwordMatches(user, plain.substring(colon + 1))) {
            throw new ApiError(401, "401", "The email or password is wrong.",
                    "البريد الإلكتروني أو كلمة المرور غير صحيحة.", "login refused for " + pathEmail);
        }
        return user;
    }

    private Reply login(Request r, String email) {
        JsonObject user = credentialsUser(r, email);
        JsonObject info = new JsonObject();
        info.addProperty("email", string(user, "email"));
        info.add("name", user.get("name").deepCopy());
        info.add("contact", contact(user));
        boolean otpNeeded = user.get("otpNeeded").getAsBoolean();
        info.addProperty("oneTimePasswordNeeded", otpNeeded);
        if (otpNeeded) {
            info.add("oneTimePasswordInfo", otpJson(accounts.issueOtp("login", string(user, "email"),
                    string(user, "mobile"), string(user, "userType"))));
        }
        Reply reply = Reply.json("userInformation", info);
        if (!otpNeeded) {
            reply.headers.put("Authorization", accounts.openSession(string(user, "email")));
        }
        return reply;
    }

    private Reply validateLogin(Request r, String email) throws IOException {
        JsonObject user = credentialsUser(r, email);
        accounts.useOtp("login", string(user, "email"), string(r.body(), "otpId"), string(r.body(), "otpCode"));
        Reply reply = Reply.empty(200);
        reply.headers.put("Authorization", accounts.openSession(string(user, "email")));
        return reply;
    }

    private JsonObject otpJson(Accounts.Otp otp) {
        JsonObject json = new JsonObject();
        json.addProperty("id", otp.id);
        json.addProperty("secondsDuration", accounts.secondsDuration);
        json.addProperty("codeLength", accounts.codeLength);
        return json;
    }

    private Reply resetPassword(Request r) throws IOException {
        String email = string(r.body(), "email");
        JsonObject user = accounts.user(email);
        if (isEmployeeEmail(email) || (user != null && "Employee".equals(string(user, "userType")))) {
            throw ApiError.badRequest("Employees reset their password through the company.",
                    "يعيد الموظفون تعيين كلمة المرور عبر الشركة.");
        }
        if (user == null) {
            throw ApiError.of(404, "There is no account with this email.", "لا يوجد حساب بهذا البريد الإلكتروني.");
        }
        accounts.sendTemporaryPassword(user, "Your temporary password is %s. Please change it after you log in.");
        return Reply.empty(200);
    }

    // ---------------------------------------------------------------- registration

    private Reply publicContent(Request r) {
        return Reply.json("content", localize(content, r.language));
    }

    private Reply validateRegistration(Request r, String email) throws IOException {
        String mobile = string(r.body(), "mobile");
        String userType = string(r.body(), "userType");
        if (accounts.user(email) != null) {
            throw ApiError.of(409, "This email is already registered.", "هذا البريد الإلكتروني مسجل مسبقاً.");
        }
        if (isEmployeeEmail(email)) {
            throw ApiError.badRequest("Employees log in with their company account.", "يسجل الموظفون الدخول بحساب الشركة.");
        }
        if (mobile == null || !mobile.matches("\\+?[0-9]{7,15}")) {
            throw ApiError.badRequest("Please enter a valid mobile number.", "يرجى إدخال رقم جوال صحيح.");
        }
        JsonObject oneTimePassword = new JsonObject();
        oneTimePassword.add("oneTimePassword", otpJson(accounts.issueOtp("registration", email, mobile, userType)));
        return Reply.json("UserValidation", oneTimePassword);
    }

    private Reply register(Request r) throws IOException {
        JsonObject body = r.body();
        String email = string(body, "email");
        String otpId = string(body, "otpId");
        if (email == null) {
            throw ApiError.badRequest("Please enter a valid email.", "يرجى إدخال بريد إلكتروني صحيح.");
        }
        JsonObject existing = accounts.user(email);
        if (existing != null) {
            // The app posts the same registration a second time after the code screen closes: a
            // repeat with one of the codes sent for this email changes nothing (codes are only sent
            // for emails with no account, so the account is one this server registered).
            if (accounts.issuedTo("registration", email, otpId)) {
                return Reply.empty(200);
            }
            throw ApiError.of(409, "This email is already registered.", "هذا البريد الإلكتروني مسجل مسبقاً.");
        }
        JsonObject sponsor = accounts.user(string(body, "empEmail"));
        if (sponsor == null || !"Employee".equals(string(sponsor, "userType"))) {
            throw ApiError.badRequest("There is no employee with this email.", "لا يوجد موظف بهذا البريد الإلكتروني.");
        }
        String relation = string(body, "relation");
        if (!relations.containsKey(relation)) {
            throw ApiError.badRequest("Please choose the relationship.", "يرجى اختيار صلة القرابة.");
        }
        String first = string(body, "firstNameEn");
        String last = string(body, "fourthNameEn");
        if (first == null || first.isBlank() || last == null || last.isBlank()) {
            throw ApiError.badRequest("Please enter the name.", "يرجى إدخال الاسم.");
        }
        Accounts.Otp otp = accounts.useOtp("registration", email, otpId, string(body, "otpCode"));
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("otpNeeded", false);
        // The type and mobile number are the ones the code was sent for.
        user.addProperty("userType", otp.userType);
        user.addProperty("sponsor", string(sponsor, "email"));
        user.addProperty("relation", relation);
        JsonObject name = new JsonObject();
        name.addProperty("firstName", first.trim());
        name.addProperty("middleName", "");
        name.addProperty("surName", last.trim());
        name.addProperty("displayName", first.trim() + " " + last.trim());
        user.add("name", name);
        user.addProperty("mobile", otp.mobile);
        accounts.add(user);
        accounts.sendTemporaryPassword(user,
                "Welcome. Your account is ready and your temporary password is %s. Please change it after you log in.");
        return Reply.empty(201);
    }

    // ---------------------------------------------------------------- user routes

    /** The caller must carry a live token (Authorization header) of the path's user. */
    private JsonObject session(Request r, String email) {
        String token = r.header("Authorization");
        String owner = accounts.sessionUser(token == null || token.isEmpty() ? null : token);
        if (!owner.equalsIgnoreCase(email)) {
            throw ApiError.of(403, "This account cannot be used here.", "لا يمكن استخدام هذا الحساب هنا.");
        }
        return accounts.user(owner);
    }

    private Reply profile(Request r, String email) {
        JsonObject user = session(r, email);
        JsonObject profile = new JsonObject();
        profile.addProperty("name", string(user.getAsJsonObject("name"), "displayName"));
        profile.addProperty("email", string(user, "email"));
        profile.addProperty("userType", string(user, "userType"));
        for (String key : new String[]{"employeeNumber", "title", "organization", "job"}) {
            if (user.has(key)) {
                profile.add(key, localize(user.get(key), r.language));
            }
        }
        profile.add("contact", contact(user));
        JsonObject sponsor = accounts.user(string(user, "sponsor"));
        if (sponsor != null) {
            String relation = relationLabel(string(user, "relation"), r.language);
            profile.addProperty("relation", relation);
            JsonObject relative = new JsonObject();
            relative.addProperty("employeeNumber", string(sponsor, "employeeNumber"));
            relative.addProperty("name", string(sponsor.getAsJsonObject("name"), "displayName"));
            relative.addProperty("email", string(sponsor, "email"));
            relative.addProperty("relation", relation);
            profile.add("employeeRelative", relative);
        }
        return Reply.json("employeeProfile", profile);
    }

    private Reply members(Request r, String email) {
        JsonObject user = session(r, email);
        JsonArray dependents = new JsonArray();
        for (JsonObject member : accounts.users()) {
            if (string(user, "email").equals(string(member, "sponsor"))) {
                JsonObject dependent = new JsonObject();
                dependent.addProperty("name", string(member.getAsJsonObject("name"), "displayName"));
                dependent.addProperty("email", string(member, "email"));
                dependent.addProperty("relation", relationLabel(string(member, "relation"), r.language));
                dependents.add(dependent);
            }
        }
        return Reply.json("dependents", dependents);
    }

    private Reply picture(Request r, String email) {
        JsonObject user = accounts.user(email);
        if (user == null || !user.has("picture")) {
            throw ApiError.notFound();
        }
        return Reply.json("image", user.get("picture"));
    }

    private Reply idCard(Request r, String email) {
        JsonObject user = session(r, email);
        if (!user.has("idCard")) {
            throw ApiError.notFound();
        }
        return Reply.json("idCard", localize(user.get("idCard"), r.language));
    }

    private Reply postFeedback(Request r, String email) throws IOException {
        JsonObject user = session(r, email);
        String text = string(r.body(), "feedback");
        if (text == null || text.isBlank()) {
            throw ApiError.badRequest("Please write your feedback.", "يرجى كتابة ملاحظاتك.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("email", string(user, "email"));
        entry.addProperty("title", string(r.body(), "title"));
        entry.addProperty("feedback", text);
        entry.addProperty("deviceName", string(r.body(), "deviceName"));
        feedback.add(entry);
        System.out.println("[backend] feedback stored: " + entry);
        return Reply.empty(200);
    }

    private Reply postDevice(Request r, String email) throws IOException {
        JsonObject user = session(r, email);
        String token = string(r.body(), "token");
        devices.removeIf(device -> token.equals(string(device, "token")));
        JsonObject device = new JsonObject();
        device.addProperty("email", string(user, "email"));
        device.addProperty("token", token);
        device.addProperty("platform", string(r.body(), "platform"));
        devices.add(device);
        return Reply.empty(200);
    }

    private Reply changePassword(Request r, String email) throws IOException {
        JsonObject user = session(r, email);
        String oldEncrypted = string(r.body(), "oldPassword");
        String newEncrypted = string(r.body(), "newPassword");
        String oldPassword = oldEncrypted == null ? null : signature.decrypt(oldEncrypted);
        String newPassword = newEncrypted == null ? null : signature.decrypt(newEncrypted);
        if (oldPassword == null || newPassword == null) {
            throw ApiError.badRequest("The passwords could not be read.", "تعذرت قراءة كلمات المرور.");
        }
        if (!accounts.passwordMatches(user, oldPassword)) {
            throw ApiError.badRequest("The current password is wrong.", "كلمة المرور الحالية غير صحيحة.");
        }
        if (newPassword.equals(oldPassword)) {
            throw ApiError.badRequest("Please choose a new password.", "يرجى اختيار كلمة مرور جديدة.");
        }
        accounts.setPassword(user, newPassword);
        return Reply.empty(200);
    }

    // ---------------------------------------------------------------- offers

    private Reply categories(Request r, String email) {
        session(r, email);
        return Reply.json("categories", localize(categories, r.language));
    }

    /** Current offers, all or those of a subcategory. */
    private Reply offers(Request r, String email, String categoryId) {
        session(r, email);
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject offer : offers.values()) {
            if (date(offer, "offerStartDate") <= now && now <= date(offer, "offerEndDate")
                    && (categoryId == null || inCategory(offer, categoryId))) {
                list.add(offerItem(offer, r.language));
            }
        }
        return Reply.json("offers", list);
    }

    /** An offer as the app's OffersItem, with the names, parent category and rating worked out. */
    private JsonObject offerItem(JsonObject offer, String language) {
        JsonObject item = localize(offer, language).getAsJsonObject();
        item.remove("details");
        item.remove("documents");
        String id = string(offer, "offerId");
        String sub = string(offer, "categoryId");
        item.addProperty("id", id);
        item.addProperty("categoryParentId", parentOf.get(sub));
        item.addProperty("categoryName", string(subcategories.get(sub), "ar".equals(language) ? "nameAR" : "nameEN"));
        item.add("partnerName", localize(partners.get(string(offer, "partnerId")).get("name"), language));
        item.addProperty("averageRating", ratingOf(id)[0]);
        return item;
    }

    private JsonObject offerIn(String categoryId, String offerId) {
        JsonObject offer = offers.get(offerId);
        if (offer == null || !inCategory(offer, categoryId)) {
            throw ApiError.notFound();
        }
        return offer;
    }

    /** The app names an offer's category by its subcategory id. */
    private boolean inCategory(JsonObject offer, String categoryId) {
        return string(offer, "categoryId").equals(categoryId);
    }

    private Reply offerDetail(Request r, String email, String categoryId, String offerId) {
        session(r, email);
        JsonObject offer = offerIn(categoryId, offerId);
        JsonObject details = localize(offer.get("details"), r.language).getAsJsonObject();
        details.addProperty("imagesAndAttachmentsId", documentTokens.get(offerId));
        return Reply.json("offerDetail", details);
    }

    /** Offer images (Volley) and attachments (WebView): raw bytes; the token is the offer's imagesAndAttachmentsId. */
    private Reply document(Request r, String email, String categoryId, String offerId, String documentId) {
        String query = r.exchange.getRequestURI().getRawQuery();
        JsonObject offer = offerIn(categoryId, offerId);
        JsonObject document = offer.getAsJsonObject("documents").getAsJsonObject(documentId);
        if (accounts.user(email) == null || document == null
                || query == null || !query.equals("token=" + documentTokens.get(offerId))) {
            throw ApiError.notFound();
        }
        return new Reply(200, Base64.getDecoder().decode(string(document, "data")), string(document, "type"));
    }

    /** {average with 2 decimals, count}, or {"0", "0"} when nobody has rated the offer. */
    private String[] ratingOf(String offerId) {
        Map<String, Float> byUser = ratings.getOrDefault(offerId, Map.of());
        if (byUser.isEmpty()) {
            return new String[]{"0", "0"};
        }
        double sum = 0;
        for (float stars : byUser.values()) {
            sum += stars;
        }
        return new String[]{String.format(Locale.ROOT, "%.2f", sum / byUser.size()), String.valueOf(byUser.size())};
    }

    private Reply rating(Request r, String email, String categoryId, String offerId) {
        session(r, email);
        offerIn(categoryId, offerId);
        String[] average = ratingOf(offerId);
        JsonObject rating = new JsonObject();
        rating.addProperty("averageRating", average[0]);
        rating.addProperty("offerId", offerId);
        rating.addProperty("totalRatings", average[1]);
        return Reply.json("rating", rating);
    }

    private Reply postRating(Request r, String email, String categoryId, String offerId) throws IOException {
        JsonObject user = session(r, email);
        offerIn(categoryId, offerId);
        float stars = Float.parseFloat(string(r.body(), "rating"));
        ratings.computeIfAbsent(offerId, k -> new HashMap<>()).put(string(user, "email"), stars);
        return Reply.empty(200);
    }

    private Reply favorites(Request r, String email) {
        JsonObject user = session(r, email);
        JsonArray ids = new JsonArray();
        favorites.getOrDefault(string(user, "email"), Set.of()).forEach(ids::add);
        return Reply.json("favoritesList", ids);
    }

    private Reply addFavorite(Request r, String email, String offerId) {
        JsonObject user = session(r, email);
        if (!offers.containsKey(offerId)) {
            throw ApiError.notFound();
        }
        favorites.computeIfAbsent(string(user, "email"), k -> new LinkedHashSet<>()).add(offerId);
        return Reply.empty(200);
    }

    private Reply removeFavorite(Request r, String email, String offerId) {
        JsonObject user = session(r, email);
        favorites.getOrDefault(string(user, "email"), new LinkedHashSet<>()).remove(offerId);
        return Reply.empty(200);
    }

    // ---------------------------------------------------------------- partners, health

    private JsonObject partnerJson(JsonObject partner, String language) {
        JsonObject json = localize(partner, language).getAsJsonObject();
        json.remove("logo");
        return json;
    }

    private Reply partners(Request r) {
        JsonArray list = new JsonArray();
        partners.values().forEach(partner -> list.add(partnerJson(partner, r.language)));
        return Reply.json("partners", list);
    }

    private Reply partner(Request r, String partnerId) {
        JsonObject partner = partners.get(partnerId);
        if (partner == null) {
            throw ApiError.notFound();
        }
        return Reply.json("partner", partnerJson(partner, r.language));
    }

    private Reply partnerImage(Request r, String partnerId) {
        JsonObject partner = partners.get(partnerId);
        if (partner == null || !partner.has("logo")) {
            throw ApiError.notFound();
        }
        return Reply.json(partner.get("logo").deepCopy());
    }

    private Reply providers(Request r) {
        return Reply.json("providers", localize(providers, r.language));
    }

    // ---------------------------------------------------------------- helpers

    private boolean isEmployeeEmail(String email) {
        return email.toLowerCase(Locale.ROOT).endsWith("@" + employeeDomain);
    }

    private static JsonObject contact(JsonObject user) {
        JsonObject contact = new JsonObject();
        for (String key : new String[]{"mobile", "office", "work", "fax"}) {
            contact.addProperty(key, user.has(key) ? string(user, key) : "");
        }
        return contact;
    }

    private String relationLabel(String code, String language) {
        JsonElement label = relations.get(code);
        return label == null ? "" : localize(label, language).getAsString();
    }

    /** A copy in which every {"en": .., "ar": ..} text is replaced by the text in this language. */
    private static JsonElement localize(JsonElement element, String language) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.size() == 2 && object.has("en") && object.has("ar")) {
                return object.get("ar".equals(language) ? "ar" : "en").deepCopy();
            }
            JsonObject copy = new JsonObject();
            object.entrySet().forEach(e -> copy.add(e.getKey(), localize(e.getValue(), language)));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(localize(e, language)));
            return copy;
        }
        return element.deepCopy();
    }

    /** A string member, or null when absent or JSON null. */
    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static long date(JsonObject object, String key) {
        try {
            return new SimpleDateFormat(JSON_DATE, Locale.ROOT).parse(string(object, key)).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in data file: " + object.get(key));
        }
    }
}
