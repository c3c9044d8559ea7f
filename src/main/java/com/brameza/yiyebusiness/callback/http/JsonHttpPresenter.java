/*
 * Maps numeric request codes to ApiService calls and starts them through RetrofitClient, with this
 * presenter as the RequestCallback that gets the results. requestMap turns a HashMap into a JSON
 * body, requestBody sends a JSON string built by the caller, and uploadFiles builds multipart
 * bodies from local file paths. Each method stores the chosen Observable in the inherited call
 * field, then passes the same code, call and this presenter to RetrofitClient.subscribe. No code
 * appears in more than one method: 0 and 11 are uploads, 43 to 45 are raw JSON, and every other
 * code shown goes through requestMap.
 */
package com.brameza.yiyebusiness.callback.http;

import android.content.Context;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.http.RetrofitClient;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.util.JsonUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;

/**
 * Adds only request building. All handling of results comes from the RequestCallback methods
 * inherited from BaseHttpPresenter.
 */
public class JsonHttpPresenter extends BaseHttpPresenter {
    /**
     * Parsed once and shared by every instance. toJsonBody tags each JSON body with it, so the
     * server sees application/json with a UTF-8 charset.
     */
    protected static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public JsonHttpPresenter(Context context, ResponseListener listener) {
        super(context, listener);
    }

    /**
     * Static factory that does the same as the constructor. Each call yields a new presenter with
     * its own call and Disposable.
     */
    public static JsonHttpPresenter create(Context context, ResponseListener listener) {
        return new JsonHttpPresenter(context, listener);
    }

    /**
     * Every case here sends hashMap through mapToJsonBody, so the endpoint receives the whole map
     * as one JSON body.
     */
    @Override
    public void requestMap(int post, HashMap<String, Object> hashMap) {
        // Each code selects exactly one ApiService method. Codes handled by the other methods (0,
        // 11, 43 to 45) have no case in this switch.
        switch (post) {
            // Numbering here starts at 1, because code 0 is the single-image upload in
            // uploadFiles.
            case 1:
                // createApiService is called inside each case, and only the Observable returned by
                // the chosen method is kept, in call.
                call = RetrofitClient.createApiService().checkMerchantCode(mapToJsonBody(hashMap));
                break;
            case 2:
                call = RetrofitClient.createApiService().sendMerchantCode(mapToJsonBody(hashMap));
                break;
            case 3:
                call = RetrofitClient.createApiService().autoLogin(mapToJsonBody(hashMap));
                break;
            case 4:
                call = RetrofitClient.createApiService().loginBypass(mapToJsonBody(hashMap));
                break;
            case 5:
                call = RetrofitClient.createApiService().sendCode(mapToJsonBody(hashMap));
                break;
            case 6:
                call = RetrofitClient.createApiService().forgetPassword(mapToJsonBody(hashMap));
                break;
            case 7:
                call = RetrofitClient.createApiService().fetchFrontInfo(mapToJsonBody(hashMap));
                break;
            case 8:
                call = RetrofitClient.createApiService().queryUserRoles(mapToJsonBody(hashMap));
                break;
            case 9:
                call = RetrofitClient.createApiService().findAllSubjects(mapToJsonBody(hashMap));
                break;
            case 10:
                call = RetrofitClient.createApiService().fetchSubjectOne(mapToJsonBody(hashMap));
                break;
            // Code 11 is skipped here because it is the multipart image upload handled by
            // uploadFiles.
            case 12:
                call = RetrofitClient.createApiService().deleteSubjectImages(mapToJsonBody(hashMap));
                break;
            case 13:
                call = RetrofitClient.createApiService().modifySubjectPhone(mapToJsonBody(hashMap));
                break;
            case 14:
                call = RetrofitClient.createApiService().modifySubjectStates(mapToJsonBody(hashMap));
                break;
            case 15:
                call = RetrofitClient.createApiService().modifySubjectTime(mapToJsonBody(hashMap));
                break;
            case 16:
                call = RetrofitClient.createApiService().modifySubjectTags(mapToJsonBody(hashMap));
                break;
            case 17:
                call = RetrofitClient.createApiService().fetchSubjectIntroduction(mapToJsonBody(hashMap));
                break;
            case 18:
                call = RetrofitClient.createApiService().queryQrCode(mapToJsonBody(hashMap));
                break;
            case 19:
                call = RetrofitClient.createApiService().fetchTodayInfo(mapToJsonBody(hashMap));
                break;
            case 20:
                call = RetrofitClient.createApiService().queryOrderSubject(mapToJsonBody(hashMap));
                break;
            case 21:
                call = RetrofitClient.createApiService().fetchOrderSubject(mapToJsonBody(hashMap));
                break;
            case 22:
                call = RetrofitClient.createApiService().fetchBusinessInfo(mapToJsonBody(hashMap));
                break;
            case 23:
                call = RetrofitClient.createApiService().queryAllianceIncomeStats(mapToJsonBody(hashMap));
                break;
            case 24:
                call = RetrofitClient.createApiService().queryPassengers(mapToJsonBody(hashMap));
                break;
            case 25:
                call = RetrofitClient.createApiService().queryPassengerFlow(mapToJsonBody(hashMap));
                break;
            case 26:
                call = RetrofitClient.createApiService().queryBusinessConsumption(mapToJsonBody(hashMap));
                break;
            case 27:
                call = RetrofitClient.createApiService().getCustomerList(mapToJsonBody(hashMap));
                break;
            case 28:
                call = RetrofitClient.createApiService().findFinancialInfo(mapToJsonBody(hashMap));
                break;
            case 29:
                call = RetrofitClient.createApiService().modifyQualifications(mapToJsonBody(hashMap));
                break;
            case 30:
                call = RetrofitClient.createApiService().findExpandSubjects(mapToJsonBody(hashMap));
                break;
            case 31:
                call = RetrofitClient.createApiService().findExpandFreezeSubject(mapToJsonBody(hashMap));
                break;
            case 32:
                call = RetrofitClient.createApiService().queryIncomeOverview(mapToJsonBody(hashMap));
                break;
            case 33:
                call = RetrofitClient.createApiService().queryDeveloperBusiness(mapToJsonBody(hashMap));
                break;
            case 34:
                call = RetrofitClient.createApiService().queryDeveloperCustomers(mapToJsonBody(hashMap));
                break;
            case 35:
                call = RetrofitClient.createApiService().fetchIndividualFrontInfo(mapToJsonBody(hashMap));
                break;
            case 36:
                call = RetrofitClient.createApiService().fetchIndividualTodayInfo(mapToJsonBody(hashMap));
                break;
            case 37:
                call = RetrofitClient.createApiService().setPassword(mapToJsonBody(hashMap));
                break;
            case 38:
                call = RetrofitClient.createApiService().sendVerifyCode(mapToJsonBody(hashMap));
                break;
            case 39:
                call = RetrofitClient.createApiService().changePhoneNumber(mapToJsonBody(hashMap));
                break;
            case 40:
                call = RetrofitClient.createApiService().checkOrderSend(mapToJsonBody(hashMap));
                break;
            case 41:
                call = RetrofitClient.createApiService().queryFirstClassification(mapToJsonBody(hashMap));
                break;
            case 42:
                call = RetrofitClient.createApiService().queryChildClassifications(mapToJsonBody(hashMap));
                break;
            // Codes 43, 44 and 45 are absent here; requestBody handles them with a raw JSON string
            // instead of a map.
            case 46:
                call = RetrofitClient.createApiService().fetchCooperativeScheme(mapToJsonBody(hashMap));
                break;
            case 47:
                call = RetrofitClient.createApiService().fetchConfigByType(mapToJsonBody(hashMap));
                break;
            case 48:
                call = RetrofitClient.createApiService().findStoreInformation(mapToJsonBody(hashMap));
                break;
            case 49:
                call = RetrofitClient.createApiService().checkSubject(mapToJsonBody(hashMap));
                break;
            case 50:
                call = RetrofitClient.createApiService().getDataStatistics(mapToJsonBody(hashMap));
                break;
            case 51:
                call = RetrofitClient.createApiService().queryBusinessDataConsumption(mapToJsonBody(hashMap));
                break;
            case 52:
                call = RetrofitClient.createApiService().queryConsumptionDetails(mapToJsonBody(hashMap));
                break;
            case 53:
                call = RetrofitClient.createApiService().fetchBusinessFinance(mapToJsonBody(hashMap));
                break;
            case 54:
                call = RetrofitClient.createApiService().fetchBusinessIncomeDetails(mapToJsonBody(hashMap));
                break;
            case 55:
                call = RetrofitClient.createApiService().queryAllianceIncomeDetails(mapToJsonBody(hashMap));
                break;
            case 56:
                call = RetrofitClient.createApiService().getBankInfo(mapToJsonBody(hashMap));
                break;
            case 57:
                call = RetrofitClient.createApiService().applyForWithdraw(mapToJsonBody(hashMap));
                break;
            case 58:
                call = RetrofitClient.createApiService().withdrawList(mapToJsonBody(hashMap));
                break;
            case 59:
                call = RetrofitClient.createApiService().queryNews(mapToJsonBody(hashMap));
                break;
            case 60:
                call = RetrofitClient.createApiService().queryManageNotice(mapToJsonBody(hashMap));
                break;
            case 61:
                call = RetrofitClient.createApiService().getDeveloperAllianceRevenue(mapToJsonBody(hashMap));
                break;
            case 62:
                call = RetrofitClient.createApiService().queryDeveloperAllianceRevenueList(mapToJsonBody(hashMap));
                break;
            case 63:
                call = RetrofitClient.createApiService().updateFinancialInfo(mapToJsonBody(hashMap));
                break;
            case 64:
                call = RetrofitClient.createApiService().queryUnreadMessageCount(mapToJsonBody(hashMap));
                break;
            case 65:
                call = RetrofitClient.createApiService().queryNoticeMessage(mapToJsonBody(hashMap));
                break;
            case 66:
                call = RetrofitClient.createApiService().findSubjectById(mapToJsonBody(hashMap));
                break;
            case 67:
                call = RetrofitClient.createApiService().queryAddressCodes(mapToJsonBody(hashMap));
                break;
            case 68:
                call = RetrofitClient.createApiService().queryBankCodes(mapToJsonBody(hashMap));
                break;
            case 69:
                call = RetrofitClient.createApiService().queryPapersInfo(mapToJsonBody(hashMap));
                break;
            case 70:
                call = RetrofitClient.createApiService().findFinancialInfoStatus(mapToJsonBody(hashMap));
                break;
            case 71:
                call = RetrofitClient.createApiService().getNearestApk(mapToJsonBody(hashMap));
                break;
            // No switch in this class has a case for 72 to 77, so the numbering jumps from 71 to
            // 78.
            case 78:
                call = RetrofitClient.createApiService().queryBusinessTurnoverDetails(mapToJsonBody(hashMap));
                break;
            case 79:
                call = RetrofitClient.createApiService().fetchLevelInfo(mapToJsonBody(hashMap));
                break;
            case 80:
                call = RetrofitClient.createApiService().applyLevelUpgrade(mapToJsonBody(hashMap));
                break;
            case 83:
                call = RetrofitClient.createApiService().fetchExpandCertificate(mapToJsonBody(hashMap));
                break;
            case 84:
                call = RetrofitClient.createApiService().fetchPartnerCertificate(mapToJsonBody(hashMap));
                break;
            case 85:
                call = RetrofitClient.createApiService().fetchExpandPoster(mapToJsonBody(hashMap));
                break;
            case 86:
                call = RetrofitClient.createApiService().fetchPartnerPoster(mapToJsonBody(hashMap));
                break;
            // The gaps go on: 87 to 90, and then 92, have no case in any of the three methods.
            case 91:
                call = RetrofitClient.createApiService().signBankCard(mapToJsonBody(hashMap));
                break;
            case 93:
                call = RetrofitClient.createApiService().rejectAfterSale(mapToJsonBody(hashMap));
                break;
            case 94:
                call = RetrofitClient.createApiService().refundAfterSale(mapToJsonBody(hashMap));
                break;
            case 95:
                call = RetrofitClient.createApiService().confirmAfterSaleReceipt(mapToJsonBody(hashMap));
                break;
            case 96:
                call = RetrofitClient.createApiService().agreeAfterSale(mapToJsonBody(hashMap));
                break;
            case 97:
                call = RetrofitClient.createApiService().sendExchangeGoods(mapToJsonBody(hashMap));
                break;
            case 98:
                call = RetrofitClient.createApiService().queryCoupons(mapToJsonBody(hashMap));
                break;
            case 99:
                call = RetrofitClient.createApiService().addCoupon(mapToJsonBody(hashMap));
                break;
            case 100:
                call = RetrofitClient.createApiService().fetchCouponDetail(mapToJsonBody(hashMap));
                break;
            case 101:
                call = RetrofitClient.createApiService().auditCoupon(mapToJsonBody(hashMap));
                break;
            case 102:
                call = RetrofitClient.createApiService().queryCouponOrders(mapToJsonBody(hashMap));
                break;
            // Codes 103 and 104 have no case, and 105 is the highest code in this class.
            case 105:
                call = RetrofitClient.createApiService().fetchCouponServiceRate(mapToJsonBody(hashMap));
                break;
        }
        // Runs after the switch for every code. RetrofitClient.subscribe gets post together with
        // call and this presenter, whose onNext, onError and onComplete each take an int callType
        // that identifies the request.
        RetrofitClient.subscribe(post, call, this);
    }

    /**
     * fileTypes is read by position, and which positions depends on post. Code 0 reads only index
     * 0 as a local image path. Code 11 reads indexes 0 to 3, so it needs at least four entries or
     * the array access throws.
     */
    @Override
    public void uploadFiles(int post, String... fileTypes) {
        switch (post) {
            // Code 0 sends one image with no other form fields; entries after fileTypes[0] are
            // ignored.
            case 0:
                // The file is not checked here. OkHttp reads it only when the body is written, so
                // a missing path fails when the request is sent.
                File imgFile = new File(fileTypes[0]);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);//创建RequestBody
                // The part goes under the form field name file, with the local file name as its
                // filename. For example, a path ending in /a/b/p.jpg is sent with filename p.jpg.
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", imgFile.getName(), fileBody);
                call = RetrofitClient.createApiService().uploadSubjectFile(photo);
                break;
            case 11:
                // Index 3 holds the image path here. Indexes 0 to 2 fill the s_id, version and
                // yylm_api_urlArray text fields below.
                File imageFile = new File(fileTypes[3]);
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), imageFile);//创建RequestBody
                MultipartBody.Builder form = new MultipartBody.Builder();
                // FORM gives the body the multipart/form-data type, which mixes text fields and
                // file parts.
                form.setType(MultipartBody.FORM);
                // The session id is whatever UserSession.getSessionId returns at this moment, not
                // a value stored earlier in the presenter.
                form.addFormDataPart("session_id", UserSession.getSessionId());
                form.addFormDataPart("s_id", fileTypes[0]);
                form.addFormDataPart("version", fileTypes[1]);
                form.addFormDataPart("yylm_api_urlArray", fileTypes[2]);
                // The image part is added last, after the four text fields, with the same field
                // name and filename rule as code 0.
                form.addFormDataPart("file", imageFile.getName(), imageBody);
                MultipartBody body = form.build();
                // build fixes the parts in the order they were added, and the finished body is
                // passed whole to uploadSubjectImages.
                call = RetrofitClient.createApiService().uploadSubjectImages(body);
                break;
        }
        // Uses the same subscribe step as requestMap. Upload codes 0 and 11 never collide with the
        // codes used there.
        RetrofitClient.subscribe(post, call, this);
    }

    /**
     * For codes 43 to 45 the caller supplies the JSON text. toJsonBody wraps it unchanged with the
     * JSON media type and does not parse or re-serialize it.
     */
    @Override
    public void requestBody(int post, String body) {
        switch (post) {
            case 43:
                call = RetrofitClient.createApiService().fetchStoreInformation(toJsonBody(body));
                break;
            case 44:
                call = RetrofitClient.createApiService().fetchPapersInformation(toJsonBody(body));
                break;
            case 45:
                call = RetrofitClient.createApiService().fetchSignatoryInformation(toJsonBody(body));
                break;
        }
        RetrofitClient.subscribe(post, call, this);
    }

    /**
     * OkHttp encodes jsonStr with the charset named in jsonMediaType, which is UTF-8, so non-ASCII
     * text such as Chinese characters is sent as UTF-8 bytes.
     */
    protected RequestBody toJsonBody(String jsonStr) {
        return RequestBody.create(jsonMediaType, jsonStr);
    }

    /**
     * Works in two steps: JsonUtil.toJson turns the map into a string, then toJsonBody wraps it.
     * Every case in requestMap depends on this.
     */
    protected RequestBody mapToJsonBody(HashMap<String, Object> hashMap) {
        return toJsonBody(JsonUtil.toJson(hashMap));
    }

}
