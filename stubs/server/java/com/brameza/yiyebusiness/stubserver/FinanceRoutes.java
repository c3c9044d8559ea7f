package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The finance endpoints: a shop's settlement account and money totals (28, 63), business income
 * (53, 54), alliance income (55, 61, 62) and withdrawals (56 to 58). The state is the shops'
 * "settlement" field and the tables "money" (totals and balance by subject), "incomes" (order
 * income), "allianceIncome" (type 1 from a user, 2 from a merchant) and "withdrawals".
 * <p>
 * Register it before OtherVersionRoutes, which hands code 54 requests that are not its own to
 * the handler registered here.
 */
class FinanceRoutes {
    private static final String[] ACCOUNT_FIELDS = {"signatory_account_name", "signatory_deposit_bank",
            "signatory_agent_message", "signatory_bank_numbers", "signatory_bank_phone", "signatory_id_card",
            "signatory_id_card_address", "signatory_id_card_image", "signatory_id_card_image_back"};
    private static final String[] MONEY_FIELDS = {"general_income", "to_be_settled", "settled", "have_withdrawal", "balance"};

    private final StubServer server;
    private int cardCount;

    FinanceRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("agentSubject/findFinancialInfo", true, this::settlement);
        server.route("agentSubject/updateFinancialInfo", true, this::updateSettlement);
        server.route("businessRevenue/businessFinance", true, this::incomeReport);
        server.route("businessRevenue/businessIncomeDetails", true, this::incomeDetails);
        server.route("businessRevenue/query_alliance_incomegai", true, this::allianceDetails);
        server.route("withdrawcontroller/getBankInfo", true, this::bankCard);
        server.route("withdrawcontroller/applyForWithdraw", true, this::withdraw);
        server.route("withdrawcontroller/withdrawList", true, this::withdrawals);
        server.route("apiAllianceRevenue/getDeveloperAllianceRevenue", true, this::developerRevenue);
        server.route("apiAllianceRevenue/queryDeveloperAllianceRevenueList", true, this::developerRevenueList);
    }

    // ---- settlement account ------------------------------------------------------------------

    /**
     * Code 28: req_s_id; the shop's settlement account (empty fields when it has none) with its
     * money totals. bank_card_valid tells whether every account field is filled in.
     */
    private Object settlement(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("req_s_id"));
        JsonElement account = shop.get("settlement");
        JsonObject settlement = account == null || account.isJsonNull() ? new JsonObject() : account.getAsJsonObject().deepCopy();
        boolean valid = settlement.size() > 0;
        for (String field : ACCOUNT_FIELDS) {
            valid &= !text(settlement, field).isEmpty();
        }
        settlement.addProperty("bank_card_valid", valid);
        JsonObject money = money(shop.get("_id").getAsString());
        for (String field : MONEY_FIELDS) {
            settlement.addProperty(field, money == null ? 0 : money.get(field).getAsDouble());
        }
        settlement.addProperty("period", money == null ? "" : text(money, "period"));
        return settlement;
    }

    /**
     * Code 63: req_s_id, the account fields and signatory_bank_type; req_u_c_id (the account's
     * user_card_id) edits the account, without it a shop that has none gets a new one.
     */
    private Object updateSettlement(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("req_s_id"));
        JsonElement current = shop.get("settlement");
        String cardId = request.str("req_u_c_id");
        if (cardId.isEmpty() && current != null && !current.isJsonNull()) {
            throw new StubServer.ApiException(StubServer.FAILED, "结算账户已存在，请刷新后重试");
        }
        if (!cardId.isEmpty() && (current == null || current.isJsonNull()
                || !cardId.equals(text(current.getAsJsonObject(), "user_card_id")))) {
            throw new StubServer.ApiException(StubServer.FAILED, "结算账户不存在");
        }
        for (String field : ACCOUNT_FIELDS) {
            if (request.str(field).isEmpty()) {
                throw new StubServer.ApiException(StubServer.FAILED, "请填写完整的账户信息");
            }
        }
        if (!request.str("signatory_bank_phone").matches("1\\d{10}")) {
            throw new StubServer.ApiException(StubServer.FAILED, "手机号格式不正确");
        }
        if (!request.str("signatory_id_card").matches("\\d{17}[\\dXx]")) {
            throw new StubServer.ApiException(StubServer.FAILED, "身份证号格式不正确");
        }
        JsonObject settlement = new JsonObject();
        for (String field : ACCOUNT_FIELDS) {
            settlement.addProperty(field, request.str(field));
        }
        settlement.addProperty("signatory_bank_type", request.integer("signatory_bank_type", 0));
        settlement.addProperty("user_card_id", cardId.isEmpty() ? "c9" + String.format("%03d", ++cardCount) : cardId);
        shop.add("settlement", settlement);
        return null;
    }

    // ---- business and alliance income ----------------------------------------------------------

    /**
     * Code 53: c_belong_to_subject, req_create_start_time, req_create_end_time; the range's
     * order totals and its alliance income from merchants and from users.
     */
    private Object incomeReport(StubServer.Request request) throws StubServer.ApiException {
        String shopId = ownedShopId(request, "c_belong_to_subject");
        String start = request.str("req_create_start_time");
        String end = request.str("req_create_end_time");
        List<JsonObject> incomes = inRange("incomes", "c_create_time", shopId, start, end);
        List<JsonObject> alliance = inRange("allianceIncome", "time", shopId, start, end);
        JsonObject report = new JsonObject();
        JsonArray business = new JsonArray();
        business.add(item("营业额", sum(incomes, "o_price", 0)));
        business.add(item("营业收入", sum(incomes, "workImcome", 0)));
        report.add("businessIncome", business);
        JsonArray union = new JsonArray();
        union.add(item("店铺收入", sum(alliance, "income", 2)));
        union.add(item("用户收入", sum(alliance, "income", 1)));
        report.add("allianceRevenue", union);
        return report;
    }

    /**
     * Code 54: as 53 with pageIndex and pageSize; the range's order incomes, newest first, with
     * their count.
     */
    private Object incomeDetails(StubServer.Request request) throws StubServer.ApiException {
        String shopId = ownedShopId(request, "c_belong_to_subject");
        List<JsonObject> incomes = inRange("incomes", "c_create_time", shopId,
                request.str("req_create_start_time"), request.str("req_create_end_time"));
        JsonArray list = new JsonArray();
        for (JsonObject income : incomes) {
            JsonObject row = income.deepCopy();
            row.remove("subject");
            list.add(row);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("orderName", "订单");
        summary.addProperty("orderNumber", incomes.size());
        return page(list, request, summary);
    }

    /**
     * Code 55: as 54; the range's alliance income records in ShopPageResult's shape, with the
     * totals from merchants (expandBusinessMoney) and from users (userMoney).
     */
    private Object allianceDetails(StubServer.Request request) throws StubServer.ApiException {
        String shopId = ownedShopId(request, "c_belong_to_subject");
        List<JsonObject> records = inRange("allianceIncome", "time", shopId,
                request.str("req_create_start_time"), request.str("req_create_end_time"));
        JsonArray list = new JsonArray();
        for (JsonObject record : records) {
            JsonObject row = new JsonObject();
            row.addProperty("type", record.get("type").getAsInt());
            row.addProperty("oName", record.get("name").getAsString());
            row.addProperty("sName", record.get("shop").getAsString());
            row.addProperty("creatTime", record.get("time").getAsString());
            row.addProperty("allianceRevenue", record.get("income").getAsDouble());
            JsonArray content = new JsonArray();
            content.add(nameValue("消费金额", record.get("consume").getAsDouble()));
            row.add("content", content);
            JsonArray totals = content.deepCopy();
            totals.add(nameValue("联盟收入", record.get("income").getAsDouble()));
            row.add("totalContent", totals);
            list.add(row);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("expandBusinessName", "店铺收入");
        summary.addProperty("expandBusinessMoney", sum(records, "income", 2));
        summary.addProperty("userName", "用户收入");
        summary.addProperty("userMoney", sum(records, "income", 1));
        return page(list, request, summary);
    }

    /**
     * Code 61: subjectId, reqStartTime, reqEndTime; the expander's level and the range's alliance
     * income.
     */
    private Object developerRevenue(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("subjectId"));
        List<JsonObject> records = inRange("allianceIncome", "time", shop.get("_id").getAsString(),
                request.str("reqStartTime"), request.str("reqEndTime"));
        JsonObject revenue = new JsonObject();
        revenue.addProperty("bbcLevelName", text(shop, "level_name"));
        revenue.addProperty("totalRevenue", sum(records, "income", 0));
        JsonObject summary = new JsonObject();
        summary.add("allianceRevenue", revenue);
        return summary;
    }

    /**
     * Code 62: as 61 with pageIndex and pageSize; the records in IncomePage's shape, with the
     * range's totals from merchants and from users.
     */
    private Object developerRevenueList(StubServer.Request request) throws StubServer.ApiException {
        String shopId = server.ownedShop(request.user, request.str("subjectId")).get("_id").getAsString();
        List<JsonObject> records = inRange("allianceIncome", "time", shopId, request.str("reqStartTime"), request.str("reqEndTime"));
        JsonArray list = new JsonArray();
        for (JsonObject record : records) {
            JsonObject row = new JsonObject();
            row.addProperty("income", record.get("income").getAsDouble());
            row.addProperty("type", record.get("type").getAsInt());
            row.addProperty("time", record.get("time").getAsString());
            row.addProperty("idOrName", record.get("type").getAsInt() == 1
                    ? "用户ID " + record.get("name").getAsString() : record.get("name").getAsString());
            list.add(row);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("fromBusinessIncome", sum(records, "income", 2));
        summary.addProperty("fromCustomerIncome", sum(records, "income", 1));
        return page(list, request, summary);
    }

    // ---- withdrawal --------------------------------------------------------------------------

    /** Code 56: c_belong_to_subject; the settlement bank card and the balance to withdraw. */
    private Object bankCard(StubServer.Request request) throws StubServer.ApiException {
        String shopId = ownedShopId(request, "c_belong_to_subject");
        JsonObject account = account(shopId);
        JsonObject money = money(shopId);
        JsonObject card = new JsonObject();
        card.addProperty("bankName", text(account, "signatory_deposit_bank"));
        card.addProperty("bankPic", text(account, "bankPic"));
        card.addProperty("card_no", text(account, "signatory_bank_numbers"));
        card.addProperty("sub_bankName", text(account, "signatory_agent_message"));
        card.addProperty("user_name", text(account, "signatory_account_name"));
        card.addProperty("phone", text(account, "signatory_bank_phone"));
        card.addProperty("canWithdraw", money == null ? 0 : money.get("balance").getAsDouble());
        return card;
    }

    /**
     * Code 57: c_belong_to_subject, allAmount; moves the amount from the balance to
     * have_withdrawal and records the withdrawal. Refused when there is nothing to withdraw or
     * the amount is more than the balance.
     */
    private Object withdraw(StubServer.Request request) throws StubServer.ApiException {
        String shopId = ownedShopId(request, "c_belong_to_subject");
        JsonObject account = account(shopId);
        JsonObject money = money(shopId);
        BigDecimal balance = money == null ? BigDecimal.ZERO : cents(money.get("balance").getAsDouble());
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.str("allAmount")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0 || balance.signum() <= 0) {
            throw new StubServer.ApiException(StubServer.FAILED, "无可提现金额");
        }
        if (amount.compareTo(balance) > 0) {
            throw new StubServer.ApiException(StubServer.FAILED, "可提现金额不足");
        }
        BigDecimal left = balance.subtract(amount);
        money.addProperty("balance", left.doubleValue());
        money.addProperty("have_withdrawal", cents(money.get("have_withdrawal").getAsDouble()).add(amount).doubleValue());
        String cardNo = text(account, "signatory_bank_numbers");
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("subject", shopId);
        withdrawal.addProperty("title", "提现到" + text(account, "signatory_deposit_bank")
                + "(尾号" + cardNo.substring(Math.max(cardNo.length() - 4, 0)) + ")");
        withdrawal.addProperty("all_amount", amount.doubleValue());
        withdrawal.addProperty("end_amount", left.doubleValue());
        withdrawal.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        server.data().getAsJsonArray("withdrawals").add(withdrawal);
        return null;
    }

    /** Code 58: c_belong_to_subject, limit, currentPage; the shop's withdrawals, newest first. */
    private Object withdrawals(StubServer.Request request) throws StubServer.ApiException {
        String shopId = ownedShopId(request, "c_belong_to_subject");
        List<JsonObject> records = inRange("withdrawals", "create_time", shopId, "", "");
        int limit = Math.max(request.integer("limit", 10), 1);
        int currentPage = Math.max(request.integer("currentPage", 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (currentPage - 1) * limit; i < records.size() && i < currentPage * limit; i++) {
            JsonObject row = records.get(i).deepCopy();
            row.remove("subject");
            data.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalPage", (records.size() + limit - 1) / limit);
        page.addProperty("total", records.size());
        page.add("data", data);
        return page;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private String ownedShopId(StubServer.Request request, String key) throws StubServer.ApiException {
        return server.ownedShop(request.user, request.str(key)).get("_id").getAsString();
    }

    /** The shop's settlement account; withdrawing needs one. */
    private JsonObject account(String shopId) throws StubServer.ApiException {
        JsonElement account = server.find("shops", "_id", shopId).get("settlement");
        if (account == null || account.isJsonNull()) {
            throw new StubServer.ApiException(StubServer.FAILED, "请先设置结算账户");
        }
        return account.getAsJsonObject();
    }

    private JsonObject money(String shopId) {
        return server.find("money", "subject", shopId);
    }

    /**
     * The subject's records whose timeKey lies within start and end (full date-time texts, either
     * may be empty for no bound), newest first.
     */
    private List<JsonObject> inRange(String table, String timeKey, String shopId, String start, String end) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray(table)) {
            JsonObject record = element.getAsJsonObject();
            String time = record.get(timeKey).getAsString();
            if (record.get("subject").getAsString().equals(shopId)
                    && (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0)) {
                list.add(record);
            }
        }
        list.sort((a, b) -> b.get(timeKey).getAsString().compareTo(a.get(timeKey).getAsString()));
        return list;
    }

    /** Page pageIndex (from 1) of pageSize rows, with totalPage and the summary as otherContent. */
    private static JsonObject page(JsonArray list, StubServer.Request request, JsonObject summary) {
        int pageSize = Math.max(request.integer("pageSize", 10), 1);
        int pageIndex = Math.max(request.integer("pageIndex", 1), 1);
        JsonArray rows = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < list.size() && i < pageIndex * pageSize; i++) {
            rows.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currPage", pageIndex);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", list.size());
        page.addProperty("totalPage", (list.size() + pageSize - 1) / pageSize);
        page.add("list", rows);
        page.add("otherContent", summary);
        return page;
    }

    /** The sum of key over the records of the type (0 for all), to the cent. */
    private static double sum(List<JsonObject> records, String key, int type) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject record : records) {
            if (type == 0 || record.get("type").getAsInt() == type) {
                total = total.add(cents(record.get(key).getAsDouble()));
            }
        }
        return total.doubleValue();
    }

    private static BigDecimal cents(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject item(String name, double money) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("money", money);
        return item;
    }

    private static JsonObject nameValue(String name, double value) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("value", value);
        return item;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
