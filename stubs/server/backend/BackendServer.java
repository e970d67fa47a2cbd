/*
 * Stand-in for the app's backend server (not part of this source tree): a small working server on
 * 127.0.0.1 built on the JDK's HTTP server. It serves the start-up config, the content zip (JSON
 * files encrypted the way GetConstant.readDecryptedFile decrypts them), accounts with OTPs,
 * notifications, plan payments, the short-video feed, the two uploads and small media files, from
 * the data files beside it. Users, OTPs, payments and uploads live in memory.
 * The same media files are served over TLS as the app's short-video host (cdn.example: its address
 * comes from the test JVM's hosts file, its key pair from the key store the build makes), on port
 * 443, which needs root.
 * Starting it also sets the system properties the native-library stand-in returns (MainApp,
 * videoStatus, MethodK, TypeD, key1, key2).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    /** Data files, relative to the project folder (the working folder of Maven's tests). */
    public static final Path DATA = Paths.get("stubs", "server", "data");

    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    public final Map<String, Boolean> otpVerified = new ConcurrentHashMap<>();
    public final List<Map<String, String>> payments = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> uploads = new CopyOnWriteArrayList<>();
    /** The config as served; tests may change it (for example is_stop_app). */
    public final JsonObject config;
    public final String base;

    private final HttpServer http;
    private final HttpsServer cdn;
    private final Properties settings = new Properties();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    private BackendServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(DATA.resolve("settings.properties"))) {
            settings.load(in);
        }
        config = read("config.json").getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/api/", this::api);
        http.createContext("/media/", this::media);
        cdn = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("cdn.example"), 443), 0);
        cdn.setHttpsConfigurator(new HttpsConfigurator(tls()));
        cdn.createContext("/videos/upload/", this::media);
    }

    /** TLS with the build's key pair: the key store the test JVM also trusts (its -Djavax.net.ssl settings). */
    private static SSLContext tls() throws IOException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")))) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts a server on a free port and points the native-library settings at it. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        server.cdn.start();
        for (String name : server.settings.stringPropertyNames()) {
            System.setProperty(name, server.settings.getProperty(name));
        }
        System.setProperty("MainApp", server.base + "api/");
        System.setProperty("videoStatus", server.base + "api/status?count=");
        System.out.println("backend stand-in on " + server.base);
        return server;
    }

    public void stop() {
        http.stop(0);
        cdn.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{media}", base + "media"));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        try {
            if (path.equals("content.zip")) {
                log("content.zip");
                send(exchange, 200, "application/zip", contentZip());
                return;
            }
            if (path.equals("status")) {
                sendJson(exchange, status(exchange.getRequestURI().getRawQuery()));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, form, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            JsonObject caller = byToken(exchange.getRequestHeaders().getFirst("loginToken"));
            log(path + " " + form.keySet());
            JsonObject reply;
            switch (path) {
                case "config": reply = config(caller); break;
                case "register": reply = register(form); break;
                case "login": reply = login(form); break;
                case "social-login": reply = socialLogin(form); break;
                case "forgot-password": reply = forgotPassword(form); break;
                case "verify-otp": reply = verifyOtp(form); break;
                case "change-password": reply = changePassword(form, caller); break;
                case "update-profile": reply = updateProfile(form, caller); break;
                case "delete-account": reply = deleteAccount(caller); break;
                case "notifications": reply = notifications(caller); break;
                case "update-plan": reply = updatePlan(form, caller); break;
                case "support": case "review": reply = upload(path, form, files); break;
                default:
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            sendJson(exchange, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A picture for each .png name, a clip for each .mp4 name, and nothing for any other name. */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", png(name));
        } else if (name.endsWith(".mp4")) {
            // Every clip is one second of silence (8 kHz, 16-bit mono WAV): small, and playable.
            send(exchange, 200, "audio/wav", silence());
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] silence() {
        int samples = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    private static void sendJson(HttpExchange exchange, JsonObject reply) throws IOException {
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }


    private static void parseForm(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> form, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            Matcher m = name.matcher(part.substring(0, split));
            if (!m.find()) {
                continue;
            }
            String value = part.substring(split + 4, part.length() - 2);
            if (m.group(3) != null) {
                files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static JsonObject reply(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- config and content

    private JsonObject config(JsonObject caller) throws IOException {
        JsonObject reply = config.deepCopy();
        reply.addProperty("zip_url", base + "api/content.zip");
        reply.add("subscription", read("plans.json"));
        reply.addProperty("login_token", caller == null ? "" : caller.get("login_token").getAsString());
        if (caller != null && caller.has("current_plan")) {
            reply.add("current_plan", caller.get("current_plan"));
        }
        return reply;
    }

    /** Every content JSON file, encrypted with the config's key, plus a picture per category. */
    public byte[] contentZip() throws Exception {
        Cipher cipher = Cipher.getInstance(settings.getProperty("MethodK"));
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                config.get("is_restrict_string").getAsString().getBytes(StandardCharsets.UTF_8), settings.getProperty("TypeD")));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes);
             java.util.stream.Stream<Path> files = Files.list(DATA.resolve("content"))) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = file.getFileName().toString();
                byte[] plain = read("content/" + name).toString().getBytes(StandardCharsets.UTF_8);
                zip.putNextEntry(new ZipEntry(name));
                zip.write(Base64.getEncoder().encode(cipher.doFinal(plain)));
                zip.closeEntry();
            }
            for (JsonElement category : read("content/categories.json").getAsJsonArray()) {
                String image = category.getAsJsonObject().get("image").getAsString();
                String name = image.substring(image.lastIndexOf('/') + 1);
                zip.putNextEntry(new ZipEntry(name));
                zip.write(png(name));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A small solid picture whose colour follows its name, so different items look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject status(String query) throws IOException {
        Matcher m = Pattern.compile("count=(\\d+)").matcher(query == null ? "" : query);
        int count = m.find() ? Integer.parseInt(m.group(1)) : 15;
        JsonArray all = read("posts.json").getAsJsonArray();
        JsonArray posts = new JsonArray();
        for (int i = 0; i < all.size() && i < count; i++) {
            posts.add(all.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("posts", posts);
        return reply;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (token.equals(user.get("login_token").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private synchronized JsonObject newUser(String email, String name, String mobile, int type, String loginId) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextUserId++);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("mobile_no", mobile == null ? "" : mobile);
        user.addProperty("login_id", loginId);
        user.addProperty("type", type);
        user.addProperty("app_id", 1);
        user.addProperty("login_token", UUID.randomUUID().toString());
        users.put(email.toLowerCase(Locale.ROOT), user);
        return user;
    }

    /** The user as the app sees it: no password. */
    private static JsonObject withUser(String message, JsonObject user) {
        JsonObject reply = reply(1, message);
        JsonObject data = user.deepCopy();
        data.remove("password");
        reply.add("data", data);
        return reply;
    }

    private JsonObject register(Map<String, String> form) {
        String email = form.getOrDefault("email", "");
        if (email.isEmpty() || form.getOrDefault("password", "").isEmpty()) {
            return reply(0, "E-mail and password are required");
        }
        if (users.containsKey(email.toLowerCase(Locale.ROOT))) {
            return reply(0, "This e-mail is already registered");
        }
        JsonObject user = newUser(email, form.get("name"), form.get("mobile_no"), 3, "");
        user.addProperty("password", form.get("password"));
        return withUser("Account created", user);
    }

    private JsonObject login(Map<String, String> form) {
        JsonObject user = users.get(form.getOrDefault("email", "").toLowerCase(Locale.ROOT));
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(form.get("password"))) {
            return reply(0, "Wrong e-mail or password");
        }
        user.addProperty("login_token", UUID.randomUUID().toString());
        return withUser("Logged in", user);
    }

    private JsonObject socialLogin(Map<String, String> form) {
        String email = form.getOrDefault("email", "");
        if (email.isEmpty()) {
            return reply(0, "No e-mail from the sign-in");
        }
        JsonObject user = users.get(email.toLowerCase(Locale.ROOT));
        if (user == null) {
            user = newUser(email, form.get("name"), form.get("mobile_no"), 1, form.get("login_id"));
        } else {
            user.addProperty("login_token", UUID.randomUUID().toString());
        }
        return withUser("Logged in", user);
    }

    private JsonObject forgotPassword(Map<String, String> form) {
        String email = form.getOrDefault("email", "").toLowerCase(Locale.ROOT);
        if (!users.containsKey(email)) {
            return reply(0, "No account with this e-mail");
        }
        String otp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(email, otp);
        otpVerified.remove(email);
        log("OTP for " + email + ": " + otp);
        return reply(1, "An OTP was sent to your e-mail");
    }

    private JsonObject verifyOtp(Map<String, String> form) {
        String email = form.getOrDefault("email", "").toLowerCase(Locale.ROOT);
        String otp = otps.get(email);
        if (otp == null || !otp.equals(form.get("otp"))) {
            return reply(0, "Wrong OTP");
        }
        otps.remove(email);
        otpVerified.put(email, true);
        return reply(1, "OTP verified");
    }

    /** Allowed after a verified OTP for that e-mail, or for the signed-in user's own account. */
    private JsonObject changePassword(Map<String, String> form, JsonObject caller) {
        String email = form.getOrDefault("email", "").toLowerCase(Locale.ROOT);
        JsonObject user = users.get(email);
        boolean own = caller != null && caller == user;
        if (user == null || !(own || otpVerified.remove(email) != null)) {
            return reply(3, "Please verify your e-mail again");
        }
        user.addProperty("password", form.get("password"));
        return reply(1, "Password changed");
    }

    private JsonObject updateProfile(Map<String, String> form, JsonObject caller) {
        if (caller == null) {
            return reply(3, "Please login again");
        }
        caller.addProperty("name", form.get("name"));
        caller.addProperty("mobile_no", form.get("mobile_no"));
        return withUser("Profile updated", caller);
    }

    private JsonObject deleteAccount(JsonObject caller) {
        if (caller == null) {
            return reply(3, "Please login again");
        }
        users.values().remove(caller);
        return reply(1, "Account deleted");
    }

    // ---------------------------------------------------------------- notifications and plans

    private JsonObject notifications(JsonObject caller) throws IOException {
        JsonObject data = new JsonObject();
        data.add("notifications", read("notifications.json"));
        data.add("subscription", read("plans.json"));
        data.add("upi", config.get("upi"));
        data.add("optional_upi", config.get("optional_upi"));
        data.add("twoday_upi", config.get("twoday_upi"));
        if (caller != null && caller.has("current_plan")) {
            data.add("current_plan", caller.get("current_plan"));
        }
        JsonObject reply = reply(1, "Notifications");
        reply.add("data", data);
        return reply;
    }

    /** Records every payment; a paid one (payment_status 1) becomes the caller's current plan. */
    private JsonObject updatePlan(Map<String, String> form, JsonObject caller) throws IOException {
        Map<String, String> payment = new HashMap<>(form);
        payment.put("user_id", caller == null ? "" : caller.get("id").getAsString());
        payments.add(payment);
        if (caller == null) {
            return reply(3, "Please login again");
        }
        if (!"1".equals(form.get("payment_status"))) {
            return reply(0, "Payment failed");
        }
        JsonObject plan = null;
        for (JsonElement p : read("plans.json").getAsJsonArray()) {
            if (p.getAsJsonObject().get("id").getAsString().equals(form.get("plan_id"))) {
                plan = p.getAsJsonObject();
            }
        }
        if (plan == null) {
            return reply(0, "Unknown plan");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar expiry = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Date now = expiry.getTime();
        int time = plan.get("plan_time").getAsInt();
        expiry.add(plan.get("type").getAsInt() == 1 ? Calendar.MONTH : Calendar.DATE, time);
        JsonObject current = new JsonObject();
        current.addProperty("id", payments.size());
        current.addProperty("plan_id", plan.get("id").getAsInt());
        current.addProperty("user_id", caller.get("id").getAsInt());
        current.addProperty("payment_status", 1);
        current.addProperty("life_time_status", 0);
        current.addProperty("plan_date", format.format(now));
        current.addProperty("expire_date", format.format(expiry.getTime()));
        current.addProperty("plan_duration", String.valueOf(time));
        current.add("plans", plan);
        caller.add("current_plan", current);
        JsonObject info = new JsonObject();
        info.add("current_plan", current);
        JsonObject reply = reply(1, "Plan activated");
        reply.add("data", info);
        return reply;
    }

    // ---------------------------------------------------------------- uploads

    private JsonObject upload(String kind, Map<String, String> form, Map<String, byte[]> files) {
        JsonObject reply = new JsonObject();
        if (!files.containsKey("image") || form.getOrDefault("mobile_no", "").isEmpty()) {
            reply.addProperty("code", "0");
            reply.addProperty("message", "A screenshot and a mobile number are required");
            return reply;
        }
        Map<String, String> upload = new HashMap<>(form);
        upload.put("kind", kind);
        upload.put("image_bytes", String.valueOf(files.get("image").length));
        uploads.add(upload);
        reply.addProperty("code", "1");
        reply.addProperty("message", "Thank you, we received your " + kind + " request.");
        return reply;
    }
}
