package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The endpoints of the merchant application: shop categories (41, 42), the three saves
 * of the four-step form (43 to 45), the cooperation schemes and their submission (47, 46), a page
 * of a saved application (48), the region codes (67) and the ID data of step two (69).
 * <p>
 * An application is a shop record of type 3 owned by the applicant. The form's MerchantInfo
 * fields are kept as sent in its "application" object, a page at a time; the shop's own fields
 * (s_name, s_phone, s_addr, s_pics, s_type_name, s_fullname, s_license_pics, settlement) follow
 * them, and each save moves s_rate_of_progress_page to the saved page, raises the version and
 * answers the id and the new version. The status stays 1 (filling) or 3 (rejected) while the form
 * is edited; submitting the scheme makes it 9 (waiting for review).
 */
class ApplyRoutes {
    /** MerchantInfo's fields of page 1, the shop information. */
    private static final String[] STORE_FIELDS = {"s_user_name", "s_phone", "s_name", "s_addr", "s_house_number",
            "provinceValue", "cityValue", "regionValue", "regionCode", "s_business_name", "s_latitude", "s_longitude",
            "s_business_category", "clf_name", "s_shop_front_name", "s_pics", "c_belong_to", "u_r_type_name"};
    /** Prefixes of the fields of page 2 (licences and ID) and page 3 (signatory and bank). */
    private static final String PAPERS = "papers_";
    private static final String SIGNATORY = "signatory_";
    private static final int FILLING = 1;
    private static final int REJECTED = 3;
    private static final int WAITING = 9;
    private static final int PAGES = 4;

    private final StubServer server;
    private int applicationCount;

    ApplyRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("classiFication/query_classifcation_first", true, this::firstCategories);
        server.route("classiFication/query_classifcation_childs", true, this::childCategories);
        server.route("subject/storeInformation", true, this::saveStore);
        server.route("subject/papers_information", true, this::savePapers);
        server.route("subject/signatoryIformation", true, this::saveSignatory);
        server.route("subject/cooperative_scheme", true, this::submitScheme);
        server.route("bBaseconfig/fetchBBConfigByType", true, this::schemes);
        server.route("subject/findStoreInformation", true, this::applicationPage);
        server.route("code/queryAddrCode", true, this::regionCodes);
        server.route("subject/queryPapersInfo", true, this::papers);
    }

    // ---- categories --------------------------------------------------------------------------

    /** Code 41: clf_super "root", clf_type, limit (0 for all); the valid top categories. */
    private Object firstCategories(StubServer.Request request) {
        JsonArray list = categories(request.str("clf_super"), request.integer("clf_type", 0), request.integer("limit", 0));
        for (JsonElement item : list) {
            item.getAsJsonObject().addProperty("select", false);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        return page;
    }

    /** Code 42: clf_super (a top category's _id), clf_type, limit; its valid sub-categories. */
    private Object childCategories(StubServer.Request request) {
        JsonObject page = new JsonObject();
        page.add("list", categories(request.str("clf_super"), request.integer("clf_type", 0), request.integer("limit", 0)));
        return page;
    }

    private JsonArray categories(String parent, int type, int limit) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data().getAsJsonArray("classifications")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("clf_super").getAsString().equals(parent) && category.get("clf_type").getAsInt() == type
                    && category.get("c_valid").getAsBoolean() && (limit <= 0 || list.size() < limit)) {
                list.add(category.deepCopy());
            }
        }
        return list;
    }

    // ---- the four steps ----------------------------------------------------------------------

    /**
     * Code 43: page 1 as MerchantInfo JSON with session_id. Without req_s_id it starts a new
     * application; with it (a reopened one) c_version must be the application's version.
     */
    private Object saveStore(StubServer.Request request) throws StubServer.ApiException {
        require(request, "s_user_name", "联系人不能为空");
        if (!request.str("s_phone").matches("1\\d{10}")) {
            throw new StubServer.ApiException(StubServer.FAILED, "联系电话格式不正确");
        }
        require(request, "s_addr", "经营地址不能为空");
        require(request, "s_name", "店铺名称不能为空");
        require(request, "s_shop_front_name", "请上传门脸照片");
        require(request, "s_pics", "请上传店内照片");
        JsonObject category = server.find("classifications", "_id", request.str("s_business_category"));
        if (category == null || category.get("clf_super").getAsString().equals("root")
                || !category.get("c_valid").getAsBoolean()) {
            throw new StubServer.ApiException(StubServer.FAILED, "经营品类不存在");
        }
        String referrer = request.str("c_belong_to");
        JsonObject expander = referrer.isEmpty() ? null : server.find("shops", "_id", referrer);
        if (!referrer.isEmpty() && (expander == null || expander.get("u_r_type").getAsInt() != 4
                || expander.get("s_status").getAsInt() != 2)) {
            throw new StubServer.ApiException(StubServer.FAILED, "推荐人编号不存在");
        }
        JsonObject shop = request.str("req_s_id").isEmpty() ? newApplication(request.user) : editable(request, 0);
        JsonObject form = form(shop);
        for (String field : STORE_FIELDS) {
            copy(request.body, form, field);
        }
        shop.addProperty("s_name", request.str("s_name"));
        shop.addProperty("s_phone", request.str("s_phone"));
        shop.addProperty("s_addr", request.str("s_addr") + request.str("s_house_number"));
        shop.addProperty("s_type_name", request.str("clf_name"));
        JsonArray pictures = new JsonArray();
        pictures.add(request.str("s_shop_front_name"));
        pictures.add(request.str("s_pics"));
        shop.add("s_pics", pictures);
        return saved(shop, 1);
    }

    /**
     * Code 44: page 2 (papers_*) with session_id, req_s_id, c_version. With a licence
     * (papers_business_switch 1) the licence, credit code and the holder's ID are needed; without
     * one, the commitment (papers_license_valid).
     */
    private Object savePapers(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editable(request, 1);
        if (request.integer("papers_business_switch", 0) == 1) {
            require(request, "papers_business_license", "请上传营业执照");
            require(request, "papers_unified_social_credit_code", "统一社会信用代码不能为空");
            require(request, "papers_business_name", "营业执照名称不能为空");
            if (request.str("papers_business_id_card").length() != 18) {
                throw new StubServer.ApiException(StubServer.FAILED, "身份证号码格式不正确");
            }
        } else if (!request.str("papers_license_valid").equals("true")) {
            throw new StubServer.ApiException(StubServer.FAILED, "请同意以上承诺信息");
        }
        JsonObject form = form(shop);
        copyPrefixed(request.body, form, PAPERS);
        shop.addProperty("s_fullname", request.str("papers_business_name"));
        JsonArray licences = new JsonArray();
        for (String field : new String[]{"papers_business_license", "papers_licence"}) {
            if (!request.str(field).isEmpty()) {
                licences.add(request.str(field));
            }
        }
        shop.add("s_license_pics", licences);
        return saved(shop, 2);
    }

    /**
     * Code 45: page 3 (signatory_*) with session_id, req_s_id, c_version. The bank city's code must
     * be one of the region codes; the bank account becomes the shop's settlement account.
     */
    private Object saveSignatory(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editable(request, 2);
        require(request, "signatory_name", "签约人姓名不能为空");
        if (request.str("signatory_id_card").length() != 18) {
            throw new StubServer.ApiException(StubServer.FAILED, "签约人身份证号码格式不正确");
        }
        require(request, "signatory_account_name", "开户名称不能为空");
        require(request, "signatory_deposit_bank", "请选择开户银行");
        require(request, "signatory_bank_numbers", "银行账号不能为空");
        if (server.find("regionCodes", "code", request.str("signatory_bank_address_code")) == null) {
            throw new StubServer.ApiException(StubServer.FAILED, "开户银行所在城市不存在");
        }
        copyPrefixed(request.body, form(shop), SIGNATORY);
        JsonObject settlement = new JsonObject();
        for (String field : new String[]{"signatory_account_name", "signatory_deposit_bank", "signatory_agent_message",
                "signatory_bank_numbers", "signatory_bank_phone", "signatory_bank_type", "signatory_id_card",
                "signatory_id_card_image", "signatory_id_card_image_back"}) {
            copy(request.body, settlement, field);
        }
        shop.add("settlement", settlement);
        return saved(shop, 3);
    }

    /**
     * Code 46: cooperative_scheme_classify (a scheme's _id), req_s_id, c_version. The application
     * is then complete and waits for review.
     */
    private Object submitScheme(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = editable(request, 3);
        JsonObject scheme = server.find("bbConfigs", "_id", request.str("cooperative_scheme_classify"));
        if (scheme == null || scheme.get("bbc_type").getAsInt() != 1 || !scheme.get("c_valid").getAsBoolean()) {
            throw new StubServer.ApiException(StubServer.FAILED, "合作方案不存在");
        }
        form(shop).addProperty("cooperative_scheme_classify", scheme.get("_id").getAsString());
        shop.addProperty("level_name", scheme.get("bbc_level_name").getAsString());
        JsonObject program = new JsonObject();
        program.addProperty("name", "合作方案");
        program.addProperty("value", scheme.get("bbc_level_name").getAsString());
        JsonArray programs = new JsonArray();
        programs.add(program);
        shop.add("cooperationProgram", programs);
        shop.addProperty("s_status", WAITING);
        shop.remove("s_reject_desc");
        return saved(shop, PAGES);
    }

    /** Code 47: bbc_type; the valid schemes (AgentInfo) of that type, lowest level first. */
    private Object schemes(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data().getAsJsonArray("bbConfigs")) {
            JsonObject scheme = element.getAsJsonObject();
            if (scheme.get("bbc_type").getAsInt() == request.integer("bbc_type", 0) && scheme.get("c_valid").getAsBoolean()) {
                list.add(scheme.deepCopy());
            }
        }
        return list;
    }

    /**
     * Code 48: req_s_id, sub_info_page (1 to 3); that page's saved fields as MerchantInfo, with
     * req_s_id and the version as c_version.
     */
    private Object applicationPage(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = application(request);
        int page = request.integer("sub_info_page", 0);
        if (page < 1 || page > 3) {
            throw new StubServer.ApiException(StubServer.FAILED, "参数错误");
        }
        JsonObject form = form(shop);
        JsonObject info = new JsonObject();
        for (String field : form.keySet()) {
            boolean store = !field.startsWith(PAPERS) && !field.startsWith(SIGNATORY)
                    && !field.equals("cooperative_scheme_classify");
            if (page == 1 ? store : field.startsWith(page == 2 ? PAPERS : SIGNATORY)) {
                info.add(field, form.get(field).deepCopy());
            }
        }
        info.addProperty("req_s_id", shop.get("_id").getAsString());
        info.addProperty("c_version", shop.get("version").getAsInt());
        return info;
    }

    /** Code 69: req_s_id; the ID holder's data saved on page 2 (BusinessPapers). */
    private Object papers(StubServer.Request request) throws StubServer.ApiException {
        JsonObject form = form(application(request));
        if (!form.has("papers_business_switch")) {
            throw new StubServer.ApiException(StubServer.FAILED, "请先填写资质信息");
        }
        JsonObject papers = new JsonObject();
        for (String field : new String[]{"papers_business_user_name", "papers_business_id_card", "papers_business_front_pic",
                "papers_business_back_pic", "papers_business_start_valid_time", "papers_business_end_valid_time"}) {
            copy(form, papers, field);
        }
        return papers;
    }

    // ---- region codes ------------------------------------------------------------------------

    /**
     * Code 67: second (province), third (city), fourth (district), the deepest given deciding the
     * level; the codes of that level matching every name given, "市" and "省" endings ignored.
     */
    private Object regionCodes(StubServer.Request request) throws StubServer.ApiException {
        String[] keys = {"second", "third", "fourth"};
        int level = -1;
        for (int i = 0; i < keys.length; i++) {
            if (!request.str(keys[i]).isEmpty()) {
                level = i;
            }
        }
        if (level < 0) {
            throw new StubServer.ApiException(StubServer.FAILED, "参数错误");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data().getAsJsonArray("regionCodes")) {
            JsonObject record = element.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < keys.length && match; i++) {
                String name = record.get(keys[i]).getAsString();
                String asked = request.str(keys[i]);
                match = i > level ? name.isEmpty() : asked.isEmpty() || plain(asked).equals(plain(name));
            }
            if (match && !record.get(keys[level]).getAsString().isEmpty()) {
                list.add(record.deepCopy());
            }
        }
        return list;
    }

    private static String plain(String name) {
        return name.replaceAll("[省市]$", "");
    }

    // ---- state helpers -----------------------------------------------------------------------

    private JsonObject newApplication(JsonObject user) {
        String id;
        do {
            id = "s" + (2100 + ++applicationCount);
        } while (server.find("shops", "_id", id) != null);
        JsonObject shop = new JsonObject();
        shop.addProperty("_id", id);
        shop.addProperty("owner", user.get("user_id").getAsString());
        shop.addProperty("u_r_type", 3);
        shop.addProperty("s_status", FILLING);
        shop.addProperty("level_name", "");
        shop.addProperty("s_audit_pics", "");
        shop.addProperty("version", 0);
        shop.add("settlement", null);
        shop.add("application", new JsonObject());
        server.data().getAsJsonArray("shops").add(shop);
        return shop;
    }

    /** The user's application req_s_id, of any status. */
    private JsonObject application(StubServer.Request request) throws StubServer.ApiException {
        JsonObject shop = server.ownedShop(request.user, request.str("req_s_id"));
        if (shop.get("u_r_type").getAsInt() != 3) {
            throw new StubServer.ApiException(StubServer.FAILED, "店铺不存在");
        }
        return shop;
    }

    /**
     * The user's application req_s_id while it may be edited (filling or rejected), at the
     * c_version sent and with the pages before this one saved.
     */
    private JsonObject editable(StubServer.Request request, int pagesBefore) throws StubServer.ApiException {
        JsonObject shop = application(request);
        int status = shop.get("s_status").getAsInt();
        if (status != FILLING && status != REJECTED) {
            throw new StubServer.ApiException(StubServer.FAILED, "当前状态不可修改");
        }
        if (request.integer("c_version", -1) != shop.get("version").getAsInt()) {
            throw new StubServer.ApiException(StubServer.FAILED, "资料已更新，请刷新后重试");
        }
        JsonObject form = form(shop);
        String[] marks = {"s_name", "papers_business_switch", "signatory_name"};
        for (int i = 0; i < pagesBefore; i++) {
            if (!form.has(marks[i])) {
                throw new StubServer.ApiException(StubServer.FAILED, "请先完成第" + (i + 1) + "步");
            }
        }
        return shop;
    }

    private static JsonObject form(JsonObject shop) {
        if (!shop.has("application") || !shop.get("application").isJsonObject()) {
            shop.add("application", new JsonObject());
        }
        return shop.getAsJsonObject("application");
    }

    /** Records page as the progress, raises the version and answers BusinessInputResult. */
    private static Object saved(JsonObject shop, int page) {
        int version = shop.get("version").getAsInt() + 1;
        shop.addProperty("version", version);
        shop.addProperty("s_rate_of_progress_page", page);
        shop.addProperty("s_rate_of_progress", page / (double) PAGES);
        shop.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        JsonObject result = new JsonObject();
        result.addProperty("id", shop.get("_id").getAsString());
        result.addProperty("version", version);
        return result;
    }

    private static void require(StubServer.Request request, String field, String message) throws StubServer.ApiException {
        if (request.str(field).isEmpty()) {
            throw new StubServer.ApiException(StubServer.FAILED, message);
        }
    }

    private static void copy(JsonObject from, JsonObject to, String field) {
        JsonElement value = from.get(field);
        if (value != null && !value.isJsonNull()) {
            to.add(field, value.deepCopy());
        }
    }

    private static void copyPrefixed(JsonObject from, JsonObject to, String prefix) {
        for (String field : from.keySet()) {
            if (field.startsWith(prefix)) {
                copy(from, to, field);
            }
        }
    }
}
