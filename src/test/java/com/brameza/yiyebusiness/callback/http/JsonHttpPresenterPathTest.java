/*
 * Sends one request for every request code from 0 to 71 through JsonHttpPresenter against the
 * StubServerRule server, and checks that the path the server recorded equals the @POST value of
 * the ApiService method TABLE pairs with that code, found by reflection. Codes 0 and 11 go through
 * uploadFiles with a small temporary file, 43 to 45 through requestBody, and all others through
 * requestMap with an empty map. Each recorded path is taken before the next request is made, so
 * the paths are compared in the order the codes are sent.
 */
package com.brameza.yiyebusiness.callback.http;

import static org.junit.Assert.assertEquals;

import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.http.ApiService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;

import retrofit2.http.POST;

/**
 * Each request code JsonHttpPresenter knows reaches the @POST path of the ApiService method the
 * code table pairs it with.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonHttpPresenterPathTest {
    /** Request code and ApiService method; 0 and 11 are uploads, 43 to 45 raw JSON bodies. */
    private static final String TABLE = "0 uploadSubjectFile, 1 checkMerchantCode, 2 sendMerchantCode, 3 autoLogin, "
            + "4 loginBypass, 5 sendCode, 6 forgetPassword, 7 fetchFrontInfo, 8 queryUserRoles, 9 findAllSubjects, "
            + "10 fetchSubjectOne, 11 uploadSubjectImages, 12 deleteSubjectImages, 13 modifySubjectPhone, "
            + "14 modifySubjectStates, 15 modifySubjectTime, 16 modifySubjectTags, 17 fetchSubjectIntroduction, "
            + "18 queryQrCode, 19 fetchTodayInfo, 20 queryOrderSubject, 21 fetchOrderSubject, 22 fetchBusinessInfo, "
            + "23 queryAllianceIncomeStats, 24 queryPassengers, 25 queryPassengerFlow, 26 queryBusinessConsumption, "
            + "27 getCustomerList, 28 findFinancialInfo, 29 modifyQualifications, 30 findExpandSubjects, "
            + "31 findExpandFreezeSubject, 32 queryIncomeOverview, 33 queryDeveloperBusiness, 34 queryDeveloperCustomers, "
            + "35 fetchIndividualFrontInfo, 36 fetchIndividualTodayInfo, 37 setPassword, 38 sendVerifyCode, "
            + "39 changePhoneNumber, 40 checkOrderSend, 41 queryFirstClassification, 42 queryChildClassifications, "
            + "43 fetchStoreInformation, 44 fetchPapersInformation, 45 fetchSignatoryInformation, 46 fetchCooperativeScheme, "
            + "47 fetchConfigByType, 48 findStoreInformation, 49 checkSubject, 50 getDataStatistics, "
            + "51 queryBusinessDataConsumption, 52 queryConsumptionDetails, 53 fetchBusinessFinance, "
            + "54 fetchBusinessIncomeDetails, 55 queryAllianceIncomeDetails, 56 getBankInfo, 57 applyForWithdraw, "
            + "58 withdrawList, 59 queryNews, 60 queryManageNotice, 61 getDeveloperAllianceRevenue, "
            + "62 queryDeveloperAllianceRevenueList, 63 updateFinancialInfo, 64 queryUnreadMessageCount, "
            + "65 queryNoticeMessage, 66 findSubjectById, 67 queryAddressCodes, 68 queryBankCodes, 69 queryPapersInfo, "
            + "70 findFinancialInfoStatus, 71 getNearestApk";

    /**
     * Callbacks are ignored: only the path the server receives is under test.
     */
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public <T> void onSuccess(int callType, T t) {
        }

        @Override
        public void onError(int callType, Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Supplies the server whose recorded request paths are read after each call.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void everyCodeReachesThePathOfItsMethod() throws Exception {
        // Both upload codes need a real file to send; three bytes are enough for a body, and
        // deleteOnExit removes the file when the JVM ends.
        File image = File.createTempFile("upload", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        JsonHttpPresenter presenter = JsonHttpPresenter.create(RuntimeEnvironment.getApplication(), listener);
        // Splitting on ", " yields entries of the form "code methodName", and the array index is
        // used as the request code.
        String[] entries = TABLE.split(", ");
        for (int code = 0; code < entries.length; code++) {
            // Checks that entry n starts with n, so a gap, duplicate or swap in TABLE fails here
            // instead of pairing a code with the wrong method.
            assertEquals(String.valueOf(code), entries[code].split(" ")[0]);
            if (code == 0) {
                presenter.uploadFiles(0, image.getPath());
            } else if (code == 11) {
                // Code 11 takes extra string arguments before the file path; the values are only
                // what this request needs to be sent.
                presenter.uploadFiles(11, "s2001", "1", "", image.getPath());
            } else if (code >= 43 && code <= 45) {
                presenter.requestBody(code, "{}");
            } else {
                presenter.requestMap(code, new HashMap<>());
            }
            // The message "code n" names the failing code; the expected value is the @POST path of
            // the method named in the entry.
            assertEquals("code " + code, post(entries[code].split(" ")[1]), stub.server().takeRequestedPath(10000));
        }
        // Pins the table at 72 entries, so codes 0 to 71 are all exercised and a shortened table
        // cannot pass silently.
        assertEquals(72, entries.length);
    }

    private static String post(String methodName) {
        for (Method method : ApiService.class.getMethods()) {
            if (method.getName().equals(methodName)) {
                return method.getAnnotation(POST.class).value();
            }
        }
        throw new AssertionError("no ApiService method " + methodName);
    }
}
