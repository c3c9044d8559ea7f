package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The shop-management endpoints: a shop's details in MerchantInfo2's shape (code 10), its edits
 * (12 delete pictures, 13 phone, 14 open or closed, 15 hours, 16 tags, 17 description, 29 licence
 * visibility) and its QR codes (18). Every edit carries the shop's version, is refused when that
 * is not the stored one, and raises it by one, as picture upload (11, in StubServer) does.
 * <p>
 * A QR code's image is drawn from its q_content the first time it is asked for, and an
 * application's signing QR code (sign_url) from its sign_content when the routes are registered;
 * both are stored like uploads, so they are paths this server answers.
 */
class ShopRoutes {
    /**
     * The handler already registered for a path.
     */
    interface Registered {
        StubServer.Handler handler(String path);
    }

    private static final String STALE = "店铺信息已更新，请刷新后重试";
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";

    private final StubServer server;
    private final Registered registered;

    ShopRoutes(StubServer server, Registered registered) {
        this.server = server;
        this.registered = registered;
    }

    void register() {
        server.route("subjectManagement/feachSubjectOne", true, this::detail);
        server.route("subjectManagement/deleteSubjectImages", true, this::deletePictures);
        server.route("subjectManagement/modifySubjectPhone", true, this::phone);
        server.route("subjectManagement/modifySubjectStates", true, this::state);
        server.route("subjectManagement/modifySubjectTime", true, this::hours);
        server.route("subjectManagement/modifySubjectTags", true, this::tags);
        server.route("subjectManagement/subjectIntroduction", true, this::description);
        server.route("subjectManagement/modifyQualifications", true, this::licenceVisibility);
        server.route("qrcode/queryQR", true, this::qrCodes);
        // An application waiting to be signed (status 4 or 6) carries its signing page as
        // sign_content; its QR code becomes the sign_url the shop list shows.
        for (JsonElement element : server.data().getAsJsonArray("shops")) {
            JsonObject shop = element.getAsJsonObject();
            if (shop.has("sign_content") && !shop.has("sign_url")) {
                shop.addProperty("sign_url", storeQrImage(shop.get("_id").getAsString() + "-sign.png", shop.get("sign_content").getAsString()));
            }
        }
    }

    /** Code 10: s_id, one of the user's shops or applications. */
    private Object detail(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("s_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("s_id", shop.get("_id").getAsString());
        for (String key : new String[]{"s_name", "s_fullname", "s_phone", "s_type_name", "s_time", "s_addr", "s_info", "sign_url"}) {
            detail.add(key, field(shop, key, new JsonPrimitive("")));
        }
        for (String key : new String[]{"s_tags", "s_pics", "s_license_pics", "cooperationProgram"}) {
            detail.add(key, field(shop, key, new JsonArray()));
        }
        detail.add("q_choice", field(shop, "q_choice", null));
        detail.add("s_state", field(shop, "s_state", null));
        detail.addProperty("c_version", shop.get("version").getAsInt());
        return detail;
    }

    /**
     * Code 12: pathArray, the pictures kept (comma separated), each one of the shop's, at least
     * one fewer than it has.
     */
    private Object deletePictures(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        JsonArray pictures = shop.getAsJsonArray("s_pics");
        JsonArray kept = list(request.str("pathArray"));
        for (JsonElement picture : kept) {
            if (!pictures.contains(picture)) {
                throw new StubServer.ApiException(StubServer.FAILED, "图片不存在");
            }
        }
        if (kept.size() >= pictures.size()) {
            throw new StubServer.ApiException(StubServer.FAILED, "请选择要删除的图片");
        }
        shop.add("s_pics", kept);
        return saved(shop);
    }

    /** Code 13: s_phone, 11 digits. */
    private Object phone(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        if (!request.str("s_phone").matches("\\d{11}")) {
            throw new StubServer.ApiException(StubServer.FAILED, "请输入正确的联系电话");
        }
        shop.addProperty("s_phone", request.str("s_phone"));
        return saved(shop);
    }

    /** Code 14: s_state, 1 open or 2 closed. */
    private Object state(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        int state = request.integer("s_state", 0);
        if (state != 1 && state != 2) {
            throw new StubServer.ApiException(StubServer.FAILED, "营业状态错误");
        }
        shop.addProperty("s_state", state);
        return saved(shop);
    }

    /** Code 15: s_biz_start_time and s_biz_end_time, both HH:mm; stored as s_time "start-end". */
    private Object hours(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        String start = request.str("s_biz_start_time");
        String end = request.str("s_biz_end_time");
        if (!start.matches(TIME) || !end.matches(TIME)) {
            throw new StubServer.ApiException(StubServer.FAILED, "请选择营业时间");
        }
        shop.addProperty("s_time", start + "-" + end);
        return saved(shop);
    }

    /** Code 16: s_tags, the whole tag list comma separated (empty for none), each at most 8 characters. */
    private Object tags(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        JsonArray tags = list(request.str("s_tags"));
        for (JsonElement tag : tags) {
            if (tag.getAsString().length() > 8) {
                throw new StubServer.ApiException(StubServer.FAILED, "标签不能超过8个字");
            }
        }
        shop.add("s_tags", tags);
        return saved(shop);
    }

    /** Code 17: s_info, at least 8 characters. */
    private Object description(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        if (request.str("s_info").length() < 8) {
            throw new StubServer.ApiException(StubServer.FAILED, "店铺介绍不得少于8个字");
        }
        shop.addProperty("s_info", request.str("s_info"));
        return saved(shop);
    }

    /** Code 29: q_choice, true to show the licence to customers. */
    private Object licenceVisibility(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editedShop(request);
        String choice = request.str("q_choice");
        if (!choice.equals("true") && !choice.equals("false")) {
            throw new StubServer.ApiException(StubServer.FAILED, "资质状态错误");
        }
        shop.addProperty("q_choice", Boolean.parseBoolean(choice));
        return saved(shop);
    }

    /**
     * Code 18: c_belong_to (the user), q_content (the shop) and role_type; the shop's QR codes in
     * PageResult2's shape, none when the role is not the shop's.
     */
    private Object qrCodes(StubServer.Request request) throws StubServer.ApiException {
        if (!request.str("c_belong_to").equals(request.user.get("user_id").getAsString())) {
            throw new StubServer.ApiException(StubServer.FAILED, "无权查看该二维码");
        }
        JsonObject shop = server.ownedShop(request.user, request.str("q_content"));
        JsonArray list = new JsonArray();
        JsonElement codes = shop.get("qrcodes");
        if (codes != null && request.integer("role_type", 0) == shop.get("u_r_type").getAsInt()) {
            for (JsonElement element : codes.getAsJsonArray()) {
                JsonObject code = element.getAsJsonObject();
                if (!code.has("q_file_path")) {
                    code.addProperty("q_file_path", storeQrImage(code.get("_id").getAsString() + ".png", code.get("q_content").getAsString()));
                }
                JsonObject item = code.deepCopy();
                item.addProperty("c_belong_to", request.user.get("user_id").getAsString());
                list.add(item);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", list.size());
        page.add("list", list);
        return page;
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The user's shop s_id, when version is its stored version. */
    private JsonObject editedShop(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("s_id"));
        if (request.integer("version", -1) != shop.get("version").getAsInt()) {
            throw new StubServer.ApiException(StubServer.FAILED, STALE);
        }
        return shop;
    }

    /** Raises the shop's version; the edits answer with no content. */
    private static Object saved(JsonObject shop) {
        shop.addProperty("version", shop.get("version").getAsInt() + 1);
        return null;
    }

    private static JsonElement field(JsonObject shop, String key, JsonElement fallback) {
        JsonElement value = shop.get(key);
        return value == null || value.isJsonNull() ? fallback : value.deepCopy();
    }

    /** "a, b,,c" as ["a","b","c"]. */
    private static JsonArray list(String joined) {
        JsonArray list = new JsonArray();
        for (String item : joined.split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /** Stores the QR code of content as an upload named fileName; returns its path. */
    private String storeQrImage(String fileName, String content) {
        StubServer.Upload image = new StubServer.Upload(fileName, qrPng(content));
        try {
            return (String) registered.handler("subject/upload").handle(new StubServer.Request(new JsonObject(), Collections.singletonMap("file", image), ""));
        } catch (StubServer.ApiException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A black-on-white 8-bit grey PNG of the QR code of content. */
    static byte[] qrPng(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 264, 264);
            ByteArrayOutputStream rows = new ByteArrayOutputStream();
            for (int y = 0; y < matrix.getHeight(); y++) {
                rows.write(0);
                for (int x = 0; x < matrix.getWidth(); x++) {
                    rows.write(matrix.get(x, y) ? 0 : 255);
                }
            }
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
                out.write(rows.toByteArray());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(matrix.getWidth()).putInt(matrix.getHeight()).put((byte) 8).array());
            chunk(png, "IDAT", deflated.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
