package com.brameza.yiyebusiness.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server. It answers ApiService's paths under {@link #BASE_PATH} in
 * BaseResponse's envelope (res_code, res_desc, res_content), keeping its state in memory, seeded
 * from stubserver/seed.json on the class path. Each endpoint is one handler method registered in
 * {@link #registerRoutes()}; JSON bodies and multipart text fields both arrive as
 * {@link Request#body}.
 * <p>
 * Run it with {@code StubServer [port]} (default 8080); tests call {@link #start(int)} with 0 for
 * a free port and point RetrofitClient.BASE_URL at {@code "http://127.0.0.1:" + port + BASE_PATH}.
 */
public class StubServer {
    public static final String BASE_PATH = "/main/";
    /** UpgradeDialog downloads the APK from here (GET). */
    public static final String DOWNLOAD_PATH = "apkController/downAndroidManageApp";
    /** Uploaded files are served from BASE_PATH + the returned path, which starts with this. */
    public static final String UPLOAD_PREFIX = "upload/";

    public static final String OK = "0000";
    /** Unknown or missing session id: BaseHttpPresenter posts the expired-session event. */
    public static final String EXPIRED = "0001";
    /** Any refused request: BaseHttpPresenter hands res_desc to onError. */
    public static final String FAILED = "1002";

    private static final Gson gson = new Gson();

    /**
     * One endpoint. Returns res_content (null sends none, so the app receives res_desc) or throws
     * ApiException to refuse the request.
     */
    interface Handler {
        Object handle(Request request) throws ApiException;
    }

    private static final class Route {
        final boolean needsSession;
        final Handler handler;

        Route(boolean needsSession, Handler handler) {
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    /**
     * A parsed request: body holds the JSON object or the multipart text fields, files the
     * multipart file parts by field name, user the session's account on routes that need one.
     */
    static final class Request {
        final JsonObject body;
        final Map<String, Upload> files;
        final String sessionId;
        JsonObject user;

        Request(JsonObject body, Map<String, Upload> files, String sessionId) {
            this.body = body;
            this.files = files;
            this.sessionId = sessionId;
        }

        /** The field as a string, "" when absent or null. */
        String str(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        int integer(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static final class ApiException extends Exception {
        final String code;

        ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject data;
    /** Session id to user_id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Phone to the last SMS code issued to it and not yet used. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by their path under BASE_PATH. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final BlockingQueue<String> requestedPaths = new LinkedBlockingQueue<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] apk;
    private int uploadCount;
    private int accountCount;
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        data = JsonParser.parseString(new String(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        apk = resource("app.apk");
        registerRoutes();
    }

    /**
     * Each ApiService path this server answers, with whether it needs a known session id.
     */
    private void registerRoutes() {
        route("merchantsLogin/msendCode", false, this::sendSmsCode);
        route("merchantsLogin/mcheckCode", false, this::smsLogin);
        route("merchantsLogin/autoLogin", true, this::autoLogin);
        route("merchantsLogin/loginBypass", false, this::passwordLogin);
        route("personalSettings/sendCode", false, this::sendSmsCode);
        route("merchantsLogin/forgetPassword", false, this::resetPassword);
        route("userRoles/queryUserRoles", true, this::identities);
        route("subject/findAllSubject", true, this::applications);
        route("agentSubject/findFinancialInfoStatus", true, this::hasSettlementAccount);
        route("apkController/getNearestApk", false, this::nearestApk);
        route("subject/upload", true, this::upload);
        route("subjectManagement/uploadSubjectImages", true, this::uploadShopImage);
        new OrderRoutes(this).register();
        new HomeRoutes(this).register();
        new ExpandRoutes(this).register();
        new ApplyRoutes(this).register();
        new AccountRoutes(this).register();
        new FinanceRoutes(this).register();
        new MainRoutes(this).register();
        new ShopRoutes(this, path -> routes.get(path).handler).register();
        new OtherVersionRoutes(this).register(this::route, path -> routes.containsKey(path) ? routes.get(path).handler : null);
    }

    void route(String path, boolean needsSession, Handler handler) {
        routes.put(path, new Route(needsSession, handler));
    }

    // ---- endpoints -------------------------------------------------------------------------

    /** Codes 2, 5 and 38: u_phone; the code goes to the log, as an SMS gateway would send it. */
    private Object sendSmsCode(Request request) throws ApiException {
        String phone = checkPhone(request.str("u_phone"));
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return null;
    }

    /** Code 1: u_phone, smsCode. A phone with no account gets a new one with no roles. */
    private Object smsLogin(Request request) throws ApiException {
        String phone = checkPhone(request.str("u_phone"));
        useSmsCode(phone, request.str("smsCode"));
        JsonObject account = accountByPhone(phone);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("user_id", "u9" + String.format("%03d", ++accountCount));
            account.addProperty("phone", phone);
            account.addProperty("password", "");
            account.addProperty("u_ali_name", phone);
            account.addProperty("u_pic", "");
            account.add("roles", new JsonArray());
            data.getAsJsonArray("accounts").add(account);
        }
        return loginInfo(account, newSession(account));
    }

    /** Code 4: u_phone, u_p_content (the password). */
    private Object passwordLogin(Request request) throws ApiException {
        String phone = checkPhone(request.str("u_phone"));
        JsonObject account = accountByPhone(phone);
        if (account != null && account.get("password").getAsString().isEmpty()) {
            throw new ApiException(FAILED, "未设置密码，请使用验证码登录");
        }
        if (account == null || !account.get("password").getAsString().equals(request.str("u_p_content"))) {
            throw new ApiException(FAILED, "账号或密码错误");
        }
        return loginInfo(account, newSession(account));
    }

    /** Code 3: the stored session; user_id, when sent, must be the session's user. */
    private Object autoLogin(Request request) throws ApiException {
        String userId = request.str("user_id");
        if (!userId.isEmpty() && !userId.equals(request.user.get("user_id").getAsString())) {
            throw new ApiException(EXPIRED, "登录已过期，请重新登录");
        }
        return loginInfo(request.user, request.sessionId);
    }

    /** Code 6: u_phone, smsCode, u_p_content (the new password). */
    private Object resetPassword(Request request) throws ApiException {
        String phone = checkPhone(request.str("u_phone"));
        JsonObject account = accountByPhone(phone);
        if (account == null) {
            throw new ApiException(FAILED, "该手机号未注册");
        }
        String password = request.str("u_p_content");
        if (password.length() < 6) {
            throw new ApiException(FAILED, "密码至少6位");
        }
        useSmsCode(phone, request.str("smsCode"));
        account.addProperty("password", password);
        return null;
    }

    /** Code 8: the user's identities (approved shops and expander records), of u_r_type if sent. */
    private Object identities(Request request) {
        return identities(request.user, request.integer("u_r_type", 0));
    }

    /** Code 9: every shop application of the user, whatever its status. */
    private Object applications(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : shopsOf(request.user)) {
            if (shop.get("u_r_type").getAsInt() == 3) {
                list.add(record(shop, request.user));
            }
        }
        return list;
    }

    /** Code 70: req_s_id; whether that shop has a settlement account. */
    private Object hasSettlementAccount(Request request) throws ApiException {
        JsonElement settlement = ownedShop(request.user, request.str("req_s_id")).get("settlement");
        return settlement != null && !settlement.isJsonNull();
    }

    /** Code 71: aType; the newest version of that app type. */
    private Object nearestApk(Request request) throws ApiException {
        JsonObject newest = null;
        for (JsonElement element : data.getAsJsonArray("apk")) {
            JsonObject apkInfo = element.getAsJsonObject();
            if (apkInfo.get("aType").getAsInt() == request.integer("aType", 1)
                    && (newest == null || apkInfo.get("apkVersion").getAsInt() > newest.get("apkVersion").getAsInt())) {
                newest = apkInfo;
            }
        }
        if (newest == null) {
            throw new ApiException(FAILED, "暂无版本信息");
        }
        return newest;
    }

    /** Code 0: multipart part "file"; returns the stored file's path under BASE_PATH. */
    private Object upload(Request request) throws ApiException {
        return store(request.files.get("file"));
    }

    /**
     * Code 11: multipart session_id, s_id, version, yylm_api_urlArray (the pictures kept, comma
     * separated) and file. The version must be the shop's; it goes up by one, and the reply is
     * the shop's whole picture list.
     */
    private Object uploadShopImage(Request request) throws ApiException {
        JsonObject shop = ownedShop(request.user, request.str("s_id"));
        int version = shop.get("version").getAsInt();
        if (request.integer("version", -1) != version) {
            throw new ApiException(FAILED, "店铺信息已更新，请刷新后重试");
        }
        JsonArray pictures = new JsonArray();
        for (String url : request.str("yylm_api_urlArray").split(",")) {
            if (!url.trim().isEmpty()) {
                pictures.add(url.trim());
            }
        }
        pictures.add(store(request.files.get("file")));
        shop.add("s_pics", pictures);
        shop.addProperty("version", version + 1);
        return pictures;
    }

    // ---- state helpers -----------------------------------------------------------------------

    static String checkPhone(String phone) throws ApiException {
        if (phone.isEmpty()) {
            throw new ApiException(FAILED, "手机号不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiException(FAILED, "手机号格式不正确");
        }
        return phone;
    }

    /** A code is good for one success; a wrong one leaves it in place. */
    void useSmsCode(String phone, String code) throws ApiException {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiException(FAILED, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    String newSession(JsonObject account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sessionId = new StringBuilder();
        for (byte b : bytes) {
            sessionId.append(String.format("%02x", b));
        }
        sessions.put(sessionId.toString(), account.get("user_id").getAsString());
        return sessionId.toString();
    }

    /** The login result, in model.UserSession's shape. */
    JsonObject loginInfo(JsonObject account, String sessionId) {
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("_id", account.get("user_id").getAsString());
        userInfo.addProperty("u_phone", account.get("phone").getAsString());
        userInfo.addProperty("u_ali_name", account.get("u_ali_name").getAsString());
        userInfo.addProperty("u_pic", account.get("u_pic").getAsString());
        userInfo.addProperty("c_valid", true);
        userInfo.add("user_roles", account.getAsJsonArray("roles").deepCopy());

        JsonObject info = new JsonObject();
        info.addProperty("phone", account.get("phone").getAsString());
        info.addProperty("if_exist_pass", !account.get("password").getAsString().isEmpty());
        info.add("s_nameList1", identities(account, 3));
        info.add("s_nameList2", identities(account, 4));
        info.addProperty("session_id", sessionId);
        info.addProperty("user_id", account.get("user_id").getAsString());
        info.add("userInfo", userInfo);
        return info;
    }

    /** Approved partner shops (type 3) and expander records (type 4); type 0 gives both. */
    private JsonArray identities(JsonObject account, int type) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : shopsOf(account)) {
            int shopType = shop.get("u_r_type").getAsInt();
            if ((type == 0 || shopType == type) && (shopType != 3 || shop.get("s_status").getAsInt() == 2)) {
                list.add(record(shop, account));
            }
        }
        return list;
    }

    /** A shop in model.ServiceRecord's shape, without the server's own fields. */
    static JsonObject record(JsonObject shop, JsonObject account) {
        JsonObject record = shop.deepCopy();
        record.remove("owner");
        record.remove("settlement");
        record.addProperty("s_id", shop.get("_id").getAsString());
        record.addProperty("req_s_id", shop.get("_id").getAsString());
        record.addProperty("u_ali_name", account.get("u_ali_name").getAsString());
        record.addProperty("u_pic", account.get("u_pic").getAsString());
        boolean valid = false;
        for (JsonElement role : account.getAsJsonArray("roles")) {
            if (role.getAsJsonObject().get("u_r_type").getAsInt() == shop.get("u_r_type").getAsInt()) {
                valid = role.getAsJsonObject().get("c_valid").getAsBoolean();
            }
        }
        record.addProperty("c_valid", valid);
        return record;
    }

    JsonObject accountByPhone(String phone) {
        return find("accounts", "phone", phone);
    }

    List<JsonObject> shopsOf(JsonObject account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement shop : data.getAsJsonArray("shops")) {
            if (shop.getAsJsonObject().get("owner").getAsString().equals(account.get("user_id").getAsString())) {
                list.add(shop.getAsJsonObject());
            }
        }
        return list;
    }

    JsonObject ownedShop(JsonObject account, String shopId) throws ApiException {
        JsonObject shop = find("shops", "_id", shopId);
        if (shop == null || !shop.get("owner").getAsString().equals(account.get("user_id").getAsString())) {
            throw new ApiException(FAILED, "店铺不存在");
        }
        return shop;
    }

    /** Money as the app shows it, two decimals. */
    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String store(Upload upload) throws ApiException {
        if (upload == null || upload.bytes.length == 0) {
            throw new ApiException(FAILED, "请选择要上传的文件");
        }
        String path = UPLOAD_PREFIX + (++uploadCount) + "/" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, upload.bytes);
        log("stored " + upload.bytes.length + " bytes at " + path);
        return path;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    /**
     * Starts listening on 127.0.0.1; port 0 picks a free one. Returns the port.
     */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        log("listening on http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH);
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last unused SMS code issued to phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * The next path asked of this server (relative to BASE_PATH, in arrival order), waiting up
     * to timeoutMillis; null if none came.
     */
    public String takeRequestedPath(long timeoutMillis) throws InterruptedException {
        return requestedPaths.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The live state (accounts, shops, orders, money, messages, apk). Change it only between
     * requests, synchronized on this server.
     */
    public JsonObject data() {
        return data;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String uriPath = exchange.getRequestURI().getPath();
            String path = uriPath.startsWith(BASE_PATH) ? uriPath.substring(BASE_PATH.length()) : null;
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean json = contentType != null && contentType.startsWith("application/json") && body.length < 2000;
            log(exchange.getRequestMethod() + " " + uriPath + " " + (json ? new String(body, StandardCharsets.UTF_8) : body.length + " bytes"));
            if (path == null) {
                sendJson(exchange, 404, envelope(FAILED, "no such path: " + uriPath, null));
                return;
            }
            requestedPaths.offer(path);
            if (path.equals(DOWNLOAD_PATH)) {
                send(exchange, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            byte[] file;
            synchronized (this) {
                file = files.get(path);
            }
            if (file != null) {
                send(exchange, 200, "application/octet-stream", file);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                sendJson(exchange, 404, envelope(FAILED, "no such endpoint: " + path, null));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = call(route, exchange.getRequestHeaders(), body);
            }
            sendJson(exchange, 200, reply);
        } catch (RuntimeException e) {
            log("failed: " + e);
            sendJson(exchange, 500, envelope(FAILED, "server error: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private JsonObject call(Route route, Headers headers, byte[] body) {
        try {
            Request request = parse(headers, body);
            if (route.needsSession) {
                // No session id at all is a request made logged out, not an expired session.
                if (request.sessionId.isEmpty()) {
                    return envelope(FAILED, "请先登录", null);
                }
                String userId = sessions.get(request.sessionId);
                request.user = userId == null ? null : find("accounts", "user_id", userId);
                if (request.user == null) {
                    return envelope(EXPIRED, "登录已过期，请重新登录", null);
                }
            }
            return envelope(OK, "成功", route.handler.handle(request));
        } catch (ApiException e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    /**
     * JSON object bodies and multipart forms. The session id is the sessionId header
     * RetrofitClient sends, else the body's session_id or sessionId.
     */
    private static Request parse(Headers headers, byte[] body) throws ApiException {
        JsonObject fields = new JsonObject();
        Map<String, Upload> uploads = new HashMap<>();
        String contentType = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
        if (contentType.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!boundary.find()) {
                throw new ApiException(FAILED, "请求格式错误");
            }
            parseMultipart(body, boundary.group(1), fields, uploads);
        } else if (body.length > 0) {
            try {
                fields = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiException(FAILED, "请求格式错误");
            }
        }
        String sessionId = headers.getFirst("sessionId");
        for (String key : new String[]{"session_id", "sessionId"}) {
            if ((sessionId == null || sessionId.isEmpty()) && fields.has(key) && !fields.get(key).isJsonNull()) {
                sessionId = fields.get(key).getAsString();
            }
        }
        return new Request(fields, uploads, sessionId == null ? "" : sessionId);
    }

    private static void parseMultipart(byte[] body, String boundary, JsonObject fields, Map<String, Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int contentStart = indexOf(body, headerEnd, start);
            if (next < 0 || contentStart < 0 || contentStart > next) {
                break;
            }
            String partHeaders = new String(body, start, contentStart - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, contentStart + headerEnd.length, Math.max(contentStart + headerEnd.length, next - 2));
            String name = headerParam(partHeaders, "name");
            String fileName = headerParam(partHeaders, "filename");
            if (name != null && fileName != null) {
                uploads.put(name, new Upload(fileName, content));
            } else if (name != null) {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            position = next;
        }
    }

    private static String headerParam(String headers, String key) {
        Matcher matcher = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject envelope(String code, String desc, Object content) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("res_code", code);
        envelope.addProperty("res_desc", desc);
        if (content != null) {
            envelope.add("res_content", content instanceof JsonElement ? (JsonElement) content : gson.toJsonTree(content));
        }
        return envelope;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource stubserver/" + name);
            }
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    /**
     * Runs the server until the process ends: {@code StubServer [port]}, port 8080 by default.
     */
    public static void main(String[] args) throws IOException {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
