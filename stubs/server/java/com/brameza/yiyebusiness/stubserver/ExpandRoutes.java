package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The endpoints of expansion management (30, 31, 49, 66) and of data statistics, customers and
 * consumption gold (27, 50, 51, 52).
 * <p>
 * Seed tables: expandMerchants (the merchants a shop brought in: _id, expander = the shop's _id,
 * s_status, progress, version, updateTime and the application fields of model.MerchantInfo),
 * shopCustomers (subject, type 1 shop customer / 2 user an expander brought in, userId,
 * userHeadImg, isLockingTime) and consumptionRecords (subject, userId, type 1 consumption gold
 * received / 2 consumption gold given / 3 welfare fund received / 4 red envelope received,
 * orderId, orderPrice, money, productTime). Statistics also read the shops' orders (OrderRoutes).
 * <p>
 * Times are "yyyy-MM-dd HH:mm:ss" strings compared as text; a range whose start comes after its
 * end is refused.
 */
class ExpandRoutes {
    private static final String NOT_FOUND = "商家不存在";
    /** Statuses at which the expander may review an application (ExpandShopAdapter's shop_click). */
    private static final int[] REVIEWABLE = {5, 9};
    private static final int APPROVED = 2;
    private static final int REJECTED = 3;
    private static final int FROZEN = 7;
    /** Order statuses (OrderRoutes): not paid, refunding, cancelled. */
    private static final int UNPAID = 1;
    private static final int REFUNDING = 10;
    private static final int CANCELLED = 11;

    private final StubServer server;

    ExpandRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("subject/findExpandSubject", true, this::pendingMerchants);
        server.route("subject/findExpandFreezeSubject", true, this::merchantsByStatus);
        server.route("subject/findSubjectByid", true, this::application);
        server.route("subject/checkSubject", true, this::review);
        server.route("apiCustomerList/getCustomerList", true, this::customers);
        server.route("apiDataStatistics/getDataStatics", true, this::statistics);
        server.route("apiConsumption/queryBusinessDataConsumption", true, this::consumptionCards);
        server.route("apiConsumption/queryConsumptionListDetails", true, this::consumptionDetails);
    }

    // ---- expansion -----------------------------------------------------------------------------

    /**
     * Code 30: req_s_id, pageSize, currPage; the shop's merchants not yet approved nor frozen,
     * newest first, in PagedResult's shape.
     */
    private Object pendingMerchants(StubServer.Request request) throws StubServer.ApiException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject merchant : merchantsOf(request)) {
            int status = merchant.get("s_status").getAsInt();
            if (status != APPROVED && status != FROZEN) {
                list.add(row(merchant));
            }
        }
        return page(list, request.integer("currPage", 1), request.integer("pageSize", 10));
    }

    /**
     * Code 31: req_s_id, pageSize, currPage and s_status; the shop's merchants of that status, or
     * the frozen ones when no status is sent, newest first.
     */
    private Object merchantsByStatus(StubServer.Request request) throws StubServer.ApiException {
        int wanted = request.integer("s_status", FROZEN);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject merchant : merchantsOf(request)) {
            if (merchant.get("s_status").getAsInt() == wanted) {
                list.add(row(merchant));
            }
        }
        return page(list, request.integer("currPage", 1), request.integer("pageSize", 10));
    }

    /** Code 66: req_s_id, a merchant one of the user's shops brought in; its application. */
    private Object application(StubServer.Request request) throws StubServer.ApiException {
        JsonObject info = reviewedMerchant(request).deepCopy();
        info.remove("expander");
        info.addProperty("req_s_id", info.get("_id").getAsString());
        info.addProperty("c_version", info.get("version").getAsInt());
        return info;
    }

    /**
     * Code 49: req_s_id, c_version, s_status (2 approve, 3 reject, 7 refuse) and s_reject_desc,
     * which 3 and 7 need. Only an application waiting for the expander (status 5 or 9) at the
     * version sent can be decided; its version then goes up by one.
     */
    private Object review(StubServer.Request request) throws StubServer.ApiException {
        JsonObject merchant = reviewedMerchant(request);
        boolean reviewable = false;
        for (int status : REVIEWABLE) {
            reviewable |= merchant.get("s_status").getAsInt() == status;
        }
        if (!reviewable) {
            throw new StubServer.ApiException(StubServer.FAILED, "该申请已审核");
        }
        int version = merchant.get("version").getAsInt();
        if (request.integer("c_version", -1) != version) {
            throw new StubServer.ApiException(StubServer.FAILED, "资料已更新，请刷新后重试");
        }
        int status = request.integer("s_status", -1);
        String reason = request.str("s_reject_desc");
        if (status != APPROVED && status != REJECTED && status != FROZEN) {
            throw new StubServer.ApiException(StubServer.FAILED, "审核状态错误");
        }
        if (status != APPROVED && reason.isEmpty()) {
            throw new StubServer.ApiException(StubServer.FAILED, status == REJECTED ? "请填写驳回原因" : "请填写拒绝理由");
        }
        merchant.addProperty("s_status", status);
        merchant.addProperty("s_reject_desc", status == APPROVED ? "" : reason);
        merchant.addProperty("version", version + 1);
        merchant.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return null;
    }

    /** The merchants the user's shop req_s_id brought in, newest first. */
    private List<JsonObject> merchantsOf(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("req_s_id")).get("_id").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("expandMerchants")) {
            JsonObject merchant = element.getAsJsonObject();
            if (merchant.get("expander").getAsString().equals(shopId)) {
                list.add(merchant);
            }
        }
        list.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        return list;
    }

    /** The merchant req_s_id, if one of the user's shops brought it in. */
    private JsonObject reviewedMerchant(StubServer.Request request) throws StubServer.ApiException {
        JsonObject merchant = server.find("expandMerchants", "_id", request.str("req_s_id"));
        if (merchant == null) {
            throw new StubServer.ApiException(StubServer.FAILED, NOT_FOUND);
        }
        try {
            server.ownedShop(request.user, merchant.get("expander").getAsString());
        } catch (StubServer.ApiException e) {
            throw new StubServer.ApiException(StubServer.FAILED, NOT_FOUND);
        }
        return merchant;
    }

    /** A merchant in PagedResult.ProgressRecord's shape. */
    private static JsonObject row(JsonObject merchant) {
        JsonObject row = new JsonObject();
        row.addProperty("req_s_id", merchant.get("_id").getAsString());
        for (String key : new String[]{"s_name", "s_status", "s_rate_of_progress", "s_rate_of_progress_page",
                "s_reject_desc", "version", "updateTime", "createTime"}) {
            if (merchant.has(key)) {
                row.add(key, merchant.get(key));
            }
        }
        if (merchant.has("clf_name")) {
            row.add("s_type_name", merchant.get("clf_name"));
        }
        return row;
    }

    // ---- customers, statistics, consumption gold ---------------------------------------------

    /**
     * Code 27: subjectId, type, userId (part of a user id, "" for all), pageSize, pageIndex; the
     * shop's customers of that type with their consumption (type 1 records) and gifts (type 2
     * records) counted, in PagedUserConsumption's shape.
     */
    private Object customers(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopOf(request);
        int type = request.integer("type", 0);
        String search = request.str("userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("shopCustomers")) {
            JsonObject customer = element.getAsJsonObject();
            String userId = customer.get("userId").getAsString();
            if (customer.get("subject").getAsString().equals(shopId) && customer.get("type").getAsInt() == type
                    && userId.contains(search)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.add("userHeadImg", customer.get("userHeadImg"));
                row.add("isLockingTime", customer.get("isLockingTime"));
                row.addProperty("totalConsumption", records(shopId, userId, 1, "", "").size());
                row.addProperty("totalGiveNum", records(shopId, userId, 2, "", "").size());
                list.add(row);
            }
        }
        int pageSize = request.integer("pageSize", 10);
        JsonObject page = page(list, request.integer("pageIndex", 1), pageSize);
        page.addProperty("currPage", request.integer("pageIndex", 1));
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", list.size());
        return page;
    }

    /**
     * Code 50: subjectId, type and, for types 1 and 3, reqStartTime and reqEndTime; one figure
     * with its detail rows, in DataItem's shape. 1 turnover of the shop's paid orders (neither
     * unpaid nor cancelled) created in the range, 2 the shop's customers, 3 consumption gold in
     * the range, 4 the merchants the shop brought in.
     */
    private Object statistics(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopOf(request);
        int type = request.integer("type", 0);
        JsonObject item = new JsonObject();
        JsonArray detail = new JsonArray();
        if (type == 1) {
            String[] range = range(request);
            int count = 0;
            int refunds = 0;
            double total = 0;
            double real = 0;
            for (JsonElement element : server.data().getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                int status = order.get("o_status").getAsInt();
                if (order.get("c_belong_to_subject").getAsString().equals(shopId) && status != UNPAID && status != CANCELLED
                        && inRange(order.get("c_create_time").getAsString(), range)) {
                    count++;
                    refunds += status == REFUNDING ? 1 : 0;
                    total += order.get("o_total_price").getAsDouble();
                    real += order.get("o_real_price").getAsDouble();
                }
            }
            figure(item, "营业额", StubServer.money(real));
            detail.add(detailRow("订单数", String.valueOf(count), "单"));
            detail.add(detailRow("订单总额", StubServer.money(total), "元"));
            detail.add(detailRow("优惠金额", StubServer.money(total - real), "元"));
            detail.add(detailRow("退款订单", String.valueOf(refunds), "单"));
        } else if (type == 2) {
            int count = 0;
            int locked = 0;
            int consumed = 0;
            for (JsonElement element : server.data().getAsJsonArray("shopCustomers")) {
                JsonObject customer = element.getAsJsonObject();
                if (customer.get("subject").getAsString().equals(shopId) && customer.get("type").getAsInt() == 1) {
                    count++;
                    locked += customer.get("isLockingTime").getAsString().isEmpty() ? 0 : 1;
                    consumed += records(shopId, customer.get("userId").getAsString(), 1, "", "").isEmpty() ? 0 : 1;
                }
            }
            figure(item, "累计客户", String.valueOf(count));
            detail.add(detailRow("锁定客户", String.valueOf(locked), "人"));
            detail.add(detailRow("消费客户", String.valueOf(consumed), "人"));
        } else if (type == 3) {
            String[] range = range(request);
            double[] sums = new double[5];
            for (JsonObject record : records(shopId, null, 0, range[0], range[1])) {
                sums[record.get("type").getAsInt()] += record.get("money").getAsDouble();
            }
            figure(item, "消费金收益", StubServer.money(sums[1] - sums[2] + sums[3] + sums[4]));
            detail.add(detailRow("收到消费金", StubServer.money(sums[1]), "元"));
            detail.add(detailRow("发放消费金", StubServer.money(sums[2]), "元"));
            detail.add(detailRow("收到福利金", StubServer.money(sums[3]), "元"));
            detail.add(detailRow("收到红包", StubServer.money(sums[4]), "元"));
        } else if (type == 4) {
            int[] counts = new int[3];
            for (JsonElement element : server.data().getAsJsonArray("expandMerchants")) {
                JsonObject merchant = element.getAsJsonObject();
                if (merchant.get("expander").getAsString().equals(shopId)) {
                    int status = merchant.get("s_status").getAsInt();
                    counts[status == APPROVED ? 0 : status == FROZEN ? 2 : 1]++;
                }
            }
            int users = 0;
            for (JsonElement element : server.data().getAsJsonArray("shopCustomers")) {
                JsonObject customer = element.getAsJsonObject();
                users += customer.get("subject").getAsString().equals(shopId) && customer.get("type").getAsInt() == 2 ? 1 : 0;
            }
            figure(item, "拓展商家", String.valueOf(counts[0]));
            detail.add(detailRow("审核中", String.valueOf(counts[1]), "家"));
            detail.add(detailRow("已冻结", String.valueOf(counts[2]), "家"));
            detail.add(detailRow("拓展用户", String.valueOf(users), "人"));
        } else {
            throw new StubServer.ApiException(StubServer.FAILED, "统计类型错误");
        }
        item.add("detail", detail);
        return item;
    }

    /**
     * Code 51: subjectId, reqStartTime, reqEndTime; the consumption-gold cards of the range, in
     * ConsumptionBean's shape. Card type 1 (consumption gold) sums record types 1 and 2, card 2
     * (welfare fund) type 3, card 3 (red envelopes) type 4.
     */
    private Object consumptionCards(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopOf(request);
        String[] range = range(request);
        double[] sums = new double[5];
        for (JsonObject record : records(shopId, null, 0, range[0], range[1])) {
            sums[record.get("type").getAsInt()] += record.get("money").getAsDouble();
        }
        JsonArray cards = new JsonArray();
        cards.add(card("消费金", 1, new String[]{"收入", "支出", "结余"}, new double[]{sums[1], sums[2], sums[1] - sums[2]}));
        cards.add(card("福利金", 2, new String[]{"收到福利金"}, new double[]{sums[3]}));
        cards.add(card("红包", 3, new String[]{"收到红包"}, new double[]{sums[4]}));
        return cards;
    }

    /**
     * Code 52: subjectId, reqStartTime, reqEndTime, type (a record type, 1 to 4), pageSize,
     * pageIndex; that type's records in the range, newest first, with their count in
     * otherContent.number, in ConsumptionDetailedBean's shape.
     */
    private Object consumptionDetails(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopOf(request);
        String[] range = range(request);
        int type = request.integer("type", 0);
        if (type < 1 || type > 4) {
            throw new StubServer.ApiException(StubServer.FAILED, "明细类型错误");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records(shopId, null, type, range[0], range[1])) {
            JsonObject row = record.deepCopy();
            row.remove("subject");
            row.remove("type");
            list.add(row);
        }
        list.sort((a, b) -> b.get("productTime").getAsString().compareTo(a.get("productTime").getAsString()));
        JsonObject page = page(list, request.integer("pageIndex", 1), request.integer("pageSize", 10));
        JsonObject summary = new JsonObject();
        summary.addProperty("number", list.size());
        page.add("otherContent", summary);
        return page;
    }

    /** The shop subjectId, which must be the user's. */
    private String shopOf(StubServer.Request request) throws StubServer.ApiException {
        return server.ownedShop(request.user, request.str("subjectId")).get("_id").getAsString();
    }

    /** reqStartTime and reqEndTime; an empty bound is open, a start after the end is refused. */
    private static String[] range(StubServer.Request request) throws StubServer.ApiException {
        String start = request.str("reqStartTime");
        String end = request.str("reqEndTime");
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
            throw new StubServer.ApiException(StubServer.FAILED, "开始时间不能晚于结束时间");
        }
        return new String[]{start, end};
    }

    private static boolean inRange(String time, String[] range) {
        return (range[0].isEmpty() || time.compareTo(range[0]) >= 0) && (range[1].isEmpty() || time.compareTo(range[1]) <= 0);
    }

    /**
     * The shop's consumption records, of userId (null for all), of type (0 for all), with
     * productTime from start to end.
     */
    private List<JsonObject> records(String shopId, String userId, int type, String start, String end) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("consumptionRecords")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("subject").getAsString().equals(shopId)
                    && (userId == null || record.get("userId").getAsString().equals(userId))
                    && (type == 0 || record.get("type").getAsInt() == type)
                    && inRange(record.get("productTime").getAsString(), new String[]{start, end})) {
                list.add(record);
            }
        }
        return list;
    }

    private static void figure(JsonObject item, String name, String value) {
        item.addProperty("name", name);
        item.addProperty("value", value);
    }

    private static JsonObject detailRow(String name, String value, String unit) {
        JsonObject row = new JsonObject();
        row.addProperty("image", "");
        row.addProperty("name", name);
        row.addProperty("value", value);
        row.addProperty("unit", unit);
        return row;
    }

    private static JsonObject card(String name, int type, String[] names, double[] values) {
        JsonArray content = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject amount = new JsonObject();
            amount.addProperty("name", names[i]);
            amount.addProperty("value", Math.round(values[i] * 100) / 100.0);
            content.add(amount);
        }
        JsonObject card = new JsonObject();
        card.addProperty("image", "");
        card.addProperty("cardName", name);
        card.addProperty("type", type);
        card.add("content", content);
        return card;
    }

    /** Page pageIndex (from 1) of list, with totalPage. */
    private static JsonObject page(List<JsonObject> list, int pageIndex, int pageSize) {
        pageSize = Math.max(pageSize, 1);
        JsonArray rows = new JsonArray();
        for (int i = Math.max(pageIndex - 1, 0) * pageSize; i < list.size() && i < pageIndex * pageSize; i++) {
            rows.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalPage", (list.size() + pageSize - 1) / pageSize);
        page.add("list", rows);
        return page;
    }
}
