package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home's endpoints: the day figures (7 for a partner shop, 35 for an expander record), the
 * notice list (59), the banner (60), the unread count (64) and the message list (65). Notices,
 * banners and messages are the seed's "notices", "banners" and "messages"; a message is unread
 * until a page of the message list has returned it. Days are the server's local dates.
 */
class HomeRoutes {
    /** PageResult.Document.directStatus of a message not read yet; MessageAdapter marks these. */
    static final int UNREAD = 3;
    static final int READ = 4;

    private final StubServer server;
    private final JsonObject data;

    HomeRoutes(StubServer server) {
        this.server = server;
        this.data = server.data();
    }

    void register() {
        server.route("businessInfo/frontInfo", true, request -> figures(request, 3));
        server.route("businessInfo/individualFrontInfo", true, request -> figures(request, 4));
        server.route("businessSchool/queryNews", true, this::notices);
        server.route("frontConfig/manageNotice", false, this::banners);
        server.route("push/queryForUnreadMessageCount", true, this::unreadCount);
        server.route("push/queryNoticeMessage", true, this::messages);
    }

    // ---- figures -----------------------------------------------------------------------------

    /**
     * Codes 7 and 35: c_belong_to_subject, a shop of the user of that kind; IncomeSummary with
     * today's and yesterday's figures, by the server's date.
     */
    private Object figures(StubServer.Request request, int type) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("c_belong_to_subject"));
        if (shop.get("u_r_type").getAsInt() != type) {
            throw new StubServer.ApiException(StubServer.FAILED, "身份类型不符");
        }
        LocalDate today = LocalDate.now();
        JsonObject summary = new JsonObject();
        summary.add("todayInfo", day(shop, today.toString()));
        summary.add("yestdInfo", day(shop, today.minusDays(1).toString()));
        return summary;
    }

    /**
     * IncomeSummary.DayStats of one day (yyyy-MM-dd): the shop's paid orders that day (count and
     * the sum of what the buyers paid, from OrderRoutes' orders), its "allianceIncome" records of
     * that day and the "expandMerchants" it brought in that day; with what the shop holds by that
     * day: its "shopCustomers", the "expandMerchants" it brought in up to that day and the
     * to_be_settled of its "money" record.
     */
    private JsonObject day(JsonObject shop, String date) {
        String shopId = shop.get("_id").getAsString();
        double price = 0;
        int orderNum = 0;
        for (JsonObject order : table("orders")) {
            if (shopId.equals(text(order, "c_belong_to_subject")) && text(order, "c_create_time").startsWith(date)
                    && paid(order)) {
                price += order.get("o_real_price").getAsDouble();
                orderNum++;
            }
        }
        double alliance = 0;
        for (JsonObject income : table("allianceIncome")) {
            if (shopId.equals(text(income, "subject")) && text(income, "time").startsWith(date)) {
                alliance += income.get("income").getAsDouble();
            }
        }
        int merchants = 0;
        int allMerchants = 0;
        for (JsonObject merchant : table("expandMerchants")) {
            if (shopId.equals(text(merchant, "expander")) && text(merchant, "createTime").startsWith(date)) {
                merchants++;
            }
            if (shopId.equals(text(merchant, "expander")) && text(merchant, "createTime").compareTo(date + " 23:59:59") <= 0) {
                allMerchants++;
            }
        }
        int users = 0;
        for (JsonObject customer : table("shopCustomers")) {
            users += shopId.equals(text(customer, "subject")) ? 1 : 0;
        }
        JsonObject money = server.find("money", "subject", shopId);
        JsonObject stats = new JsonObject();
        stats.addProperty("price", Math.round(price * 100) / 100.0);
        stats.addProperty("orderNum", orderNum);
        stats.addProperty("coalitionIncomne", Math.round(alliance * 100) / 100.0);
        stats.addProperty("noValidSubjectCount", merchants);
        stats.addProperty("downUserCount", users);
        stats.addProperty("awaitSettlePrice", money == null ? 0 : money.get("to_be_settled").getAsDouble());
        stats.addProperty("totalSubjectCount", allMerchants);
        return stats;
    }

    /** Paid and neither refunding nor cancelled: OrderRoutes' statuses 6 (to ship) and 9 (done). */
    private static boolean paid(JsonObject order) {
        int status = order.get("o_status").getAsInt();
        return status == 6 || status == 9;
    }

    // ---- notices and banner ------------------------------------------------------------------

    /**
     * Code 59: n_type, n_direct_type, page (from 1), limit; the valid notices of that type and
     * direction, newest first, as NoticePage (its totolPage spelling).
     */
    private Object notices(StubServer.Request request) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject notice : table("notices")) {
            if (notice.get("c_valid").getAsBoolean()
                    && notice.get("n_type").getAsInt() == request.integer("n_type", 0)
                    && notice.get("n_direct_type").getAsInt() == request.integer("n_direct_type", 0)) {
                matches.add(notice);
            }
        }
        matches.sort(Comparator.comparing((JsonObject notice) -> text(notice, "c_create_time")).reversed());
        int limit = Math.max(request.integer("limit", 10), 1);
        JsonObject page = new JsonObject();
        page.add("list", page(matches, request.integer("page", 1), limit));
        page.addProperty("totolPage", (matches.size() + limit - 1) / limit);
        return page;
    }

    /** Code 60: c_desc, the page the banner belongs to; its valid slides in their order. */
    private Object banners(StubServer.Request request) {
        List<JsonObject> slides = new ArrayList<>();
        for (JsonObject banner : table("banners")) {
            if (banner.get("c_valid").getAsBoolean() && request.str("c_desc").equals(text(banner, "c_desc"))) {
                slides.add(banner);
            }
        }
        slides.sort(Comparator.comparingInt(banner -> banner.get("sort").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject banner : slides) {
            JsonObject notice = new JsonObject();
            notice.addProperty("noticePic", text(banner, "noticePic"));
            notice.addProperty("noticeReturnUrl", text(banner, "noticeReturnUrl"));
            list.add(notice);
        }
        return list;
    }

    // ---- messages ----------------------------------------------------------------------------

    /** Code 64: subjectId, a shop of the user; how many of its messages are unread. */
    private Object unreadCount(StubServer.Request request) throws StubServer.ApiException {
        int unread = 0;
        for (JsonObject message : messagesOf(request)) {
            if (!message.get("read").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Code 65: subjectId, currPage (from 1), pageSize; the shop's messages newest first as
     * PageResult. The page shows which were unread, and every message on it is read from then on.
     */
    private Object messages(StubServer.Request request) throws StubServer.ApiException {
        List<JsonObject> messages = messagesOf(request);
        messages.sort(Comparator.comparing((JsonObject message) -> text(message, "createTime")).reversed());
        int currPage = request.integer("currPage", 1);
        int pageSize = Math.max(request.integer("pageSize", 10), 1);
        JsonArray list = new JsonArray();
        for (JsonElement element : page(messages, currPage, pageSize)) {
            JsonObject message = element.getAsJsonObject();
            JsonObject document = new JsonObject();
            document.addProperty("id", text(message, "_id"));
            document.addProperty("belongToSubject", text(message, "subject"));
            document.addProperty("title", text(message, "title"));
            document.addProperty("content", text(message, "content"));
            document.addProperty("createTime", text(message, "createTime"));
            document.addProperty("directStatus", message.get("read").getAsBoolean() ? READ : UNREAD);
            document.addProperty("valid", true);
            list.add(document);
            message.addProperty("read", true);
        }
        JsonObject page = new JsonObject();
        page.addProperty("currPage", currPage);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", messages.size());
        page.addProperty("totalPage", (messages.size() + pageSize - 1) / pageSize);
        page.add("list", list);
        return page;
    }

    private List<JsonObject> messagesOf(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("subjectId")).get("_id").getAsString();
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : table("messages")) {
            if (shopId.equals(text(message, "subject"))) {
                messages.add(message);
            }
        }
        return messages;
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The records of a seed table; none when the seed has no such table. */
    private List<JsonObject> table(String name) {
        List<JsonObject> records = new ArrayList<>();
        JsonArray array = data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
        for (JsonElement element : array) {
            records.add(element.getAsJsonObject());
        }
        return records;
    }

    /** Page number (from 1) of size items; empty past the end. */
    private static JsonArray page(List<JsonObject> items, int number, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(number - 1, 0) * size; i < items.size() && i < number * size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
