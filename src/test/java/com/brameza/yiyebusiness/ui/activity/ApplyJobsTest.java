/*
 * These tests walk the merchant application flow as an applicant would. Each test logs in by SMS
 * with the code the stub server generated, lands on the applications list, and opens steps and
 * pickers by clicking. Each launched screen is then built from the intent that awaitStarted
 * captured. Pickers (shop type, scan, map, city) are separate activities, so their result is
 * handed back to the caller through returnResult. Photos skip the gallery: pick calls
 * PictureSelectionConfig.listener directly. A saved step is checked twice, on the next step's
 * extras (id and version) and on the server's shop record. The list's six rows are seeded
 * applications in different states, chosen by position.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitToast;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.confirmPicker;
import static com.brameza.yiyebusiness.TestHelpers.pause;
import static com.brameza.yiyebusiness.TestHelpers.start;
import static com.brameza.yiyebusiness.TestHelpers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.TestHelpers;
import com.brameza.yiyebusiness.adapter.CityAdapter;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityApplyResidenceBinding;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputDetailBinding;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputFourBinding;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputOneBinding;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputThreeBinding;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputTwoBinding;
import com.brameza.yiyebusiness.databinding.ActivityCityBinding;
import com.brameza.yiyebusiness.databinding.ActivityCodeBinding;
import com.brameza.yiyebusiness.databinding.ActivityLoginBinding;
import com.brameza.yiyebusiness.databinding.ActivityMapSelectBinding;
import com.brameza.yiyebusiness.databinding.ActivityScanCodeBinding;
import com.brameza.yiyebusiness.databinding.ActivityShopTypeBinding;
import com.brameza.yiyebusiness.databinding.ItemApplyResidenceBinding;
import com.brameza.yiyebusiness.databinding.ItemCityLayoutBinding;
import com.brameza.yiyebusiness.databinding.ItemTypeLayoutBinding;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.widget.tag.FlowTagLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The merchant application jobs: the applications list and its agreement dialog, the four
 * steps with their pickers (shop type, scan, map, city, bank), reopening an application and its
 * details, driven through the screens after an SMS login of the applicant (13800000004) against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobsTest {
    private static final String PHONE = "13800000004";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Grants location and camera before each test so the map, city location and scanner start
     * without a prompt; the failed-location test denies location again itself.
     */
    @Before
    public void grantDevicePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /**
     * Logs the applicant in by SMS as a user does and returns the applications screen it opens,
     * with its list loaded.
     */
    private ApplyResidenceActivity applicant() {
        // Drops the controller; tests that must pause and resume the list use applicantList
        // instead.
        return applicantList().get();
    }

    private ActivityController<ApplyResidenceActivity> applicantList() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding loginBinding = binding(login);
        loginBinding.editTel.setText(PHONE);
        loginBinding.ivAgreement.performClick();
        loginBinding.tvNext.performClick();
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, awaitStarted(CodeActivity.class)).setup().get();
        ActivityCodeBinding codeBinding = binding(code);
        // The code the server last made for this phone. No button is pressed after typing it, so
        // entering the code alone must lead on to the applications list.
        codeBinding.editCode.setText(stub.server().lastSmsCode(PHONE));
        ActivityController<ApplyResidenceActivity> list = Robolectric.buildActivity(ApplyResidenceActivity.class,
                awaitStarted(ApplyResidenceActivity.class)).setup();
        RecyclerView rows = this.<ActivityApplyResidenceBinding>screen(list.get()).recyList;
        // Six seeded applications for this applicant; tests pick them by position.
        await("the applications", () -> rows.getAdapter().getItemCount() == 6);
        return list;
    }

    /** The first step, opened from the list's "next" and the agreement dialog. */
    private BusinessInputOneActivity stepOne(ApplyResidenceActivity list) {
        this.<ActivityApplyResidenceBinding>screen(list).tvNext.performClick();
        // Accepting the agreement dialog opens step one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNext).performClick();
        return start(BusinessInputOneActivity.class, awaitStarted(BusinessInputOneActivity.class));
    }

    /**
     * Lets a caller name the binding type as this.<B>screen(...) instead of casting; the cast
     * happens where the result is assigned.
     */
    private <B> B screen(Activity activity) {
        return binding(activity);
    }

    /** The row at position, laid out (every row of the list is laid out at once, 40000 pixels tall). */
    private static View row(RecyclerView list, int position) {
        // Lays the list out 40000 pixels tall so every row exists at once, whatever its position.
        return TestHelpers.row(list, position, 40000);
    }

    /** Hands the finished picker's result to the screen that started it. */
    private static void returnResult(Activity picker, Activity caller, Intent request) {
        // The picker must have called finish; the result code and intent it set are then delivered
        // to the caller's onActivityResult under the original request.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Taps a photo slot and picks file in PictureSelector's gallery, which can't run here: the
     * screen's own result callback gets the LocalMedia the gallery would hand back.
     */
    private static void pick(View slot, File file) throws Exception {
        pause();
        // Cleared first so the next assert proves this tap set a listener, not one left from an
        // earlier pick.
        PictureSelectionConfig.listener = null;
        slot.performClick();
        assertNotNull("the gallery opens", PictureSelectionConfig.listener);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        // One PNG item, handed to the screen's callback as if the gallery had returned it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds plain bytes, not an image; the app uploads it by path, and the tests
            // match only its name's ending.
            out.write(("photo " + name).getBytes());
        }
        return file;
    }

    /** A PNG of a QR code holding content. */
    private static File qrImage(String content) throws Exception {
        // Encodes a 300 by 300 QR matrix and paints set modules black and others white, so the
        // scanner's album decoding can read it back.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // Names the file by the content's hash, so different codes get different files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + content.hashCode() + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private JsonObject shop(String id) {
        return stub.record("shops", "_id", id);
    }

    /** Taps the list's row at position and starts the screen it opens, with the row's extras. */
    private <A extends Activity> A openRow(ApplyResidenceActivity list, int position, Class<A> screen) {
        row(this.<ActivityApplyResidenceBinding>screen(list).recyList, position).performClick();
        return start(screen, awaitStarted(screen));
    }

    private static String today() {
        // Locale.US keeps the digits ASCII, matching the date text the form shows.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    @Test
    public void applicationsAreListedAndNextLeadsThroughTheAgreementToStepOne() {
        ApplyResidenceActivity list = applicant();
        RecyclerView rows = this.<ActivityApplyResidenceBinding>screen(list).recyList;
        // Rows by position: 0 rejected with a reason, 1 awaiting review with a QR button, 2
        // disabled, 3 half filled at 50%.
        ItemApplyResidenceBinding rejected = ItemApplyResidenceBinding.bind(row(rows, 0));
        assertEquals("赵家小吃", rejected.tvName.getText().toString());
        assertEquals("审核驳回", rejected.tvText.getText().toString());
        assertEquals("修改资料", rejected.tvStatus.getText().toString());
        assertEquals("营业执照照片不清晰", rejected.tvDesc.getText().toString());
        ItemApplyResidenceBinding signing = ItemApplyResidenceBinding.bind(row(rows, 1));
        assertEquals("待平台审核", signing.tvText.getText().toString());
        assertEquals(View.VISIBLE, signing.tvQrcode.getVisibility());
        ItemApplyResidenceBinding refused = ItemApplyResidenceBinding.bind(row(rows, 2));
        assertEquals("账户禁用", refused.tvText.getText().toString());
        ItemApplyResidenceBinding filling = ItemApplyResidenceBinding.bind(row(rows, 3));
        assertEquals("继续填写", filling.tvStatus.getText().toString());
        assertEquals("50%", filling.tvProgressbar.getText().toString());

        this.<ActivityApplyResidenceBinding>screen(list).tvNext.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView agreement = dialog.findViewById(R.id.tvAgreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text carries four clickable spans; the second opens the merchant service
        // agreement in the web screen, with title and address passed as extras.
        assertEquals(4, links.length);
        assertEquals("《商家服务协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[1].onClick(agreement);
        Intent web = awaitStarted(X5WebActivity.class);
        assertEquals("《商家服务协议》", web.getStringExtra("webview_title"));
        assertEquals("https://www.merchant.example/#/userxy", web.getStringExtra("webview_url"));

        dialog.findViewById(R.id.tvNext).performClick();
        Intent one = awaitStarted(BusinessInputOneActivity.class);
        // The new application is not in edit mode.
        assertFalse(one.getBooleanExtra("business_edit", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stepOneTakesTypeReferrerAddressAndPhotosThenSavesAndOpensStepTwo() throws Exception {
        BusinessInputOneActivity one = stepOne(applicant());
        ActivityBusinessInputOneBinding form = screen(one);

        form.tvShopType.performClick();
        Intent typeRequest = awaitStarted(ShopTypeActivity.class);
        ShopTypeActivity types = start(ShopTypeActivity.class, typeRequest);
        ActivityShopTypeBinding typeList = screen(types);
        // The title list has three categories, and the first one's four sub-categories show at the
        // start.
        await("the categories", () -> typeList.titleList.getAdapter().getItemCount() == 3
                && typeList.recyList.getAdapter().getItemCount() == 4);
        pause();
        // Switching to the third category and back checks that the sub-list follows the chosen
        // title.
        row(typeList.titleList, 2).performClick();
        await("生活服务's sub-categories", () -> typeList.recyList.getAdapter().getItemCount() == 2);
        pause();
        row(typeList.titleList, 0).performClick();
        await("餐饮美食's sub-categories", () -> typeList.recyList.getAdapter().getItemCount() == 4);
        assertEquals("烘焙甜点", ItemTypeLayoutBinding.bind(row(typeList.recyList, 3)).tvTitle.getText().toString());
        pause();
        row(typeList.recyList, 3).performClick();
        returnResult(types, one, typeRequest);
        // The shop type text joins the category and sub-category with a slash.
        assertEquals("餐饮美食/烘焙甜点", form.tvShopType.getText().toString());

        form.ivQrcode.performClick();
        Intent scanRequest = awaitStarted(ScanCodeActivity.class);
        ScanCodeActivity scan = start(ScanCodeActivity.class, scanRequest);
        // The QR content carries an accepted prefix, and the referrer number after it is what
        // fills the form.
        pick(this.<ActivityScanCodeBinding>screen(scan).ivAlbum, qrImage("scz_tzs_tgm//:s3001"));
        await("the code is read", scan::isFinishing);
        returnResult(scan, one, scanRequest);
        assertEquals("s3001", form.editNo.getText().toString());

        form.tvShopCity.performClick();
        Intent mapRequest = awaitStarted(MapSelectActivity.class);
        MapSelectActivity map = start(MapSelectActivity.class, mapRequest);
        ActivityMapSelectBinding mapScreen = screen(map);
        // The map screen finds places around the located point; the first place sets the city.
        await("the places around", () -> mapScreen.recyList.getAdapter().getItemCount() > 0);
        row(mapScreen.recyList, 0).performClick();
        returnResult(map, one, mapRequest);
        assertEquals("广东省深圳市南山区", form.tvShopCity.getText().toString());

        pick(form.frontImg.rlytAdd, photo("front.png"));
        await("the front photo", () -> form.frontImg.ivDelect.getVisibility() == View.VISIBLE);
        pick(form.shopInImg.rlytAdd, photo("inside.png"));
        await("the inside photo", () -> form.shopInImg.ivDelect.getVisibility() == View.VISIBLE);

        form.editName.setText("赵申请");
        form.editTel.setText(PHONE);
        form.editShopName.setText("赵记烘焙");
        form.editShopAddr.setText("科技园路1号");
        // With all fields set, saving sends step one and opens step two with the new shop's id.
        form.tvSure.performClick();
        Intent two = awaitStarted(BusinessInputTwoActivity.class);
        String id = two.getStringExtra("business_input_id");
        // The first save gives version 1, and the record starts at status 1, progress page 1.
        assertEquals(1, two.getIntExtra("business_input_version", 0));
        JsonObject saved = shop(id);
        assertEquals(1, saved.get("s_status").getAsInt());
        assertEquals(1, saved.get("s_rate_of_progress_page").getAsInt());
        JsonObject application = saved.getAsJsonObject("application");
        // The server keeps the category's code and the place's region code, not the text the form
        // shows.
        assertEquals("c0104", application.get("s_business_category").getAsString());
        assertEquals("s3001", application.get("c_belong_to").getAsString());
        assertEquals("440305", application.get("regionCode").getAsString());
        assertEquals("科技园路1号", application.get("s_house_number").getAsString());
        assertTrue(application.get("s_shop_front_name").getAsString().endsWith("front.png"));
        assertEquals("赵记烘焙", saved.get("s_name").getAsString());
        assertTrue(one.isFinishing());
    }

    @Test
    public void stepOneRefusesMissingFieldsAsItChecksThemAndKeepsTheDraft() throws Exception {
        ApplyResidenceActivity list = applicant();
        BusinessInputOneActivity one = stepOne(list);
        ActivityBusinessInputOneBinding form = screen(one);
        // Drains earlier requests so the check below sees only what the refused saves sent.
        stub.requested();
        form.tvSure.performClick();
        // A missing name is flagged by an animation on the field rather than a toast.
        assertNotNull("the name is flagged", form.editName.getAnimation());
        form.editName.setText("赵申请");
        // A phone number that is too short is flagged the same way.
        form.editTel.setText("1380000");
        form.tvSure.performClick();
        assertNotNull("the phone is flagged", form.editTel.getAnimation());
        form.editTel.setText(PHONE);
        form.tvSure.performClick();
        // Fields are checked in order, so the address is refused only after the name and phone
        // pass.
        assertEquals("经营地址不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertFalse(stub.requested().contains("subject/storeInformation"));

        // Finishing and reopening step one shows the typed values, which the form keeps as a local
        // draft.
        one.finish();
        BusinessInputOneActivity again = stepOne(list);
        ActivityBusinessInputOneBinding draft = screen(again);
        assertEquals("赵申请", draft.editName.getText().toString());
        assertEquals(PHONE, draft.editTel.getText().toString());
    }

    @Test
    public void stepTwoUploadsLicenceAndIdTakesDatesThenSavesAndOpensStepThree() throws Exception {
        // Row 4 is application s2009, waiting at step two.
        BusinessInputTwoActivity two = openRow(applicant(), 4, BusinessInputTwoActivity.class);
        assertEquals("s2009", two.getIntent().getStringExtra("business_input_id"));
        ActivityBusinessInputTwoBinding form = screen(two);
        form.tvNothing.performClick();
        assertEquals(View.VISIBLE, form.llytNothing.getVisibility());
        // With the no-licence option shown, saving needs the promise ticked first, and then a
        // licence photo.
        form.tvSure.performClick();
        assertEquals("请同意以上承诺信息", ShadowToast.getTextOfLatestToast());
        form.tvYes.performClick();
        form.tvSure.performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        pick(form.imgLicense.rlytAdd, photo("licence.png"));
        await("the licence", () -> form.imgLicense.ivDelect.getVisibility() == View.VISIBLE);
        form.editShopCode.setText("91440300MA5XXXXX09");
        form.editShopName.setText("深圳市宝安区赵家早餐店");
        form.editShopAddr.setText("深圳市宝安区新安三路5号");
        form.editShopUser.setText("赵申请");
        form.editShopUserCard.setText("440305199002021234");
        form.editShopUserPhone.setText(PHONE);
        form.tvCardStartTime.performClick();
        confirmPicker();
        // The picker's default is today.
        assertEquals(today(), form.tvCardStartTime.getText().toString());
        // The long-term toggle hides the end date field.
        form.tvCardEndTimeClick.performClick();
        assertTrue(form.tvCardEndTimeClick.isSelected());
        assertEquals(View.GONE, form.tvCardEndTime.getVisibility());
        pick(form.imgCard.rlytAdd, photo("id-front.png"));
        await("the ID front", () -> form.imgCard.ivDelect.getVisibility() == View.VISIBLE);
        pick(form.imgCardBack.rlytAdd, photo("id-back.png"));
        await("the ID back", () -> form.imgCardBack.ivDelect.getVisibility() == View.VISIBLE);
        form.tvShopTime.performClick();
        confirmPicker();
        form.editShopAdmin.setText("深圳市宝安区市场监督管理局");

        form.tvSure.performClick();
        Intent three = awaitStarted(BusinessInputThreeActivity.class);
        assertEquals("s2009", three.getStringExtra("business_input_id"));
        // Saving step two bumps the version to 2 and the record's progress page to 2.
        assertEquals(2, three.getIntExtra("business_input_version", 0));
        JsonObject saved = shop("s2009");
        assertEquals(2, saved.get("s_rate_of_progress_page").getAsInt());
        JsonObject application = saved.getAsJsonObject("application");
        // The stored end validity is a fixed long-term text, not a date.
        assertEquals("长期", application.get("papers_business_end_valid_time").getAsString());
        assertEquals(today(), application.get("papers_register_time").getAsString());
        assertTrue(application.get("papers_business_license").getAsString().endsWith("licence.png"));
        assertEquals("深圳市宝安区市场监督管理局", application.get("papers_licence_issuing_authority").getAsString());
        assertEquals("深圳市宝安区赵家早餐店", saved.get("s_fullname").getAsString());
    }

    @Test
    public void stepThreeIsPrefilledFromStepTwoTakesBankAndCityThenSavesAndOpensStepFour() throws Exception {
        // Row 3 is application s2008, at step three.
        BusinessInputThreeActivity three = openRow(applicant(), 3, BusinessInputThreeActivity.class);
        ActivityBusinessInputThreeBinding form = screen(three);
        // The ID fields arrive from step two's saved data once it loads.
        await("the ID data of step two", () -> "赵申请".equals(form.editIdName.getText().toString()));
        assertEquals("440305199002021234", form.editIdNo.getText().toString());
        assertEquals("2019-01-01", form.tvCardStartTime.getText().toString());
        assertTrue(form.tvCardEndTimeClick.isSelected());
        assertEquals(View.VISIBLE, form.imgCard.ivDelect.getVisibility());

        form.tvBankAddr.performClick();
        Intent cityRequest = awaitStarted(CityActivity.class);
        CityActivity cities = start(CityActivity.class, cityRequest);
        // Row 1 of the city list is the hot-city tags; the fourth tag is the city chosen here.
        FlowTagLayout hot = ItemCityLayoutBinding.bind(row(this.<ActivityCityBinding>screen(cities).recyList, 1)).flytTag;
        assertEquals("深圳", text(hot.getChildAt(3).findViewById(R.id.tv_tag)));
        hot.getChildAt(3).performClick();
        returnResult(cities, three, cityRequest);
        // The field shows the city's name, while the save below stores its code.
        await("the bank city's code", () -> "深圳".equals(form.tvBankAddr.getText().toString()));

        form.tvBank.performClick();
        // Confirming the bank dialog's default picks its first bank.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertEquals("中国银行", form.tvBank.getText().toString());
        form.editEmail.setText("zhao@mail.example");
        form.editBankName.setText("赵申请");
        form.editBankAddr.setText("中国银行深圳罗湖支行");
        form.editBankNo.setText("6216600000000008");
        form.tvSure.performClick();

        Intent four = awaitStarted(BusinessInputFourActivity.class);
        // Saving step three gives version 3, and the bank details go into the settlement part of
        // the record.
        assertEquals(3, four.getIntExtra("business_input_version", 0));
        JsonObject saved = shop("s2008");
        assertEquals(3, saved.get("s_rate_of_progress_page").getAsInt());
        assertEquals("440300", saved.getAsJsonObject("application").get("signatory_bank_address_code").getAsString());
        assertEquals("中国银行", saved.getAsJsonObject("settlement").get("signatory_deposit_bank").getAsString());
        assertEquals("6216600000000008", saved.getAsJsonObject("settlement").get("signatory_bank_numbers").getAsString());
    }

    @Test
    public void stepFourSubmitsTheChosenLevelAndTheApplicationWaitsForReview() {
        // The controller is kept so the list can be paused and resumed after the submit.
        ActivityController<ApplyResidenceActivity> list = applicantList();
        BusinessInputFourActivity four = openRow(list.get(), 5, BusinessInputFourActivity.class);
        ActivityBusinessInputFourBinding form = screen(four);
        // Before a level is chosen the list shows three items.
        await("the levels", () -> form.recyList.getAdapter().getItemCount() == 3);
        form.tvSure.performClick();
        assertEquals("请选择合作方案", ShadowToast.getTextOfLatestToast());

        form.tvLevel.performClick();
        RecyclerView levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recy_list);
        assertEquals(3, levels.getAdapter().getItemCount());
        // Choosing the second level from the popup changes the list below to four rows.
        row(levels, 1).performClick();
        assertEquals("标准合作", form.tvLevel.getText().toString());
        assertEquals(4, form.recyList.getAdapter().getItemCount());
        form.tvSure.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("当前选择为：标准合作", text(confirm.findViewById(R.id.tvText)));
        // Confirming submits; the server sets status 9 and stores the level's name.
        confirm.findViewById(R.id.tvSure).performClick();
        awaitToast("提交成功，请耐心等待审核。");
        assertTrue(four.isFinishing());
        assertEquals(9, shop("s2010").get("s_status").getAsInt());
        assertEquals("标准合作", shop("s2010").get("level_name").getAsString());

        // Pausing and resuming reloads the list, and row 5 then shows the application waiting for
        // review.
        list.pause().resume();
        RecyclerView rows = this.<ActivityApplyResidenceBinding>screen(list.get()).recyList;
        await("the list shows it waiting", () -> "待审核".equals(text(ItemApplyResidenceBinding.bind(row(rows, 5)).tvText)));
    }

    @Test
    public void aRejectedApplicationReopensAtStepOneFilledFromTheServerAndIsEditedThrough() {
        // A rejected application reopens step one in edit mode, filled from the server's record.
        BusinessInputOneActivity one = openRow(applicant(), 0, BusinessInputOneActivity.class);
        assertTrue(one.getIntent().getBooleanExtra("business_edit", false));
        ActivityBusinessInputOneBinding page1 = screen(one);
        await("page 1", () -> "赵家小吃".equals(page1.editShopName.getText().toString()));
        assertEquals("餐饮美食/中餐", page1.tvShopType.getText().toString());
        assertEquals("广东省深圳市南山区", page1.tvShopCity.getText().toString());
        assertEquals("学府路12号", page1.editShopAddr.getText().toString());
        assertEquals(View.VISIBLE, page1.frontImg.ivDelect.getVisibility());
        // s2001 is refused as a referrer by the server, so step two does not open until a valid
        // number is given.
        page1.editNo.setText("s2001");
        page1.tvSure.performClick();
        awaitToast("推荐人编号不存在");
        page1.editNo.setText("s3001");
        page1.editShopName.setText("赵家小吃(学府店)");
        page1.tvSure.performClick();

        Intent twoIntent = awaitStarted(BusinessInputTwoActivity.class);
        assertTrue(twoIntent.getBooleanExtra("business_edit", false));
        // Editing an existing application carries its version on: 5 here, then 7 after step three.
        assertEquals(5, twoIntent.getIntExtra("business_input_version", 0));
        BusinessInputTwoActivity two = start(BusinessInputTwoActivity.class, twoIntent);
        ActivityBusinessInputTwoBinding page2 = screen(two);
        await("page 2", () -> "91440300MA5XXXXX04".equals(page2.editShopCode.getText().toString()));
        assertTrue(page2.tvCardEndTimeClick.isSelected());
        assertEquals(View.VISIBLE, page2.imgLicense.ivDelect.getVisibility());
        page2.editShopUser.setText("赵新申");
        // A second step-two screen shows the unsaved edit, so edits go to the draft before any
        // save.
        ActivityBusinessInputTwoBinding reopened = screen(start(BusinessInputTwoActivity.class, twoIntent));
        await("page 2 again", () -> "91440300MA5XXXXX04".equals(reopened.editShopCode.getText().toString()));
        assertEquals("赵新申", reopened.editShopUser.getText().toString());
        page2.tvSure.performClick();

        BusinessInputThreeActivity three = start(BusinessInputThreeActivity.class, awaitStarted(BusinessInputThreeActivity.class));
        ActivityBusinessInputThreeBinding page3 = screen(three);
        // Step three takes the ID holder from step two's edit and the bank from the server's
        // record.
        await("page 3 with the ID holder of page 2", () -> "招商银行深圳科技园支行".equals(page3.editBankAddr.getText().toString())
                && "赵新申".equals(page3.editIdName.getText().toString()));
        assertEquals("招商银行", page3.tvBank.getText().toString());
        assertEquals("深圳", page3.tvBankAddr.getText().toString());
        page3.tvSure.performClick();

        Intent four = awaitStarted(BusinessInputFourActivity.class);
        assertEquals(7, four.getIntExtra("business_input_version", 0));
        JsonObject saved = shop("s2004");
        // After editing through step three, the server's status is 3 and the new shop name is
        // saved.
        assertEquals(3, saved.get("s_status").getAsInt());
        assertEquals("赵家小吃(学府店)", saved.get("s_name").getAsString());
        assertEquals(3, saved.get("s_rate_of_progress_page").getAsInt());
    }

    @Test
    public void cityListLocatesSearchesIndexesAndRecentresTheMap() throws Exception {
        BusinessInputOneActivity one = stepOne(applicant());
        ActivityBusinessInputOneBinding form = screen(one);
        form.tvShopCity.performClick();
        Intent mapRequest = awaitStarted(MapSelectActivity.class);
        MapSelectActivity map = start(MapSelectActivity.class, mapRequest);
        ActivityMapSelectBinding mapScreen = screen(map);
        await("the places around", () -> mapScreen.recyList.getAdapter().getItemCount() > 0);
        // The map screen starts on the located city.
        assertEquals("深圳市", mapScreen.tvCity.getText().toString());

        mapScreen.tvCity.performClick();
        Intent cityRequest = awaitStarted(CityActivity.class);
        CityActivity cities = start(CityActivity.class, cityRequest);
        ActivityCityBinding cityScreen = screen(cities);
        // The city list's first row shows the located city once location succeeds.
        await("the located city", () -> "深圳市".equals(locatedTag(cityScreen.recyList)));
        int all = cityScreen.recyList.getAdapter().getItemCount();

        // A one-character search narrows the list to 13 matches and hides the letter sidebar;
        // clearing it restores the full count.
        cityScreen.editSearch.setText("州");
        assertEquals(13, cityScreen.recyList.getAdapter().getItemCount());
        assertEquals(View.GONE, cityScreen.sidebar.getVisibility());
        cityScreen.editSearch.setText("");
        assertEquals(all, cityScreen.recyList.getAdapter().getItemCount());

        // Lays the list out again after row() made it 40000 pixels tall, so it scrolls and shows a
        // window of rows.
        cityScreen.recyList.requestLayout();
        await("the list back on the screen", () -> cityScreen.recyList.getHeight() < 40000);
        // Gives the sidebar a fixed 60 by 2700 size, so a touch's height maps to a known letter.
        cityScreen.sidebar.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2700, View.MeasureSpec.EXACTLY));
        cityScreen.sidebar.layout(0, 0, 60, 2700);
        cityScreen.sidebar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 750, 0));
        assertEquals("H", cityScreen.tvHint.getText().toString());
        LinearLayoutManager layout = (LinearLayoutManager) cityScreen.recyList.getLayoutManager();
        int h = ((CityAdapter) cityScreen.recyList.getAdapter()).getPositionForSection('H');
        // Jumping to H scrolls the list, so the section's row is on screen and the first visible
        // row is past the top rows.
        await("the H cities", () -> layout.findViewByPosition(h) != null && layout.findFirstVisibleItemPosition() > 1);
        assertEquals("H", ItemCityLayoutBinding.bind(layout.findViewByPosition(h)).tvLetter.getText().toString());

        // The first hot-city tag takes the map to another city, and searching there yields one
        // tip.
        ItemCityLayoutBinding.bind(row(cityScreen.recyList, 1)).flytTag.getChildAt(0).performClick();
        returnResult(cities, map, cityRequest);
        assertEquals("北京", mapScreen.tvCity.getText().toString());
        mapScreen.editSearch.setText("国贸");
        await("the tips", () -> mapScreen.recyTipList.getAdapter().getItemCount() == 1);
        row(mapScreen.recyTipList, 0).performClick();
        returnResult(map, one, mapRequest);
        assertEquals("北京市北京市朝阳区", form.tvShopCity.getText().toString());
        // Choosing a tip shows a dialog while the region code is looked up; the code counts as in
        // only once that dialog closes.
        Dialog lookup = ShadowDialog.getLatestDialog();
        await("the region code", () -> !lookup.isShowing());
        // The name is typed before the draft is read; the draft must then hold the region code the
        // lookup found.
        form.editName.setText("赵申请");
        assertTrue(((String) SpUtils.get(CacheKeys.buildBusinessOneKey(null), "")).contains("\"regionCode\":\"110105\""));
    }

    @Test
    public void aFailedLocationOffersARetryThatLocatesAgain() {
        // Location denied, so the city list's first tag shows the failure text with a retry.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BusinessInputThreeActivity three = openRow(applicant(), 3, BusinessInputThreeActivity.class);
        this.<ActivityBusinessInputThreeBinding>screen(three).tvBankAddr.performClick();
        CityActivity cities = start(CityActivity.class, awaitStarted(CityActivity.class));
        RecyclerView list = this.<ActivityCityBinding>screen(cities).recyList;
        await("the failure", () -> "定位失败，点击重试".equals(locatedTag(list)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // After location is granted, tapping the failure tag shows a locating text, then the city
        // once found.
        ItemCityLayoutBinding.bind(row(list, 0)).flytTag.getChildAt(0).performClick();
        assertEquals("定位中...", locatedTag(list));
        await("the located city", () -> "深圳市".equals(locatedTag(list)));
    }

    /** The text of the city list's location row. */
    private static String locatedTag(RecyclerView list) {
        return text(ItemCityLayoutBinding.bind(row(list, 0)).flytTag.getChildAt(0).findViewById(R.id.tv_tag));
    }

    @Test
    public void scanningACodeWithoutAnAcceptedPrefixIsRefused() throws Exception {
        BusinessInputOneActivity one = stepOne(applicant());
        ActivityBusinessInputOneBinding form = screen(one);
        form.ivQrcode.performClick();
        ScanCodeActivity scan = start(ScanCodeActivity.class, awaitStarted(ScanCodeActivity.class));
        // A plain web address lacks the accepted prefix: the scanner finishes with a toast and
        // RESULT_CANCELED, so step one gets no number.
        pick(this.<ActivityScanCodeBinding>screen(scan).ivAlbum, qrImage("https://www.merchant.example/shop/s2001"));
        await("the code is read", scan::isFinishing);
        assertEquals("扫码错误，请扫描正确的拓展码或推广码。", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }

    @Test
    public void anApplicationUnderReviewShowsItsDetailsAndAccountWithoutReviewButtons() {
        // Row 1 is under review and opens the detail screen for s2006 rather than a step.
        BusinessInputDetailActivity detail = openRow(applicant(), 1, BusinessInputDetailActivity.class);
        assertEquals("s2006", detail.getIntent().getStringExtra("shop_id"));
        ActivityBusinessInputDetailBinding view = screen(detail);
        await("the details", () -> "赵记面包坊".equals(view.tvShopName.getText().toString()));
        assertEquals("深圳市南山区赵记面包坊", view.tvShopNames.getText().toString());
        assertEquals("餐饮美食/烘焙甜点", view.tvShopType.getText().toString());
        assertEquals(2, view.recyList.getAdapter().getItemCount());
        assertEquals(1, view.recyLicenseList.getAdapter().getItemCount());
        assertEquals(1, view.recyDetailList.getAdapter().getItemCount());
        await("the account", () -> "中国建设银行".equals(view.tvBank.getText().toString()));
        assertEquals("对公账户", view.tvType.getText().toString());
        assertEquals("6217000000000006", view.tvAccount.getText().toString());
        // Under review, the detail hides its action buttons.
        assertEquals(View.GONE, view.llytClick.getVisibility());
    }
}
