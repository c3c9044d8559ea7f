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
 * Builds a Retrofit call for each numeric request code and hands it to RetrofitClient.subscribe
 * with this presenter as the callback. Codes are split by body kind: a map serialized to JSON in
 * requestMap, multipart in uploadFiles, and a raw JSON string in requestBody. Each code belongs to
 * exactly one of these methods.
 */
public class JsonHttpPresenter extends BaseHttpPresenter {
    /**
     * Every JSON body is sent as application/json with UTF-8 charset.
     */
    protected static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public JsonHttpPresenter(Context context, ResponseListener listener) {
        super(context, listener);
    }

    public static JsonHttpPresenter create(Context context, ResponseListener listener) {
        return new JsonHttpPresenter(context, listener);
    }

    /**
     * The whole map becomes the JSON body and nothing is added here, so callers must put every
     * field the endpoint needs into the map.
     */
    @Override
    public void requestMap(int post, HashMap<String, Object> hashMap) {
        switch (post) {
            case 1:
                // Every case builds its body the same way. Adding a code takes one case here plus
                // the matching ApiService method.
                call = RetrofitClient.createApiService().login(mapToJsonBody(hashMap));
                break;
            case 2:
                call = RetrofitClient.createApiService().historyMegaList(mapToJsonBody(hashMap));
                break;
            case 3:
                call = RetrofitClient.createApiService().yesterdayIncome(mapToJsonBody(hashMap));
                break;
            case 4:
                call = RetrofitClient.createApiService().marketThreePreference(mapToJsonBody(hashMap));
                break;
            case 5:
                call = RetrofitClient.createApiService().marketGetDiscount(mapToJsonBody(hashMap));
                break;
            case 6:
                call = RetrofitClient.createApiService().marketUseDiscount(mapToJsonBody(hashMap));
                break;
            case 7:
                call = RetrofitClient.createApiService().marketDiscountList(mapToJsonBody(hashMap));
                break;
            case 8:
                call = RetrofitClient.createApiService().marketPreferenceAssets(mapToJsonBody(hashMap));
                break;
            case 9:
                call = RetrofitClient.createApiService().managerHouse(mapToJsonBody(hashMap));
                break;
            case 10:
                call = RetrofitClient.createApiService().optimizeHouseRefresh(mapToJsonBody(hashMap));
                break;
            // Code 11 is skipped here; it is the multipart form upload in uploadFiles.
            case 12:
                call = RetrofitClient.createApiService().houseBillList(mapToJsonBody(hashMap));
                break;
            case 13:
                call = RetrofitClient.createApiService().houseBillDetails(mapToJsonBody(hashMap));
                break;
            case 14:
                call = RetrofitClient.createApiService().housePhoto(mapToJsonBody(hashMap));
                break;
            case 15:
                call = RetrofitClient.createApiService().optimizeHouseOneClock(mapToJsonBody(hashMap));
                break;
            case 16:
                call = RetrofitClient.createApiService().optimizeOpenAudioBook(mapToJsonBody(hashMap));
                break;
            case 17:
                call = RetrofitClient.createApiService().optimizeOpenAi(mapToJsonBody(hashMap));
                break;
            case 18:
                call = RetrofitClient.createApiService().mineUserInfo(mapToJsonBody(hashMap));
                break;
            case 19:
                call = RetrofitClient.createApiService().mineUpdateUserInfo(mapToJsonBody(hashMap));
                break;
            case 20:
                call = RetrofitClient.createApiService().mineBillDetails(mapToJsonBody(hashMap));
                break;
            case 21:
                call = RetrofitClient.createApiService().mineFeedback(mapToJsonBody(hashMap));
                break;
            case 22:
                call = RetrofitClient.createApiService().mineWithdrawalList(mapToJsonBody(hashMap));
                break;
            case 23:
                call = RetrofitClient.createApiService().mineWithdrawalDetails(mapToJsonBody(hashMap));
                break;
            case 24:
                call = RetrofitClient.createApiService().mineCompleteInfo(mapToJsonBody(hashMap));
                break;
            case 25:
                call = RetrofitClient.createApiService().marketInvitedDetails(mapToJsonBody(hashMap));
                break;
            case 26:
                call = RetrofitClient.createApiService().homeHouseList(mapToJsonBody(hashMap));
                break;
            case 27:
                call = RetrofitClient.createApiService().homeHouseOptimizeList(mapToJsonBody(hashMap));
                break;
            case 28:
                call = RetrofitClient.createApiService().optimizeHouseAutoPrice(mapToJsonBody(hashMap));
                break;
            case 29:
                call = RetrofitClient.createApiService().optimizeHouseUpdateOneClock(mapToJsonBody(hashMap));
                break;
            case 30:
                call = RetrofitClient.createApiService().managerAttentionInfo(mapToJsonBody(hashMap));
                break;
            case 31:
                call = RetrofitClient.createApiService().managerUserInfo(mapToJsonBody(hashMap));
                break;
            case 32:
                call = RetrofitClient.createApiService().houseDetails(mapToJsonBody(hashMap));
                break;
            case 33:
                call = RetrofitClient.createApiService().optimizeHouseUpdatePriceConfig(mapToJsonBody(hashMap));
                break;
            case 34:
                call = RetrofitClient.createApiService().managerUpdateLoginPwd(mapToJsonBody(hashMap));
                break;
            case 35:
                call = RetrofitClient.createApiService().ownerUpdateAutoRefresh(mapToJsonBody(hashMap));
                break;
            case 36:
                call = RetrofitClient.createApiService().addHouseBase(mapToJsonBody(hashMap));
                break;
            case 37:
                call = RetrofitClient.createApiService().houseBrands(mapToJsonBody(hashMap));
                break;
            case 38:
                call = RetrofitClient.createApiService().mineUpdateUserPwd(mapToJsonBody(hashMap));
                break;
            case 39:
                call = RetrofitClient.createApiService().addHouseSourceFunction(mapToJsonBody(hashMap));
                break;
            case 40:
                call = RetrofitClient.createApiService().serviceHouseDetails(mapToJsonBody(hashMap));
                break;
            case 41:
                call = RetrofitClient.createApiService().addHouseMarketAssets(mapToJsonBody(hashMap));
                break;
            case 42:
                call = RetrofitClient.createApiService().mineSetHouseList(mapToJsonBody(hashMap));
                break;
            // Codes 43 to 45 are skipped here; they take a raw JSON string in requestBody.
            case 46:
                call = RetrofitClient.createApiService().applyResidence(mapToJsonBody(hashMap));
                break;
            case 47:
                call = RetrofitClient.createApiService().selectFixedRoomNumber(mapToJsonBody(hashMap));
                break;
            case 48:
                call = RetrofitClient.createApiService().houseDelete(mapToJsonBody(hashMap));
                break;
            case 49:
                call = RetrofitClient.createApiService().optimizeHouseCheckMarket(mapToJsonBody(hashMap));
                break;
            case 50:
                call = RetrofitClient.createApiService().optimizeAddMarket(mapToJsonBody(hashMap));
                break;
            case 51:
                call = RetrofitClient.createApiService().firmOfferList(mapToJsonBody(hashMap));
                break;
            case 52:
                call = RetrofitClient.createApiService().confirmPublish(mapToJsonBody(hashMap));
                break;
            case 53:
                call = RetrofitClient.createApiService().houseSpaceList(mapToJsonBody(hashMap));
                break;
            case 54:
                call = RetrofitClient.createApiService().recommendHouseList(mapToJsonBody(hashMap));
                break;
            case 55:
                call = RetrofitClient.createApiService().mineSaveFixedRoom(mapToJsonBody(hashMap));
                break;
            case 56:
                call = RetrofitClient.createApiService().mineHouseTrueVerify(mapToJsonBody(hashMap));
                break;
            case 57:
                call = RetrofitClient.createApiService().mineWechatSignResult(mapToJsonBody(hashMap));
                break;
            case 58:
                call = RetrofitClient.createApiService().applyResidenceSignInfo(mapToJsonBody(hashMap));
                break;
            case 59:
                call = RetrofitClient.createApiService().applyResidenceSign(mapToJsonBody(hashMap));
                break;
            case 60:
                call = RetrofitClient.createApiService().applyResidenceRefresh(mapToJsonBody(hashMap));
                break;
            case 61:
                call = RetrofitClient.createApiService().openWechatSign(mapToJsonBody(hashMap));
                break;
            case 62:
                call = RetrofitClient.createApiService().residenceDetails(mapToJsonBody(hashMap));
                break;
            case 63:
                call = RetrofitClient.createApiService().updateWinshowPushSwitch(mapToJsonBody(hashMap));
                break;
            case 64:
                call = RetrofitClient.createApiService().oldFixedRoomRemarkInfo(mapToJsonBody(hashMap));
                break;
            case 65:
                call = RetrofitClient.createApiService().fixedRoomRemark(mapToJsonBody(hashMap));
                break;
            case 66:
                call = RetrofitClient.createApiService().applyResidenceUpdateRemark(mapToJsonBody(hashMap));
                break;
            case 67:
                call = RetrofitClient.createApiService().fixedRoomPush(mapToJsonBody(hashMap));
                break;
            case 68:
                call = RetrofitClient.createApiService().houseWinshowBindList(mapToJsonBody(hashMap));
                break;
            case 69:
                call = RetrofitClient.createApiService().applyResidenceUpdatePrice(mapToJsonBody(hashMap));
                break;
            case 70:
                call = RetrofitClient.createApiService().fixedRoomList(mapToJsonBody(hashMap));
                break;
            case 71:
                call = RetrofitClient.createApiService().applyResidenceAiRefresh(mapToJsonBody(hashMap));
                break;
        }
        // The call chosen above is stored in the shared field before subscribing, and the request
        // code is passed along with it.
        RetrofitClient.subscribe(post, call, this);
    }

    /**
     * Code 0 sends one image, taken from fileTypes[0], as form field "file". Code 11 needs at
     * least four entries: s_id, version and yylm_api_urlArray, then the image path at index 3.
     */
    @Override
    public void uploadFiles(int post, String... fileTypes) {
        switch (post) {
            case 0:
                // Only the first path is used; any further entries are ignored.
                File imgFile = new File(fileTypes[0]);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);//创建RequestBody
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", imgFile.getName(), fileBody);
                call = RetrofitClient.createApiService().uploadImage(photo);
                break;
            case 11:
                // The image path is the fourth argument, after the three text fields.
                File imgFiles = new File(fileTypes[3]);
                RequestBody fileBody0 = RequestBody.create(MediaType.parse("image/*"), imgFiles);//创建RequestBody
                MultipartBody.Builder photo0 = new MultipartBody.Builder();
                // The session id is read from UserSession when the request is built, not passed in
                // by the caller.
                photo0.addFormDataPart("session_id", UserSession.getSessionId());
                photo0.addFormDataPart("s_id", fileTypes[0]);
                photo0.addFormDataPart("version", fileTypes[1]);
                photo0.addFormDataPart("yylm_api_urlArray", fileTypes[2]);
                photo0.addFormDataPart("file", imgFiles.getName(), fileBody0);
                MultipartBody body = photo0.build();
                call = RetrofitClient.createApiService().uploadFormImage(body);
                break;
        }
        RetrofitClient.subscribe(post, call, this);
    }

    /**
     * Codes 43 to 45 take an already serialized JSON string, which is sent unchanged.
     */
    @Override
    public void requestBody(int post, String body) {
        switch (post) {
            case 43:
                call = RetrofitClient.createApiService().shareFixedRoomPostMessage(toJsonBody(body));
                break;
            case 44:
                call = RetrofitClient.createApiService().refundApply(toJsonBody(body));
                break;
            case 45:
                call = RetrofitClient.createApiService().refreshAllPostMessage(toJsonBody(body));
                break;
        }
        RetrofitClient.subscribe(post, call, this);
    }

    protected RequestBody toJsonBody(String jsonStr) {
        return RequestBody.create(jsonMediaType, jsonStr);
    }

    /**
     * JsonUtil serializes the map; key order follows HashMap iteration, not insertion order.
     */
    protected RequestBody mapToJsonBody(HashMap<String, Object> hashMap) {
        return toJsonBody(JsonUtil.toJson(hashMap));
    }

}
