/*
 * Declares the server API as a Retrofit interface. Each method is an HTTP POST to a path relative
 * to RetrofitClient.BASE_URL and returns an Observable that emits one BaseResponse, whose
 * res_content Gson fills with the declared payload type. All methods except uploadSubjectFile take
 * a RequestBody that the caller builds. RetrofitClient.createApiService produces the
 * implementation, and RetrofitClient.subscribe runs the call and routes the result to a
 * RequestCallback. Nothing is sent until the Observable is subscribed, and each subscription sends
 * a new request.
 */
package com.brameza.yiyebusiness.http;

import com.brameza.yiyebusiness.bean.CertificateBean;
import com.brameza.yiyebusiness.bean.CertificateDetail;
import com.brameza.yiyebusiness.bean.CouponInfo;
import com.brameza.yiyebusiness.bean.CouponOrderPage;
import com.brameza.yiyebusiness.bean.CouponPageResult;
import com.brameza.yiyebusiness.bean.LevelDetailResponse;
import com.brameza.yiyebusiness.bean.OrderBean;
import com.brameza.yiyebusiness.bean.PosterDetail;
import com.brameza.yiyebusiness.model.AgentInfo;
import com.brameza.yiyebusiness.model.AllianceStats;
import com.brameza.yiyebusiness.model.AppVersion;
import com.brameza.yiyebusiness.model.BankCard;
import com.brameza.yiyebusiness.model.BusinessInputResult;
import com.brameza.yiyebusiness.model.BusinessPapers;
import com.brameza.yiyebusiness.model.BusinessReport;
import com.brameza.yiyebusiness.model.ClassificationList;
import com.brameza.yiyebusiness.model.ConsumptionBean;
import com.brameza.yiyebusiness.model.ConsumptionDetailedBean;
import com.brameza.yiyebusiness.model.CustomerReport;
import com.brameza.yiyebusiness.model.CustomerStats;
import com.brameza.yiyebusiness.model.DataItem;
import com.brameza.yiyebusiness.model.GoldStats;
import com.brameza.yiyebusiness.model.IncomePage;
import com.brameza.yiyebusiness.model.IncomeReport;
import com.brameza.yiyebusiness.model.IncomeReport2;
import com.brameza.yiyebusiness.model.IncomeSummary;
import com.brameza.yiyebusiness.model.IncomeSummary2;
import com.brameza.yiyebusiness.model.MerchantInfo;
import com.brameza.yiyebusiness.model.MerchantInfo2;
import com.brameza.yiyebusiness.model.Notice;
import com.brameza.yiyebusiness.model.NoticePage;
import com.brameza.yiyebusiness.model.OrderPage;
import com.brameza.yiyebusiness.model.PageResult;
import com.brameza.yiyebusiness.model.PageResult2;
import com.brameza.yiyebusiness.model.PageResult3;
import com.brameza.yiyebusiness.model.PagedResult;
import com.brameza.yiyebusiness.model.PagedUserConsumption;
import com.brameza.yiyebusiness.model.RecordPage;
import com.brameza.yiyebusiness.model.RevenueSummary;
import com.brameza.yiyebusiness.model.SalesStats;
import com.brameza.yiyebusiness.model.SelectableClassificationList;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.model.Settlement;
import com.brameza.yiyebusiness.model.ShopPageResult;
import com.brameza.yiyebusiness.model.ShopStats;
import com.brameza.yiyebusiness.model.StructureRecord;
import com.brameza.yiyebusiness.model.IncomeStats;
import com.brameza.yiyebusiness.model.UserSession;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.List;

public interface ApiService {
    /**
     * The only multipart endpoint: the caller builds the MultipartBody.Part with its form name,
     * file name and content, and Retrofit wraps it in a multipart/form-data body. The reply's
     * res_content is a single String.
     */
    @Multipart
    @POST("subject/upload")
    Observable<BaseResponse<String>> uploadSubjectFile(@Part MultipartBody.Part file);

    @POST("apkController/getNearestApk")
    Observable<BaseResponse<AppVersion>> getNearestApk(@Body RequestBody body);

    /**
     * loginBypass, autoLogin, checkMerchantCode and changePhoneNumber all reply with the model
     * package's UserSession. That is a different class from the app package's UserSession, which
     * RetrofitClient reads for the sessionId header.
     */
    @POST("merchantsLogin/loginBypass")
    Observable<BaseResponse<UserSession>> loginBypass(@Body RequestBody body);

    @POST("merchantsLogin/autoLogin")
    Observable<BaseResponse<UserSession>> autoLogin(@Body RequestBody body);

    /**
     * The path text must match the server exactly, so it stays as written even where it differs
     * from the method name; the child and first-level queries reply with different list types.
     */
    @POST("classiFication/query_classifcation_childs")
    Observable<BaseResponse<ClassificationList>> queryChildClassifications(@Body RequestBody body);

    @POST("classiFication/query_classifcation_first")
    Observable<BaseResponse<SelectableClassificationList>> queryFirstClassification(@Body RequestBody body);

    /**
     * Unlike uploadSubjectFile, this sends a plain RequestBody, and the reply is a list of strings
     * rather than a single one.
     */
    @POST("subjectManagement/uploadSubjectImages")
    Observable<BaseResponse<List<String>>> uploadSubjectImages(@Body RequestBody body);

    /**
     * fetchCooperativeScheme, fetchStoreInformation, fetchSignatoryInformation and
     * fetchPapersInformation all reply with BusinessInputResult, so any change to that class
     * affects the parsing of all four replies.
     */
    @POST("subject/cooperative_scheme")
    Observable<BaseResponse<BusinessInputResult>> fetchCooperativeScheme(@Body RequestBody body);

    /**
     * The subjectManagement modify and delete calls carry only a String payload; every request
     * field they need lives in the caller's RequestBody.
     */
    @POST("subjectManagement/modifyQualifications")
    Observable<BaseResponse<String>> modifyQualifications(@Body RequestBody body);

    @POST("subjectManagement/deleteSubjectImages")
    Observable<BaseResponse<String>> deleteSubjectImages(@Body RequestBody body);

    @POST("subjectManagement/modifySubjectTags")
    Observable<BaseResponse<String>> modifySubjectTags(@Body RequestBody body);

    /**
     * sendMerchantCode uses the merchantsLogin path, while sendCode and sendVerifyCode below both
     * post to personalSettings/sendCode, so those two send the same request when given the same
     * body.
     */
    @POST("merchantsLogin/msendCode")
    Observable<BaseResponse<String>> sendMerchantCode(@Body RequestBody body);

    /**
     * Paged replies use several wrapper types, such as PageResult, PageResult2, PageResult3 and
     * PagedResult. Gson maps res_content onto whichever one is declared, so each type must match
     * the JSON of its own endpoint.
     */
    @POST("qrcode/queryQR")
    Observable<BaseResponse<PageResult2>> queryQrCode(@Body RequestBody body);

    /**
     * The path keeps the spelling feachSubjectOne, while the method is named fetchSubjectOne.
     */
    @POST("subjectManagement/feachSubjectOne")
    Observable<BaseResponse<MerchantInfo2>> fetchSubjectOne(@Body RequestBody body);

    /**
     * queryUserRoles and findAllSubjects both reply with a List of ServiceRecord.
     */
    @POST("userRoles/queryUserRoles")
    Observable<BaseResponse<List<ServiceRecord>>> queryUserRoles(@Body RequestBody body);

    @POST("subjectManagement/modifySubjectStates")
    Observable<BaseResponse<String>> modifySubjectStates(@Body RequestBody body);

    @POST("subject/checkSubject")
    Observable<BaseResponse<String>> checkSubject(@Body RequestBody body);

    /**
     * The payload is a boxed Boolean, so a missing res_content arrives as null rather than false.
     */
    @POST("agentSubject/findFinancialInfoStatus")
    Observable<BaseResponse<Boolean>> findFinancialInfoStatus(@Body RequestBody body);

    @POST("subjectManagement/modifySubjectTime")
    Observable<BaseResponse<String>> modifySubjectTime(@Body RequestBody body);

    @POST("subjectManagement/modifySubjectPhone")
    Observable<BaseResponse<String>> modifySubjectPhone(@Body RequestBody body);

    @POST("agentSubject/updateFinancialInfo")
    Observable<BaseResponse<String>> updateFinancialInfo(@Body RequestBody body);

    @POST("agentSubject/findFinancialInfo")
    Observable<BaseResponse<Settlement>> findFinancialInfo(@Body RequestBody body);

    @POST("personalSettings/sendCode")
    Observable<BaseResponse<String>> sendCode(@Body RequestBody body);

    /**
     * fetchOrderSubject returns one OrderBean, while queryOrderSubject returns an OrderPage.
     */
    @POST("order/fetchOrderSubject")
    Observable<BaseResponse<OrderBean>> fetchOrderSubject(@Body RequestBody body);

    @POST("personalSettings/settingPassWord")
    Observable<BaseResponse<String>> setPassword(@Body RequestBody body);

    @POST("bBaseconfig/fetchBBConfigByType")
    Observable<BaseResponse<List<AgentInfo>>> fetchConfigByType(@Body RequestBody body);

    @POST("personalSettings/changePhoneNumber")
    Observable<BaseResponse<UserSession>> changePhoneNumber(@Body RequestBody body);

    @POST("merchantsLogin/mcheckCode")
    Observable<BaseResponse<UserSession>> checkMerchantCode(@Body RequestBody body);

    @POST("order/queryOrderSubject")
    Observable<BaseResponse<OrderPage>> queryOrderSubject(@Body RequestBody body);

    @POST("userGetGoldInfo/orderCheckSend")
    Observable<BaseResponse<String>> checkOrderSend(@Body RequestBody body);

    @POST("personalSettings/sendCode")
    Observable<BaseResponse<String>> sendVerifyCode(@Body RequestBody body);

    @POST("subject/storeInformation")
    Observable<BaseResponse<BusinessInputResult>> fetchStoreInformation(@Body RequestBody body);

    @POST("merchantsLogin/forgetPassword")
    Observable<BaseResponse<String>> forgetPassword(@Body RequestBody body);

    @POST("subjectManagement/subjectIntroduction")
    Observable<BaseResponse<String>> fetchSubjectIntroduction(@Body RequestBody body);

    /**
     * fetchIndividualFrontInfo and fetchFrontInfo share the IncomeSummary reply type, whereas
     * fetchIndividualTodayInfo and fetchTodayInfo reply with GoldStats and IncomeStats
     * respectively.
     */
    @POST("businessInfo/individualFrontInfo")
    Observable<BaseResponse<IncomeSummary>> fetchIndividualFrontInfo(@Body RequestBody body);

    @POST("businessInfo/frontInfo")
    Observable<BaseResponse<IncomeSummary>> fetchFrontInfo(@Body RequestBody body);

    @POST("push/queryNoticeMessage")
    Observable<BaseResponse<PageResult>> queryNoticeMessage(@Body RequestBody body);

    @POST("subject/signatoryIformation")
    Observable<BaseResponse<BusinessInputResult>> fetchSignatoryInformation(@Body RequestBody body);

    @POST("businessRevenue/businessFinance")
    Observable<BaseResponse<IncomeReport>> fetchBusinessFinance(@Body RequestBody body);

    /**
     * getDeveloperAllianceRevenue gives a RevenueSummary, and queryDeveloperAllianceRevenueList
     * gives an IncomePage under the same path prefix.
     */
    @POST("apiAllianceRevenue/getDeveloperAllianceRevenue")
    Observable<BaseResponse<RevenueSummary>> getDeveloperAllianceRevenue(@Body RequestBody body);

    @POST("withdrawcontroller/getBankInfo")
    Observable<BaseResponse<BankCard>> getBankInfo(@Body RequestBody body);

    /**
     * withdrawList is paged as a RecordPage; applyForWithdraw and signBankCard reply with only a
     * String.
     */
    @POST("withdrawcontroller/withdrawList")
    Observable<BaseResponse<RecordPage>> withdrawList(@Body RequestBody body);

    @POST("withdrawcontroller/applyForWithdraw")
    Observable<BaseResponse<String>> applyForWithdraw(@Body RequestBody body);

    @POST("apiConsumption/queryConsumptionListDetails")
    Observable<BaseResponse<ConsumptionDetailedBean>> queryConsumptionDetails(@Body RequestBody body);

    @POST("apiAllianceRevenue/queryDeveloperAllianceRevenueList")
    Observable<BaseResponse<IncomePage>> queryDeveloperAllianceRevenueList(@Body RequestBody body);

    @POST("assetsRunningController/query_business_data_consumption")
    Observable<BaseResponse<IncomeSummary2>> queryBusinessConsumption(@Body RequestBody body);

    /**
     * The three developerIncome calls reply with IncomeReport2, BusinessReport and CustomerReport
     * in turn.
     */
    @POST("developerIncome/queryIncomeOverview")
    Observable<BaseResponse<IncomeReport2>> queryIncomeOverview(@Body RequestBody body);

    @POST("developerIncome/queryDeveloperBusiness")
    Observable<BaseResponse<BusinessReport>> queryDeveloperBusiness(@Body RequestBody body);

    @POST("developerIncome/queryDeveloperCustomer")
    Observable<BaseResponse<CustomerReport>> queryDeveloperCustomers(@Body RequestBody body);

    @POST("apiCustomerList/getCustomerList")
    Observable<BaseResponse<PagedUserConsumption>> getCustomerList(@Body RequestBody body);

    @POST("businessRevenue/query_alliance_incomegai")
    Observable<BaseResponse<ShopPageResult>> queryAllianceIncomeDetails(@Body RequestBody body);

    @POST("subject/findAllSubject")
    Observable<BaseResponse<List<ServiceRecord>>> findAllSubjects(@Body RequestBody body);

    /**
     * findExpandSubjects and findExpandFreezeSubject share the PagedResult type and differ only in
     * path.
     */
    @POST("subject/findExpandSubject")
    Observable<BaseResponse<PagedResult>> findExpandSubjects(@Body RequestBody body);

    @POST("subject/findExpandFreezeSubject")
    Observable<BaseResponse<PagedResult>> findExpandFreezeSubject(@Body RequestBody body);

    @POST("assetsRunningController/query_business_data_Passenger")
    Observable<BaseResponse<CustomerStats>> queryPassengers(@Body RequestBody body);

    @POST("assetsRunningController/query_business_data_PassengerFlow")
    Observable<BaseResponse<ShopStats>> queryPassengerFlow(@Body RequestBody body);

    @POST("businessInfo/individualTodayInfo")
    Observable<BaseResponse<GoldStats>> fetchIndividualTodayInfo(@Body RequestBody body);

    @POST("businessInfo/todayInfo")
    Observable<BaseResponse<IncomeStats>> fetchTodayInfo(@Body RequestBody body);

    @POST("assetsRunningController/query_alliance_income")
    Observable<BaseResponse<AllianceStats>> queryAllianceIncomeStats(@Body RequestBody body);

    @POST("assetsRunningController/businessInfo")
    Observable<BaseResponse<SalesStats>> fetchBusinessInfo(@Body RequestBody body);

    /**
     * Unlike the other statistics calls, this one replies with a bare List of ConsumptionBean
     * rather than a page wrapper.
     */
    @POST("apiConsumption/queryBusinessDataConsumption")
    Observable<BaseResponse<List<ConsumptionBean>>> queryBusinessDataConsumption(@Body RequestBody body);

    @POST("businessRevenue/businessIncomeDetails")
    Observable<BaseResponse<PageResult3>> fetchBusinessIncomeDetails(@Body RequestBody body);

    @POST("frontConfig/manageNotice")
    Observable<BaseResponse<List<Notice>>> queryManageNotice(@Body RequestBody body);

    @POST("businessSchool/queryNews")
    Observable<BaseResponse<NoticePage>> queryNews(@Body RequestBody body);

    /**
     * The payload is a boxed Integer, which stays null if the reply has no res_content.
     */
    @POST("push/queryForUnreadMessageCount")
    Observable<BaseResponse<Integer>> queryUnreadMessageCount(@Body RequestBody body);

    @POST("subject/papers_information")
    Observable<BaseResponse<BusinessInputResult>> fetchPapersInformation(@Body RequestBody body);

    @POST("subject/queryPapersInfo")
    Observable<BaseResponse<BusinessPapers>> queryPapersInfo(@Body RequestBody body);

    /**
     * findStoreInformation and findSubjectById both reply with MerchantInfo, while fetchSubjectOne
     * uses MerchantInfo2.
     */
    @POST("subject/findStoreInformation")
    Observable<BaseResponse<MerchantInfo>> findStoreInformation(@Body RequestBody body);

    /**
     * queryBankCodes and queryAddressCodes both reply with a List of StructureRecord.
     */
    @POST("code/queryBankCode")
    Observable<BaseResponse<List<StructureRecord>>> queryBankCodes(@Body RequestBody body);

    @POST("code/queryAddrCode")
    Observable<BaseResponse<List<StructureRecord>>> queryAddressCodes(@Body RequestBody body);

    @POST("apiDataStatistics/getDataStatics")
    Observable<BaseResponse<DataItem>> getDataStatistics(@Body RequestBody body);

    @POST("subject/findSubjectByid")
    Observable<BaseResponse<MerchantInfo>> findSubjectById(@Body RequestBody body);

    /**
     * Codes 78 to 105 below serve the screens taken over from another version of the app.
     */
    @POST("businessRevenue/businessTurnoverDetails")
    Observable<BaseResponse<PageResult3>> queryBusinessTurnoverDetails(@Body RequestBody body);

    /**
     * fetchLevelInfo replies with a LevelDetailResponse, while applyLevelUpgrade replies with only
     * a String.
     */
    @POST("levelController/levelInfo")
    Observable<BaseResponse<LevelDetailResponse>> fetchLevelInfo(@Body RequestBody body);

    @POST("levelController/applyUpgrade")
    Observable<BaseResponse<String>> applyLevelUpgrade(@Body RequestBody body);

    /**
     * The expand and partner certificate calls reply with different types, CertificateBean and
     * CertificateDetail, while both poster calls below share PosterDetail.
     */
    @POST("certificate/expandCertificate")
    Observable<BaseResponse<CertificateBean>> fetchExpandCertificate(@Body RequestBody body);

    @POST("certificate/partnerCertificate")
    Observable<BaseResponse<CertificateDetail>> fetchPartnerCertificate(@Body RequestBody body);

    @POST("poster/expandPoster")
    Observable<BaseResponse<PosterDetail>> fetchExpandPoster(@Body RequestBody body);

    @POST("poster/partnerPoster")
    Observable<BaseResponse<PosterDetail>> fetchPartnerPoster(@Body RequestBody body);

    @POST("withdrawcontroller/signBank")
    Observable<BaseResponse<String>> signBankCard(@Body RequestBody body);

    /**
     * rejectAfterSale and agreeAfterSale share this path; the body's operateType (0 reject, 1
     * agree) tells them apart.
     */
    @POST("afterSale/auditAfterSale")
    Observable<BaseResponse<String>> rejectAfterSale(@Body RequestBody body);

    /**
     * refundAfterSale, confirmAfterSaleReceipt and sendExchangeGoods each have their own path and
     * reply with a String.
     */
    @POST("afterSale/refund")
    Observable<BaseResponse<String>> refundAfterSale(@Body RequestBody body);

    @POST("afterSale/confirmReceipt")
    Observable<BaseResponse<String>> confirmAfterSaleReceipt(@Body RequestBody body);

    @POST("afterSale/auditAfterSale")
    Observable<BaseResponse<String>> agreeAfterSale(@Body RequestBody body);

    @POST("afterSale/sendExchange")
    Observable<BaseResponse<String>> sendExchangeGoods(@Body RequestBody body);

    /**
     * queryCoupons and queryCouponOrders are paged as CouponPageResult and CouponOrderPage;
     * fetchCouponDetail returns a single CouponInfo.
     */
    @POST("coupon/queryCoupons")
    Observable<BaseResponse<CouponPageResult>> queryCoupons(@Body RequestBody body);

    /**
     * addCoupon and auditCoupon reply with only a String payload.
     */
    @POST("coupon/addCoupon")
    Observable<BaseResponse<String>> addCoupon(@Body RequestBody body);

    @POST("coupon/fetchCoupon")
    Observable<BaseResponse<CouponInfo>> fetchCouponDetail(@Body RequestBody body);

    @POST("coupon/auditCoupon")
    Observable<BaseResponse<String>> auditCoupon(@Body RequestBody body);

    @POST("coupon/queryCouponOrders")
    Observable<BaseResponse<CouponOrderPage>> queryCouponOrders(@Body RequestBody body);

    /**
     * The service fee as a percentage string, e.g. "6".
     */
    @POST("coupon/serviceRate")
    Observable<BaseResponse<String>> fetchCouponServiceRate(@Body RequestBody body);
}
