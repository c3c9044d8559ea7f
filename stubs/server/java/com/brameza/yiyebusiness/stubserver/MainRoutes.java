package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the older home's screens: a shop's day figures (19) and an expander's day
 * figures (36), the business data of a range (22 sales, 23 alliance income, 24 customers, 25
 * visitor flow, 26 consumption gold) and an expander's income of a range (32 overview, 33 by
 * merchant, 34 by user).
 * <p>
 * They read the other areas' records: the orders (OrderRoutes; paid means neither unpaid (1) nor
 * cancelled (11), a refunding order (10) was paid), allianceIncome (type 1 from a user, 2 from a
 * merchant), consumptionRecords (type 1 consumption gold received, 2 given, 3 welfare fund, 4 red
 * envelopes), expandMerchants and shopCustomers, and the seed's own "shopEvents" (subject, type
 * share / visit / collect / comment, userId, time). Times are "yyyy-MM-dd HH:mm:ss" texts
 * compared as text; days are the server's local dates. A range whose start comes after its end
 * is refused.
 */
class MainRoutes {
    private static final int UNPAID = 1;
    private static final int REFUNDING = 10;
    private static final int CANCELLED = 11;
    private static final int APPROVED = 2;
    /** Merchant statuses waiting for the expander's review (ExpandRoutes). */
    private static final int[] REVIEWABLE = {5, 9};

    private final StubServer server;

    MainRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("businessInfo/todayInfo", true, this::shopDay);
        server.route("businessInfo/individualTodayInfo", true, this::expanderDay);
        server.route("assetsRunningController/businessInfo", true, this::sales);
        server.route("assetsRunningController/query_alliance_income", true, this::alliance);
        server.route("assetsRunningController/query_business_data_Passenger", true, this::customers);
        server.route("assetsRunningController/query_business_data_PassengerFlow", true, this::flow);
        server.route("assetsRunningController/query_business_data_consumption", true, this::consumption);
        server.route("developerIncome/queryIncomeOverview", true, this::incomeOverview);
        server.route("developerIncome/queryDeveloperBusiness", true, this::incomeByMerchant);
        server.route("developerIncome/queryDeveloperCustomer", true, this::incomeByUser);
    }

    // ---- day figures -------------------------------------------------------------------------

    /**
     * Code 19: c_belong_to_subject, date_type ("1" today, "2" yesterday); IncomeStats of that
     * day: the paid orders' totals (price) and what was paid (realprice), the consumption gold
     * received, the alliance income, the buyers whose first order at the shop was that day, the
     * customers locked that day (newDownCount) and in all (downUserCount), and the merchants the
     * shop had brought in by then.
     */
    private Object shopDay(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String day = day(request);
        String[] range = {day + " 00:00:00", day + " 23:59:59"};
        List<JsonObject> orders = paidOrders(shopId, range);
        JsonObject stats = new JsonObject();
        stats.addProperty("price", sum(orders, "o_total_price"));
        stats.addProperty("realprice", sum(orders, "o_real_price"));
        stats.addProperty("orderNum", orders.size());
        stats.addProperty("consumIncomne", sum(records("consumptionRecords", "productTime", shopId, 1, range), "money"));
        stats.addProperty("coalitionIncomne", sum(records("allianceIncome", "time", shopId, 0, range), "income"));
        int firstOrders = 0;
        for (String buyer : buyers(orders).keySet()) {
            firstOrders += inRange(firstOrder(buyer, shopId), range) ? 1 : 0;
        }
        stats.addProperty("firstOrderCount", firstOrders);
        List<JsonObject> customers = records("shopCustomers", null, shopId, 0, null);
        stats.addProperty("downUserCount", customers.size());
        stats.addProperty("newDownCount", records("shopCustomers", "isLockingTime", shopId, 0, range).size());
        stats.addProperty("downSubjectCount", merchants(shopId, range[1]).size());
        return stats;
    }

    /**
     * Code 36: c_belong_to_subject, date_type; GoldStats of that day: the alliance income from
     * merchants and from users that day (totals and per name), the merchants brought in by then
     * (all, approved, waiting for review) and the users brought in (all, locked that day, and the
     * users the income came from that day).
     */
    private Object expanderDay(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String day = day(request);
        String[] range = {day + " 00:00:00", day + " 23:59:59"};
        List<JsonObject> fromMerchants = records("allianceIncome", "time", shopId, 2, range);
        List<JsonObject> fromUsers = records("allianceIncome", "time", shopId, 1, range);
        JsonObject stats = new JsonObject();
        stats.addProperty("getFromSubject", sum(fromMerchants, "income"));
        stats.addProperty("getFromUser", sum(fromUsers, "income"));
        stats.addProperty("totalGet", round(sum(fromMerchants, "income") + sum(fromUsers, "income")));
        stats.addProperty("totalExpandGold", sum(fromMerchants, "income"));
        stats.addProperty("totalCoalitionGold", sum(fromUsers, "income"));
        List<JsonObject> merchants = merchants(shopId, range[1]);
        int approved = 0;
        int waiting = 0;
        for (JsonObject merchant : merchants) {
            int status = merchant.get("s_status").getAsInt();
            approved += status == APPROVED ? 1 : 0;
            waiting += status == REVIEWABLE[0] || status == REVIEWABLE[1] ? 1 : 0;
        }
        stats.addProperty("totalSubjectCount", merchants.size());
        stats.addProperty("validSubjectCount", approved);
        stats.addProperty("awaitValidSubjectCount", waiting);
        stats.addProperty("downUserCount", records("shopCustomers", null, shopId, 0, null).size());
        stats.addProperty("newAddUserCount", records("shopCustomers", "isLockingTime", shopId, 0, range).size());
        stats.addProperty("activeUsers", byName(fromUsers).size());
        JsonObject goldList = new JsonObject();
        goldList.add("subject", goldRows(fromMerchants));
        goldList.add("user", goldRows(fromUsers));
        stats.add("goldList", goldList);
        return stats;
    }

    // ---- business data of a range --------------------------------------------------------------

    /**
     * Code 22: c_belong_to_subject, req_create_start_time, req_create_end_time; SalesStats of
     * the paid orders created in the range: totals, what was paid, orders and buyers, those that
     * were the buyer's first order at the shop, the refunding ones, and the consumption gold the
     * shop received.
     */
    private Object sales(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String[] range = range(request, "req_create_start_time", "req_create_end_time");
        List<JsonObject> orders = paidOrders(shopId, range);
        int firstOrders = 0;
        int refunds = 0;
        Map<String, Boolean> refundBuyers = new HashMap<>();
        for (JsonObject order : orders) {
            String buyer = text(order, "c_belong_to");
            firstOrders += order == firstOrder(buyer, shopId) ? 1 : 0;
            if (order.get("o_status").getAsInt() == REFUNDING) {
                refunds++;
                refundBuyers.put(buyer, true);
            }
        }
        int buyers = buyers(orders).size();
        JsonObject stats = new JsonObject();
        stats.addProperty("price", sum(orders, "o_total_price"));
        stats.addProperty("realprice", sum(orders, "o_real_price"));
        stats.addProperty("consumIncomne", sum(records("consumptionRecords", "productTime", shopId, 1, range), "money"));
        stats.addProperty("orderNum", orders.size());
        stats.addProperty("firstConsumerOrder", firstOrders);
        stats.addProperty("regularCustomerOrder", orders.size() - firstOrders);
        stats.addProperty("refundOrder", refunds);
        stats.addProperty("customerSumNum", buyers);
        stats.addProperty("newCustomer", firstOrders);
        stats.addProperty("regularCustomer", buyers - firstOrders);
        stats.addProperty("refundCustomer", refundBuyers.size());
        return stats;
    }

    /**
     * Code 23: as 22; AllianceStats of the range's alliance income: in all, from merchants and
     * from users, with one row per merchant and per user.
     */
    private Object alliance(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String[] range = range(request, "req_create_start_time", "req_create_end_time");
        List<JsonObject> fromMerchants = records("allianceIncome", "time", shopId, 2, range);
        List<JsonObject> fromUsers = records("allianceIncome", "time", shopId, 1, range);
        JsonObject stats = new JsonObject();
        stats.addProperty("subject_alliance", round(sum(fromMerchants, "income") + sum(fromUsers, "income")));
        stats.addProperty("subject_expand", sum(fromMerchants, "income"));
        stats.addProperty("user_alliance", sum(fromUsers, "income"));
        JsonArray merchants = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byName(fromMerchants).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("s_name", entry.getKey());
            row.addProperty("a_r_price", sum(entry.getValue(), "income"));
            merchants.add(row);
        }
        JsonArray users = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byName(fromUsers).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("u_ali_name", "用户" + entry.getKey());
            row.addProperty("a_r_price", sum(entry.getValue(), "income"));
            users.add(row);
        }
        stats.add("subject_list", merchants);
        stats.add("user_list", users);
        return stats;
    }

    /**
     * Code 24: as 22; CustomerStats of the buyers with paid orders at the shop in the range. A
     * buyer is locked to the shop of their first paid order anywhere (o_lock 1 this shop, 2
     * another); one whose first order here is in the range is new (o_type 1), or an alliance
     * customer when locked elsewhere (3); the others are regulars (2). new_lock_customer counts
     * the shop's customers locked in the range.
     */
    private Object customers(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String[] range = range(request, "req_create_start_time", "req_create_end_time");
        int[] types = new int[4];
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : buyers(paidOrders(shopId, range)).entrySet()) {
            JsonObject first = firstOrder(entry.getKey(), null);
            boolean locked = shopId.equals(text(first, "c_belong_to_subject"));
            int type = !inRange(firstOrder(entry.getKey(), shopId), range) ? 2 : locked ? 1 : 3;
            types[type]++;
            JsonObject latest = entry.getValue().get(0);
            JsonObject row = new JsonObject();
            row.addProperty("o_addr_name", text(latest, "u_name").isEmpty() ? "顾客" : text(latest, "u_name"));
            row.addProperty("o_count", entry.getValue().size());
            row.addProperty("o_lock", locked ? 1 : 2);
            row.addProperty("o_type", type);
            list.add(row);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("to_store_customers", String.valueOf(list.size()));
        stats.addProperty("new_customers", String.valueOf(types[1]));
        stats.addProperty("our_regular_customers", String.valueOf(types[2]));
        stats.addProperty("alliance_veteran", String.valueOf(types[3]));
        stats.addProperty("new_lock_customer", String.valueOf(records("shopCustomers", "isLockingTime", shopId, 0, range).size()));
        stats.add("list", list);
        return stats;
    }

    /** Code 25: as 22; ShopStats.result_of_shop, the shop's shopEvents of the range by type. */
    private Object flow(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String[] range = range(request, "req_create_start_time", "req_create_end_time");
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject event : records("shopEvents", "time", shopId, 0, range)) {
            counts.merge(text(event, "type"), 1, Integer::sum);
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("share_num", counts.getOrDefault("share", 0));
        shop.addProperty("visitor_num", counts.getOrDefault("visit", 0));
        shop.addProperty("collection_num", counts.getOrDefault("collect", 0));
        shop.addProperty("comment_num", counts.getOrDefault("comment", 0));
        JsonObject stats = new JsonObject();
        stats.add("result_of_shop", shop);
        return stats;
    }

    /**
     * Code 26: as 22; IncomeSummary2 of the range's consumption records: gold given (out) and
     * received (in), welfare fund and red envelopes, each with its sum, count and rows, newest
     * first.
     */
    private Object consumption(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "c_belong_to_subject");
        String[] range = range(request, "req_create_start_time", "req_create_end_time");
        String[] names = {"", "consumption_in", "consumption_out", "welfarefund_in", "redenvelopes_in"};
        String[] rowKeys = {"", "consumption_in_price", "consumption_out_price", "welfarefund_in", "redenvelopes_in"};
        JsonObject summary = new JsonObject();
        for (int type = 1; type <= 4; type++) {
            List<JsonObject> records = records("consumptionRecords", "productTime", shopId, type, range);
            records.sort((a, b) -> text(b, "productTime").compareTo(text(a, "productTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject record : records) {
                JsonObject row = new JsonObject();
                row.addProperty("consum_nick_name", "用户ID " + text(record, "userId"));
                row.addProperty("order_price", record.get("orderPrice").getAsDouble());
                row.addProperty(rowKeys[type], record.get("money").getAsDouble());
                row.addProperty("product_time", text(record, "productTime"));
                rows.add(row);
            }
            summary.addProperty(names[type], sum(records, "money"));
            summary.addProperty(names[type] + "_num", records.size());
            summary.add("jsonArray_" + names[type], rows);
        }
        return summary;
    }

    // ---- expander income of a range ----------------------------------------------------------

    /**
     * Code 32: developer_subject_id, req_start_time, req_end_time; IncomeReport2 of the range's
     * alliance income: in all and settled (see {@link #settled}) from merchants and from users,
     * with how many merchants and users it came from and in how many orders.
     */
    private Object incomeOverview(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "developer_subject_id");
        String[] range = range(request, "req_start_time", "req_end_time");
        List<JsonObject> fromMerchants = records("allianceIncome", "time", shopId, 2, range);
        List<JsonObject> fromUsers = records("allianceIncome", "time", shopId, 1, range);
        JsonObject income = new JsonObject();
        income.addProperty("totalIncome", round(sum(fromMerchants, "income") + sum(fromUsers, "income")));
        income.addProperty("fromBusinessIncome", sum(settled(fromMerchants, true), "income"));
        income.addProperty("fromCustomerIncome", sum(settled(fromUsers, true), "income"));
        JsonObject business = new JsonObject();
        business.addProperty("fromBusinessIncome", sum(fromMerchants, "income"));
        business.addProperty("businessNum", byName(fromMerchants).size());
        business.addProperty("businessOrderNum", fromMerchants.size());
        JsonObject customer = new JsonObject();
        customer.addProperty("fromCustomerIncome", sum(fromUsers, "income"));
        customer.addProperty("customerNum", byName(fromUsers).size());
        customer.addProperty("customerOrderNum", fromUsers.size());
        JsonObject report = new JsonObject();
        report.add("income", income);
        report.add("business", business);
        report.add("customer", customer);
        return report;
    }

    /** Code 33: as 32; BusinessReport, the range's income from each merchant, largest first. */
    private Object incomeByMerchant(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "developer_subject_id");
        List<JsonObject> records = records("allianceIncome", "time", shopId, 2,
                range(request, "req_start_time", "req_end_time"));
        JsonObject report = new JsonObject();
        report.addProperty("businessNum", byName(records).size());
        report.addProperty("totalIncome", sum(records, "income"));
        report.add("business_list", incomeRows(records, "businessName"));
        return report;
    }

    /** Code 34: as 32; CustomerReport, the range's income from each user, largest first. */
    private Object incomeByUser(StubServer.Request request) throws StubServer.ApiException {
        String shopId = shopId(request, "developer_subject_id");
        List<JsonObject> records = records("allianceIncome", "time", shopId, 1,
                range(request, "req_start_time", "req_end_time"));
        JsonObject report = new JsonObject();
        report.addProperty("customerNum", byName(records).size());
        report.addProperty("totalIncome", sum(records, "income"));
        report.add("customer_list", incomeRows(records, "customerName"));
        return report;
    }

    // ---- records -----------------------------------------------------------------------------

    private String shopId(StubServer.Request request, String key) throws StubServer.ApiException {
        return server.ownedShop(request.user, request.str(key)).get("_id").getAsString();
    }

    /** date_type: "1" today, "2" yesterday, as yyyy-MM-dd. */
    private static String day(StubServer.Request request) throws StubServer.ApiException {
        String type = request.str("date_type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new StubServer.ApiException(StubServer.FAILED, "日期类型错误");
        }
        return LocalDate.now().minusDays(type.equals("1") ? 0 : 1).toString();
    }

    /** The start and end keys; an empty bound is open, a start after the end is refused. */
    private static String[] range(StubServer.Request request, String startKey, String endKey) throws StubServer.ApiException {
        String start = request.str(startKey);
        String end = request.str(endKey);
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
            throw new StubServer.ApiException(StubServer.FAILED, "开始时间不能晚于结束时间");
        }
        return new String[]{start, end};
    }

    private static boolean inRange(JsonObject record, String[] range) {
        return record != null && inRange(text(record, "c_create_time"), range);
    }

    private static boolean inRange(String time, String[] range) {
        return !time.isEmpty() && (range[0].isEmpty() || time.compareTo(range[0]) >= 0)
                && (range[1].isEmpty() || time.compareTo(range[1]) <= 0);
    }

    /**
     * The subject's records of a table, of type (0 for all), whose timeKey lies in range (a null
     * timeKey takes every record).
     */
    private List<JsonObject> records(String table, String timeKey, String shopId, int type, String[] range) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray records = server.data().has(table) ? server.data().getAsJsonArray(table) : new JsonArray();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (shopId.equals(text(record, "subject")) && (type == 0 || record.get("type").getAsInt() == type)
                    && (timeKey == null || inRange(text(record, timeKey), range))) {
                list.add(record);
            }
        }
        return list;
    }

    /** The shop's paid orders created in range, newest first. */
    private List<JsonObject> paidOrders(String shopId, String[] range) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (shopId.equals(text(order, "c_belong_to_subject")) && paid(order) && inRange(order, range)) {
                list.add(order);
            }
        }
        list.sort((a, b) -> text(b, "c_create_time").compareTo(text(a, "c_create_time")));
        return list;
    }

    private static boolean paid(JsonObject order) {
        int status = order.get("o_status").getAsInt();
        return status != UNPAID && status != CANCELLED;
    }

    /** The buyer's earliest paid order at the shop (anywhere when shopId is null), or null. */
    private JsonObject firstOrder(String buyer, String shopId) {
        JsonObject first = null;
        for (JsonElement element : server.data().getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (buyer.equals(text(order, "c_belong_to")) && paid(order)
                    && (shopId == null || shopId.equals(text(order, "c_belong_to_subject")))
                    && (first == null || text(order, "c_create_time").compareTo(text(first, "c_create_time")) < 0)) {
                first = order;
            }
        }
        return first;
    }

    /** Orders by buyer, in the orders' order. */
    private static Map<String, List<JsonObject>> buyers(List<JsonObject> orders) {
        Map<String, List<JsonObject>> buyers = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            buyers.computeIfAbsent(text(order, "c_belong_to"), key -> new ArrayList<>()).add(order);
        }
        return buyers;
    }

    /** The merchants the shop brought in, created up to the time given. */
    private List<JsonObject> merchants(String shopId, String until) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("expandMerchants")) {
            JsonObject merchant = element.getAsJsonObject();
            if (shopId.equals(text(merchant, "expander")) && text(merchant, "createTime").compareTo(until) <= 0) {
                list.add(merchant);
            }
        }
        return list;
    }

    /** Alliance income records by name (the merchant, or the user's id), in first-seen order. */
    private static Map<String, List<JsonObject>> byName(List<JsonObject> records) {
        Map<String, List<JsonObject>> names = new LinkedHashMap<>();
        for (JsonObject record : records) {
            names.computeIfAbsent(text(record, "name"), key -> new ArrayList<>()).add(record);
        }
        return names;
    }

    /**
     * The records settled (or not): alliance income is settled on the 1st of the month after it
     * was earned, so a record is settled when it is older than this month.
     */
    private static List<JsonObject> settled(List<JsonObject> records, boolean settled) {
        String monthStart = YearMonth.now().atDay(1) + " 00:00:00";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records) {
            if ((text(record, "time").compareTo(monthStart) < 0) == settled) {
                list.add(record);
            }
        }
        return list;
    }

    /** GoldStats.GoldUser rows: each name's income, largest first. */
    private JsonArray goldRows(List<JsonObject> records) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : incomeRows(records, "nickname")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject gold = new JsonObject();
            gold.add("nickname", row.get("nickname"));
            gold.add("gold", row.get("total"));
            rows.add(gold);
        }
        return rows;
    }

    /**
     * One row per name (under nameKey) with its id (a merchant's _id when it is one of the
     * expandMerchants), total and what is not yet settled, largest first.
     */
    private JsonArray incomeRows(List<JsonObject> records, String nameKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : byName(records).entrySet()) {
            boolean user = entry.getValue().get(0).get("type").getAsInt() == 1;
            JsonObject merchant = user ? null : server.find("expandMerchants", "s_name", entry.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("id", merchant == null ? entry.getKey() : text(merchant, "_id"));
            row.addProperty(nameKey, user ? "用户" + entry.getKey() : entry.getKey());
            row.addProperty("total", sum(entry.getValue(), "income"));
            row.addProperty("toBeSettled", sum(settled(entry.getValue(), false), "income"));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(b.get("total").getAsDouble(), a.get("total").getAsDouble()));
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The sum of key over the records, to the cent. */
    private static double sum(List<JsonObject> records, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject record : records) {
            total = total.add(BigDecimal.valueOf(record.get(key).getAsDouble()));
        }
        return total.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
