package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The endpoints of the screens taken over from another version of the app: coupons (98 to 101,
 * 105), coupon orders (102), coupon income (54), after-sale orders (21, 93 to 97), levels (79, 80), certificates and
 * posters (83 to 86), new-business turnover (78) and bank signing (91). Their records come from
 * stubserver/other-version.json and are added to the server's live data, so tests read them
 * through {@link StubServer#data()}.
 * <p>
 * Codes 21 and 54 share their paths with this version's order detail and income details: the
 * handlers here answer for their own records (an after-sale order's _id; a coupon-income body,
 * which carries subjectId) and hand everything else to the handler registered before them, so
 * they must be registered after those.
 */
class OtherVersionRoutes {
    /**
     * StubServer's route registration.
     */
    interface Routes {
        void route(String path, boolean needsSession, StubServer.Handler handler);
    }

    /**
     * The handler already registered for a path, or null.
     */
    interface Registered {
        StubServer.Handler handler(String path);
    }

    private static final String STATE_CHANGED = "售后状态已变更，请刷新后重试";

    private final StubServer server;
    private final JsonObject data;
    private int couponCount;

    OtherVersionRoutes(StubServer server) {
        this.server = server;
        data = server.data();
        JsonObject records = JsonParser.parseString(new String(resource(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String table : records.keySet()) {
            data.add(table, records.get(table));
        }
    }

    void register(Routes routes, Registered registered) {
        StubServer.Handler orderDetail = registered.handler("order/fetchOrderSubject");
        StubServer.Handler incomeDetails = registered.handler("businessRevenue/businessIncomeDetails");
        routes.route("order/fetchOrderSubject", true, request -> afterSaleOrder(request, orderDetail));
        routes.route("businessRevenue/businessIncomeDetails", true, request -> couponIncome(request, incomeDetails));
        routes.route("coupon/queryCoupons", true, this::coupons);
        routes.route("coupon/addCoupon", true, this::addCoupon);
        routes.route("coupon/fetchCoupon", true, this::coupon);
        routes.route("coupon/auditCoupon", true, this::auditCoupon);
        routes.route("coupon/serviceRate", true, this::serviceRate);
        routes.route("coupon/queryCouponOrders", true, this::couponOrders);
        routes.route("afterSale/auditAfterSale", true, this::auditAfterSale);
        routes.route("afterSale/refund", true, this::refund);
        routes.route("afterSale/confirmReceipt", true, this::confirmReceipt);
        routes.route("afterSale/sendExchange", true, this::sendExchange);
        routes.route("businessRevenue/businessTurnoverDetails", true, this::turnover);
        routes.route("levelController/levelInfo", true, this::level);
        routes.route("levelController/applyUpgrade", true, this::applyUpgrade);
        routes.route("certificate/expandCertificate", true, request -> byShop(request, "expandCertificates", 4));
        routes.route("certificate/partnerCertificate", true, request -> byShop(request, "partnerCertificates", 3));
        routes.route("poster/expandPoster", true, request -> byShop(request, "expandPosters", 4));
        routes.route("poster/partnerPoster", true, request -> byShop(request, "partnerPosters", 3));
        routes.route("withdrawcontroller/signBank", true, this::signBank);
    }

    // ---- coupons -----------------------------------------------------------------------------

    /** Code 98: belongToSubject, pageIndex, pageSize; the shop's coupons that are not deleted. */
    private Object coupons(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("belongToSubject")).get("_id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("belongToSubject").getAsString().equals(shopId) && coupon.get("w_audit").getAsInt() != 5) {
                list.add(coupon);
            }
        }
        return page(list, request.integer("pageIndex", 1), request.integer("pageSize", 20), null);
    }

    /**
     * Code 99: a new coupon of belongToSubject, waiting for review (w_audit 0). The type, name,
     * stock (-2 or more than 0) and validity (1, or 2 with both times) are checked.
     */
    private Object addCoupon(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("belongToSubject")).get("_id").getAsString();
        if (!request.str("belongTo").equals(request.user.get("user_id").getAsString())) {
            throw new StubServer.ApiException(StubServer.FAILED, "无权为该店铺添加优惠劵");
        }
        int type = request.integer("coupons_type", 0);
        int stock = request.integer("w_stock", 0);
        int timeType = request.integer("valid_time_type", 0);
        if (type < 1 || type > 4) {
            throw new StubServer.ApiException(StubServer.FAILED, "请选择优惠劵类型");
        }
        if (request.str("w_name").isEmpty()) {
            throw new StubServer.ApiException(StubServer.FAILED, "请输入优惠劵名称");
        }
        if (stock != -2 && stock <= 0) {
            throw new StubServer.ApiException(StubServer.FAILED, "请输入发行张数");
        }
        if (timeType != 1 && (timeType != 2 || request.str("w_valid_start_time").isEmpty() || request.str("w_valid_end_time").isEmpty())) {
            throw new StubServer.ApiException(StubServer.FAILED, "请选择有效期");
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("wareId", "w9" + String.format("%03d", ++couponCount));
        coupon.addProperty("belongToSubject", shopId);
        coupon.addProperty("coupons_type", type);
        coupon.addProperty("w_name", request.str("w_name"));
        coupon.addProperty("issue_number", stock);
        coupon.addProperty("valid_time_type", timeType);
        coupon.addProperty("w_valid_start_time", request.str("w_valid_start_time"));
        coupon.addProperty("w_valid_end_time", request.str("w_valid_end_time"));
        coupon.addProperty("w_discount_price", request.str("wDiscountPrice"));
        coupon.addProperty("w_price", request.str("wPrice"));
        coupon.addProperty("c_desc", request.str("desc"));
        coupon.addProperty("w_product_description", request.str("w_product_description"));
        for (String pictures : new String[]{"w_max_pics", "w_min_pics", "w_content_pics"}) {
            JsonElement urls = request.body.get(pictures);
            coupon.add(pictures, urls == null || urls.isJsonNull() ? new JsonArray() : urls);
        }
        coupon.addProperty("w_audit", 0);
        data.getAsJsonArray("coupons").add(coupon);
        return null;
    }

    /** Code 100: req_w_id. */
    private Object coupon(StubServer.Request request) throws StubServer.ApiException {
        return ownedCoupon(request);
    }

    /** Code 101: req_w_id, w_audit 4 (off the shelf) or 5 (deleted). */
    private Object auditCoupon(StubServer.Request request) throws StubServer.ApiException {
        JsonObject coupon = ownedCoupon(request);
        int audit = request.integer("w_audit", 0);
        if (audit != 4 && audit != 5) {
            throw new StubServer.ApiException(StubServer.FAILED, "操作类型错误");
        }
        coupon.addProperty("w_audit", audit);
        return null;
    }

    /**
     * Code 102: belongToSubject, status (-1 for all), pageIndex, pageSize; the "couponOrders" of
     * the shop's coupons with that status, in stored order, each as a CouponOrderItem.
     */
    private Object couponOrders(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("belongToSubject")).get("_id").getAsString();
        int status = request.integer("status", -1);
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("couponOrders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject coupon = server.find("coupons", "wareId", order.get("wareId").getAsString());
            if (coupon.get("belongToSubject").getAsString().equals(shopId)
                    && (status == -1 || order.get("status").getAsInt() == status)) {
                list.add(couponOrder(order, coupon));
            }
        }
        return page(list, request.integer("pageIndex", 1), request.integer("pageSize", 10), null);
    }

    /**
     * The order with its coupon's picture, name, type, validity (empty when unlimited) and prices
     * (paid: w_discount_price, total: w_price), and its name/value rows: order number and time,
     * the discount, and the service fee at couponServiceRate percent with what the shop keeps
     * (nothing once refunded).
     */
    private JsonObject couponOrder(JsonObject order, JsonObject coupon) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"userHeadImg", "c_belong_to", "c_create_time", "status"}) {
            item.add(key, order.get(key));
        }
        JsonArray pictures = coupon.getAsJsonArray("w_max_pics");
        item.addProperty("warePic", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
        item.add("wareName", coupon.get("w_name"));
        item.add("type", coupon.get("coupons_type"));
        boolean unlimited = coupon.get("valid_time_type").getAsInt() == 1;
        item.addProperty("startTime", unlimited ? "" : coupon.get("w_valid_start_time").getAsString());
        item.addProperty("endTime", unlimited ? "" : coupon.get("w_valid_end_time").getAsString());
        boolean refunded = order.get("status").getAsInt() == 3;
        double paid = coupon.get("w_discount_price").getAsDouble();
        double total = coupon.get("w_price").getAsDouble();
        double fee = refunded ? 0 : paid * data.get("couponServiceRate").getAsDouble() / 100;
        item.addProperty("realPrice", StubServer.money(paid));
        item.addProperty("tPrice", StubServer.money(total));
        item.add("orderInfo", rows("订单编号", order.get("o_no").getAsString(), "支付时间", order.get("c_create_time").getAsString()));
        item.add("payInfo", rows("优惠金额", "-\u00A5" + StubServer.money(total - paid)));
        item.add("merchentInfo", rows("服务费", "\u00A5" + StubServer.money(fee), "商家实收", "\u00A5" + StubServer.money(refunded ? 0 : paid - fee)));
        return item;
    }

    /** Order.OrderProperty rows from name, value pairs. */
    private static JsonArray rows(String... pairs) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("keyName", pairs[i]);
            row.addProperty("keyValue", pairs[i + 1]);
            rows.add(row);
        }
        return rows;
    }

    /** Code 105: subjectId; the service fee in percent, as a string. */
    private Object serviceRate(StubServer.Request request) throws StubServer.ApiException {
        server.ownedShop(request.user, request.str("subjectId"));
        return data.get("couponServiceRate").getAsString();
    }

    /**
     * Code 54 with subjectId, startTime, endTime, skip (the page) and limit: the shop's coupon
     * income in that range, in PageResult3's shape. Any other body goes to this version's handler.
     */
    private Object couponIncome(StubServer.Request request, StubServer.Handler others) throws StubServer.ApiException {
        if (!request.body.has("subjectId")) {
            return delegate(request, others);
        }
        String shopId = server.ownedShop(request.user, request.str("subjectId")).get("_id").getAsString();
        return page(inRange("couponIncome", shopId, request.str("startTime"), request.str("endTime")),
                request.integer("skip", 1), request.integer("limit", 20), "优惠劵营收");
    }

    // ---- after-sale --------------------------------------------------------------------------

    /**
     * Code 21 for an after-sale order (o_id, o_sell_subject): the order with its as_* state. Other
     * orders go to this version's handler.
     */
    private Object afterSaleOrder(StubServer.Request request, StubServer.Handler others) throws StubServer.ApiException {
        JsonObject order = server.find("afterSaleOrders", "_id", request.str("o_id"));
        if (order == null) {
            return delegate(request, others);
        }
        server.ownedShop(request.user, order.get("c_belong_to_subject").getAsString());
        return order;
    }

    /**
     * Codes 93 (operateType 0: rejectReason) and 96 (operateType 1: name, phone, area, address,
     * mark), on a request still being applied for (as_rate 0). Rejecting ends it (7); agreeing to
     * a return or an exchange waits for the goods (1).
     */
    private Object auditAfterSale(StubServer.Request request) throws StubServer.ApiException {
        JsonObject order = ownedAfterSale(request);
        if (order.get("as_rate").getAsInt() != 0) {
            throw new StubServer.ApiException(StubServer.FAILED, STATE_CHANGED);
        }
        if (request.integer("operateType", -1) == 0) {
            if (request.str("rejectReason").isEmpty()) {
                throw new StubServer.ApiException(StubServer.FAILED, "请输入驳回原因");
            }
            order.addProperty("rejectReason", request.str("rejectReason"));
            order.addProperty("as_rate", 7);
        } else if (request.integer("operateType", -1) == 1 && order.get("as_type").getAsInt() > 0) {
            for (String key : new String[]{"name", "phone", "area", "address"}) {
                if (request.str(key).isEmpty()) {
                    throw new StubServer.ApiException(StubServer.FAILED, "请填写退货地址");
                }
            }
            JsonObject address = new JsonObject();
            for (String key : new String[]{"name", "phone", "area", "address", "mark"}) {
                address.addProperty(key, request.str(key));
            }
            order.add("returnAddress", address);
            order.addProperty("as_rate", 1);
        } else {
            throw new StubServer.ApiException(StubServer.FAILED, "操作类型错误");
        }
        return null;
    }

    /** Code 94: id; a refund-only request being applied for, or one waiting for its refund (3). */
    private Object refund(StubServer.Request request) throws StubServer.ApiException {
        JsonObject order = ownedAfterSale(request);
        int rate = order.get("as_rate").getAsInt();
        if (!(rate == 3 || rate == 0 && order.get("as_type").getAsInt() == 0)) {
            throw new StubServer.ApiException(StubServer.FAILED, STATE_CHANGED);
        }
        order.addProperty("as_rate", 6);
        return null;
    }

    /** Code 95: id; the returned goods arrived: a return then waits for its refund (3), an exchange to be shipped (4). */
    private Object confirmReceipt(StubServer.Request request) throws StubServer.ApiException {
        JsonObject order = ownedAfterSale(request);
        int rate = order.get("as_rate").getAsInt();
        if (rate != 1 && rate != 2 || order.get("as_type").getAsInt() == 0) {
            throw new StubServer.ApiException(StubServer.FAILED, STATE_CHANGED);
        }
        order.addProperty("as_rate", order.get("as_type").getAsInt() == 1 ? 3 : 4);
        return null;
    }

    /** Code 97: id, packageNo; an exchange waiting to be shipped (4) goes to the user (5). */
    private Object sendExchange(StubServer.Request request) throws StubServer.ApiException {
        JsonObject order = ownedAfterSale(request);
        if (order.get("as_rate").getAsInt() != 4 || order.get("as_type").getAsInt() != 2) {
            throw new StubServer.ApiException(StubServer.FAILED, STATE_CHANGED);
        }
        if (request.str("packageNo").isEmpty()) {
            throw new StubServer.ApiException(StubServer.FAILED, "请输入物流单号");
        }
        order.addProperty("packageNo", request.str("packageNo"));
        order.addProperty("as_rate", 5);
        return null;
    }

    // ---- finance, level, certificates, posters, signing ---------------------------------------

    /**
     * Code 78: c_belong_to_subject, req_create_start_time, req_create_end_time, pageIndex,
     * pageSize; the shop's turnover in that range, in PageResult3's shape.
     */
    private Object turnover(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("c_belong_to_subject")).get("_id").getAsString();
        return page(inRange("turnover", shopId, request.str("req_create_start_time"), request.str("req_create_end_time")),
                request.integer("pageIndex", 1), request.integer("pageSize", 20), "营业总额");
    }

    /** Code 79: shopId; the shop's level, share and upgrade conditions. */
    private Object level(StubServer.Request request) throws StubServer.ApiException {
        return byShop(request.str("shopId"), request, "levels", 0);
    }

    /** Code 80: the user's shops whose upgrade conditions are met (1) go under review (2). */
    private Object applyUpgrade(StubServer.Request request) throws StubServer.ApiException {
        boolean applied = false;
        JsonObject levels = data.getAsJsonObject("levels");
        for (String shopId : levels.keySet()) {
            JsonObject condition = levels.getAsJsonObject(shopId).getAsJsonObject("upgradeCondition");
            JsonObject shop = server.find("shops", "_id", shopId);
            if (shop != null && shop.get("owner").getAsString().equals(request.user.get("user_id").getAsString())
                    && condition.get("canUpgrade").getAsInt() == 1) {
                condition.addProperty("canUpgrade", 2);
                applied = true;
            }
        }
        if (!applied) {
            throw new StubServer.ApiException(StubServer.FAILED, "升级条件不满足");
        }
        return null;
    }

    /**
     * Code 91: developerId (the shop), realName, phoneNo, cardId (18 characters). The signing is
     * kept in bankSignings.
     */
    private Object signBank(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("developerId")).get("_id").getAsString();
        if (request.str("realName").isEmpty()) {
            throw new StubServer.ApiException(StubServer.FAILED, "请输入姓名");
        }
        if (!request.str("phoneNo").matches("1\\d{10}")) {
            throw new StubServer.ApiException(StubServer.FAILED, "手机号格式不正确");
        }
        if (!request.str("cardId").matches("\\d{17}[\\dXx]")) {
            throw new StubServer.ApiException(StubServer.FAILED, "身份证号格式不正确");
        }
        JsonObject signing = new JsonObject();
        signing.addProperty("developerId", shopId);
        signing.addProperty("realName", request.str("realName"));
        signing.addProperty("phoneNo", request.str("phoneNo"));
        signing.addProperty("cardId", request.str("cardId"));
        data.getAsJsonArray("bankSignings").add(signing);
        return null;
    }

    /** Codes 83 to 86: req_s_id; the record of that shop in table, for a shop of type uRType. */
    private Object byShop(StubServer.Request request, String table, int uRType) throws StubServer.ApiException {
        return byShop(request.str("req_s_id"), request, table, uRType);
    }

    /** uRType 0 takes a shop of either type. */
    private Object byShop(String shopId, StubServer.Request request, String table, int uRType) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, shopId);
        JsonElement record = data.getAsJsonObject(table).get(shopId);
        if (record == null || uRType != 0 && shop.get("u_r_type").getAsInt() != uRType) {
            throw new StubServer.ApiException(StubServer.FAILED, "暂无相关信息");
        }
        return record;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Object delegate(StubServer.Request request, StubServer.Handler others) throws StubServer.ApiException {
        if (others == null) {
            throw new StubServer.ApiException(StubServer.FAILED, "暂无相关信息");
        }
        return others.handle(request);
    }

    private JsonObject ownedCoupon(StubServer.Request request) throws StubServer.ApiException {
        JsonObject coupon = server.find("coupons", "wareId", request.str("req_w_id"));
        if (coupon == null || coupon.get("w_audit").getAsInt() == 5) {
            throw new StubServer.ApiException(StubServer.FAILED, "优惠劵不存在");
        }
        server.ownedShop(request.user, coupon.get("belongToSubject").getAsString());
        return coupon;
    }

    /** The after-sale order whose as_id is the body's id. */
    private JsonObject ownedAfterSale(StubServer.Request request) throws StubServer.ApiException {
        JsonObject order = server.find("afterSaleOrders", "as_id", request.str("id"));
        if (order == null) {
            throw new StubServer.ApiException(StubServer.FAILED, "售后单不存在");
        }
        server.ownedShop(request.user, order.get("c_belong_to_subject").getAsString());
        return order;
    }

    /**
     * The shop's records of table whose c_create_time falls on a day from start to end; an empty
     * bound is open.
     */
    private JsonArray inRange(String table, String shopId, String start, String end) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject record = element.getAsJsonObject();
            String day = record.get("c_create_time").getAsString().substring(0, 10);
            if (record.get("subject").getAsString().equals(shopId)
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                JsonObject row = record.deepCopy();
                row.remove("subject");
                list.add(row);
            }
        }
        return list;
    }

    /**
     * Page pageIndex (from 1) of list with totalPage, and with PageResult3's fields when
     * orderName is given.
     */
    private static JsonObject page(JsonArray list, int pageIndex, int pageSize, String orderName) {
        JsonArray rows = new JsonArray();
        for (int i = Math.max(pageIndex - 1, 0) * pageSize; i < list.size() && i < pageIndex * pageSize; i++) {
            rows.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalPage", (list.size() + pageSize - 1) / pageSize);
        page.add("list", rows);
        if (orderName != null) {
            JsonObject summary = new JsonObject();
            summary.addProperty("orderName", orderName);
            summary.addProperty("orderNumber", list.size());
            page.addProperty("currPage", pageIndex);
            page.addProperty("pageSize", pageSize);
            page.addProperty("totalCount", list.size());
            page.add("otherContent", summary);
        }
        return page;
    }

    private static byte[] resource() {
        try (InputStream in = OtherVersionRoutes.class.getResourceAsStream("/stubserver/other-version.json")) {
            if (in == null) {
                throw new IllegalStateException("missing resource stubserver/other-version.json");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
