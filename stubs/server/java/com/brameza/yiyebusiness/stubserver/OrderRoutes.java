package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The partner's orders: list (code 20), detail (21) and shipping (40). The orders are the
 * "orders" records of seed.json plus those generated from its "orderSeed" (a count per shop,
 * created one a day back from now), each completed at start into model.Order's shape: totals,
 * goods, costs (costInfo), deductions (payInfo) and order/payment info computed from the record.
 * <p>
 * Order statuses are the app's: 1 to pay, 6 to ship, 9 done, 10 refunding, 11 cancelled. The
 * list's o_status is the tab: 1 all, 5 to ship, 2 done, 4 refund.
 */
class OrderRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] PAY_NAMES = {"", "", "", "", "", "", "微信支付", "支付宝支付", "银联支付"};

    private final StubServer server;
    private final JsonObject data;
    /** Tab o_status to the order status it lists. */
    private final Map<Integer, Integer> tabStatus = new HashMap<>();

    OrderRoutes(StubServer server) {
        this.server = server;
        data = server.data();
        tabStatus.put(5, 6);
        tabStatus.put(2, 9);
        tabStatus.put(4, 10);
        generate(LocalDateTime.now());
        for (JsonElement order : data.getAsJsonArray("orders")) {
            complete(order.getAsJsonObject());
        }
    }

    void register() {
        server.route("order/queryOrderSubject", true, this::orders);
        server.route("order/fetchOrderSubject", true, this::order);
        server.route("userGetGoldInfo/orderCheckSend", true, this::ship);
    }

    // ---- endpoints ---------------------------------------------------------------------------

    /**
     * Code 20: o_sell_subject, o_status (the tab), beginTime and endTime (either may be left
     * out), c_belong_to (a keyword: part of the order number, buyer name, phone or id), skip (the
     * page, from 1) and limit. Newest first; total is the number of pages.
     */
    private Object orders(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("o_sell_subject")).get("_id").getAsString();
        int tab = request.integer("o_status", 1);
        if (tab != 1 && !tabStatus.containsKey(tab)) {
            throw new StubServer.ApiException(StubServer.FAILED, "订单状态不正确");
        }
        String begin = request.str("beginTime");
        String end = request.str("endTime");
        String keyword = request.str("c_belong_to");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            String time = order.get("c_create_time").getAsString();
            if (order.get("c_belong_to_subject").getAsString().equals(shopId)
                    && (tab == 1 || order.get("o_status").getAsInt() == tabStatus.get(tab))
                    && (begin.isEmpty() || time.compareTo(begin) >= 0)
                    && (end.isEmpty() || time.compareTo(end) <= 0)
                    && (keyword.isEmpty() || matches(order, keyword))) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((JsonObject order) -> order.get("c_create_time").getAsString()).reversed());
        int limit = Math.max(1, request.integer("limit", 10));
        int from = Math.max(0, request.integer("skip", 1) - 1) * limit;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) {
            list.add(found.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", (found.size() + limit - 1) / limit);
        page.add("list", list);
        return page;
    }

    /** Code 21: o_sell_subject, o_id; the shop's order. */
    private Object order(StubServer.Request request) throws StubServer.ApiException {
        return ownedOrder(request, request.str("o_sell_subject"));
    }

    /**
     * Code 40: o_id, o_no and, shipping by courier, o_package_no (left out for self-delivery).
     * Only an order to ship (6) is shipped; it is then done (9), with its delivery in orderInfo.
     */
    private Object ship(StubServer.Request request) throws StubServer.ApiException {
        JsonObject order = ownedOrder(request, null);
        if (!order.get("o_no").getAsString().equals(request.str("o_no"))) {
            throw new StubServer.ApiException(StubServer.FAILED, "订单不存在");
        }
        if (order.get("o_status").getAsInt() != 6) {
            throw new StubServer.ApiException(StubServer.FAILED, "订单状态已变更，请刷新后重试");
        }
        boolean courier = request.body.has("o_package_no");
        if (courier && request.str("o_package_no").isEmpty()) {
            throw new StubServer.ApiException(StubServer.FAILED, "请输入物流单号");
        }
        String now = LocalDateTime.now().format(TIME);
        JsonArray info = order.getAsJsonArray("orderInfo");
        info.add(property("keyName", "配送方式", "keyValue", courier ? "快递配送" : "自行配送"));
        if (courier) {
            order.addProperty("o_package_no", request.str("o_package_no"));
            info.add(property("keyName", "物流单号", "keyValue", request.str("o_package_no")));
        }
        info.add(property("keyName", "发货时间", "keyValue", now));
        order.addProperty("o_status", 9);
        order.addProperty("c_update_time", now);
        return null;
    }

    // ---- records -----------------------------------------------------------------------------

    /** The order o_id of one of the user's shops (of shopId, when given). */
    private JsonObject ownedOrder(StubServer.Request request, String shopId) throws StubServer.ApiException {
        JsonObject order = server.find("orders", "_id", request.str("o_id"));
        if (order == null || (shopId != null && !order.get("c_belong_to_subject").getAsString().equals(shopId))) {
            throw new StubServer.ApiException(StubServer.FAILED, "订单不存在");
        }
        server.ownedShop(request.user, order.get("c_belong_to_subject").getAsString());
        return order;
    }

    private static boolean matches(JsonObject order, String keyword) {
        for (String key : new String[]{"o_no", "u_name", "u_phone", "c_belong_to"}) {
            if (order.has(key) && order.get(key).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds orderSeed's orders: for each shop its count, order i created i days (and a few
     * minutes more each) before now, status, buyer, goods, costs and deductions taken in turn.
     */
    private void generate(LocalDateTime now) {
        JsonObject seed = data.getAsJsonObject("orderSeed");
        JsonArray statuses = seed.getAsJsonArray("statuses");
        JsonArray customers = seed.getAsJsonArray("customers");
        JsonArray orders = data.getAsJsonArray("orders");
        int shopIndex = 0;
        for (String shopId : seed.getAsJsonObject("counts").keySet()) {
            int count = seed.getAsJsonObject("counts").get(shopId).getAsInt();
            for (int i = 0; i < count; i++) {
                int status = statuses.get(i % statuses.size()).getAsInt();
                boolean online = status != 9 || i % 2 == 1;
                JsonObject customer = customers.get((i + shopIndex) % customers.size()).getAsJsonObject();
                LocalDateTime created = now.minusDays(i).minusMinutes(13L * i + 5);
                JsonObject order = new JsonObject();
                order.addProperty("_id", "o" + shopId.substring(1) + String.format("%03d", i));
                order.addProperty("o_no", created.format(DAY) + shopId.substring(1) + String.format("%03d", i));
                order.addProperty("c_belong_to_subject", shopId);
                order.addProperty("o_status", status);
                order.addProperty("o_online", online);
                order.addProperty("o_pay_type", 6 + i % 3);
                order.addProperty("c_belong_to", customer.get("c_belong_to").getAsString());
                order.addProperty("u_name", customer.get("u_name").getAsString());
                order.addProperty("u_phone", customer.get("u_phone").getAsString());
                order.addProperty("c_create_time", created.format(TIME));
                order.addProperty("c_update_time", created.plusHours(status == 10 ? 2 : 0).format(TIME));
                JsonArray goods = new JsonArray();
                goods.add(pair(i % 4, 1 + i % 2));
                if (online && i % 3 == 0) {
                    goods.add(pair((i + 1) % 4, 1));
                }
                JsonArray costs = new JsonArray();
                JsonArray deductions = new JsonArray();
                if (online) {
                    order.addProperty("o_addr_name", customer.get("u_name").getAsString().isEmpty()
                            ? "顾客" : customer.get("u_name").getAsString());
                    order.addProperty("o_addr_phone", customer.get("u_phone").getAsString());
                    order.addProperty("o_addr", customer.get("o_addr").getAsString());
                    costs.add(named("配送费", 5.0));
                    if (i % 2 == 0) {
                        costs.add(named("包装费", 1.0));
                    }
                }
                if (i % 3 == 0) {
                    deductions.add(named("消费金抵扣", 3.0));
                } else if (i % 3 == 1) {
                    deductions.add(named("红包", 2.0));
                }
                order.add("goods", goods);
                order.add("costs", costs);
                order.add("deductions", deductions);
                orders.add(order);
            }
            shopIndex++;
        }
    }

    /**
     * Turns a record's goods ([catalogue index, count]), costs and deductions ([name, amount])
     * into biz_order_items, costInfo, payInfo and o_gold, and computes its amounts and orderInfo.
     */
    private void complete(JsonObject order) {
        JsonArray catalogue = data.getAsJsonObject("orderSeed").getAsJsonArray("goods");
        JsonObject shop = server.find("shops", "_id", order.get("c_belong_to_subject").getAsString());
        String created = order.get("c_create_time").getAsString();
        JsonArray items = new JsonArray();
        double goodsSum = 0;
        for (JsonElement element : order.getAsJsonArray("goods")) {
            JsonArray pair = element.getAsJsonArray();
            JsonObject item = catalogue.get(pair.get(0).getAsInt()).getAsJsonObject().deepCopy();
            int num = pair.get(1).getAsInt();
            item.addProperty("_id", order.get("_id").getAsString() + "-" + items.size());
            item.addProperty("o_i_ware_num", num);
            item.addProperty("o_i_ware_real_price", item.get("o_i_ware_price").getAsString());
            item.add("o_i_ware_max_pics", new JsonArray());
            item.addProperty("c_create_time", created);
            item.addProperty("c_valid", true);
            goodsSum += Double.parseDouble(item.get("o_i_ware_price").getAsString()) * num;
            items.add(item);
        }
        JsonArray costInfo = new JsonArray();
        double costSum = 0;
        for (JsonElement cost : order.getAsJsonArray("costs")) {
            costSum += cost.getAsJsonArray().get(1).getAsDouble();
            costInfo.add(typed(cost.getAsJsonArray()));
        }
        JsonArray payInfo = new JsonArray();
        JsonArray gold = new JsonArray();
        double deductionSum = 0;
        for (JsonElement deduction : order.getAsJsonArray("deductions")) {
            JsonArray pair = deduction.getAsJsonArray();
            deductionSum += pair.get(1).getAsDouble();
            payInfo.add(typed(pair));
            gold.add(String.format(Locale.ROOT, "%s:¥%.2f", pair.get(0).getAsString(), pair.get(1).getAsDouble()));
            order.addProperty(pair.get(0).getAsString().equals("红包") ? "o_hb" : "o_xfj", pair.get(1).getAsDouble());
        }
        double total = round(goodsSum + costSum);
        double real = round(total - deductionSum);
        order.addProperty("o_total_price", total);
        order.addProperty("o_real_price", real);
        order.addProperty("o_price", real);
        order.addProperty("o_merchant_price", round(real * 0.94));
        order.addProperty("o_pro_xfj", round(real * 0.05));
        order.add("biz_order_items", items);
        order.add("costInfo", costInfo);
        order.add("payInfo", payInfo);
        order.add("o_gold", gold);
        int status = order.get("o_status").getAsInt();
        JsonArray info = new JsonArray();
        info.add(property("keyName", "订单号", "keyValue", order.get("o_no").getAsString()));
        info.add(property("keyName", "下单时间", "keyValue", created));
        if (status != 1 && status != 11) {
            info.add(property("keyName", "支付方式", "keyValue", PAY_NAMES[order.get("o_pay_type").getAsInt()]));
            info.add(property("keyName", "支付时间", "keyValue", created));
        }
        order.add("orderInfo", info);
        order.addProperty("s_name", shop.get("s_name").getAsString());
        order.addProperty("c_belong_to_subject_name", shop.get("s_name").getAsString());
        order.addProperty("u_pic", "");
        order.addProperty("c_valid", true);
        if (!order.has("c_update_time")) {
            order.addProperty("c_update_time", created);
        }
        order.remove("goods");
        order.remove("costs");
        order.remove("deductions");
    }

    private static JsonArray pair(int index, int count) {
        JsonArray pair = new JsonArray();
        pair.add(index);
        pair.add(count);
        return pair;
    }

    private static JsonArray named(String name, double amount) {
        JsonArray pair = new JsonArray();
        pair.add(name);
        pair.add(amount);
        return pair;
    }

    private static JsonObject typed(JsonArray pair) {
        return property("typeName", pair.get(0).getAsString(), "typeValue", StubServer.money(pair.get(1).getAsDouble()));
    }

    private static JsonObject property(String nameKey, String name, String valueKey, String value) {
        JsonObject property = new JsonObject();
        property.addProperty(nameKey, name);
        property.addProperty(valueKey, value);
        return property;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
