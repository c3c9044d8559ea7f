/*
 * Drives the shop-management screens under Robolectric against the server that StubServerRule
 * runs. Each test logs the partner in and starts screens either with start or by tapping and then
 * reading the intent from awaitStarted. It then checks both the bound views and the shop records
 * the server stored. Edit screens are opened for result, and their result intents are fed back by
 * hand with receiveResult, so the test decides when the parent sees a change. The click guards and
 * the account-prompt flag are statics, so they are cleared before each test, and pause clears the
 * guards again before each tap that must count. Every write to the server's live records holds the
 * server's lock.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitToast;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.field;
import static com.brameza.yiyebusiness.TestHelpers.fragmentBinding;
import static com.brameza.yiyebusiness.TestHelpers.row;
import static com.brameza.yiyebusiness.TestHelpers.start;
import static com.brameza.yiyebusiness.TestHelpers.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.TestHelpers;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputDetailBinding;
import com.brameza.yiyebusiness.databinding.ActivityEditShopBinding;
import com.brameza.yiyebusiness.databinding.ActivityEditShopDescBinding;
import com.brameza.yiyebusiness.databinding.ActivityEditShopTagBinding;
import com.brameza.yiyebusiness.databinding.ActivityEditShopTimeBinding;
import com.brameza.yiyebusiness.databinding.ActivityQrCodeBinding;
import com.brameza.yiyebusiness.databinding.ActivityShopDetailBinding;
import com.brameza.yiyebusiness.databinding.ActivityWechatCodeBinding;
import com.brameza.yiyebusiness.databinding.DialogInputBinding;
import com.brameza.yiyebusiness.databinding.DialogShareBinding;
import com.brameza.yiyebusiness.databinding.DialogSpaceBinding;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;
import com.brameza.yiyebusiness.databinding.DialogTimeBinding;
import com.brameza.yiyebusiness.databinding.FragmentHomeBinding;
import com.brameza.yiyebusiness.databinding.ItemApplyResidenceBinding;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.InputDialog;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.brameza.yiyebusiness.dialog.ShareDialog;
import com.brameza.yiyebusiness.dialog.TimePickerDialog;
import com.brameza.yiyebusiness.fragment.HomeFragment;
import com.brameza.yiyebusiness.model.MenuItem;
import com.brameza.yiyebusiness.model.PageResult2;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.util.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;

/**
 * Shop management: the shop list from Home, the shop detail with its pictures and
 * licence visibility, the edit screens that hand the changed shop back, the QR codes with saving
 * and sharing, and the signing QR code, each after a real login against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Login phone of the partner account whose shops, such as s2001, the server data holds; every
     * login in this class uses it with the same fixed password.
     */
    private static final String PARTNER = "13800000001";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * The click guards keep their last time, and UserSession the account check, in statics, which
     * outlive each test.
     */
    @Before
    public void resetStatics() {
        // Clearing the guards here means no click from an earlier test blocks the first tap of
        // this one.
        pause();
        UserSession.setAccountPromptShown(false);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Logs the partner in, opens Home and taps the menu entry titled title; the intent it starts. */
    private Intent fromHome(String title, Class<? extends Activity> screen) {
        // loginWithPassword returns the intent that starts IndexActivity; setup() drives the
        // activity to resumed so its fragments are attached and can report isVisible.
        Intent index = stub.loginWithPassword(PARTNER, "123456", IndexActivity.class);
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class, index).setup().get();
        FragmentHomeBinding homeBinding = null;
        // Only a visible HomeFragment counts; if none is found the binding stays null and the
        // assertNotNull below fails the test.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.isVisible()) {
                homeBinding = fragmentBinding(fragment);
            }
        }
        assertNotNull(homeBinding);
        RecyclerView menu = homeBinding.recyClickList;
        // Waits until Home's account check has run, then clears the click guards so the menu tap
        // is not swallowed as a repeat of an earlier click.
        await("the account check", TestHelpers::accountPromptShown);
        pause();
        // The row is found by the MenuItem title rather than by position, so the menu's order does
        // not matter; an unknown title ends in indexOf's AssertionError.
        row(menu, indexOf(menu, item -> ((MenuItem) item).getTitle().equals(title))).performClick();
        // The returned intent is what callers pass to start, so the screen is built with exactly
        // the extras Home put in.
        return awaitStarted(screen);
    }

    private ShopDetailActivity shopDetail() {
        stub.loginWithPassword(PARTNER, "123456", IndexActivity.class);
        // Starts the detail directly with shop id s2001 rather than through the list; the login
        // above still runs first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shop_id", "s2001");
        ShopDetailActivity detail = start(ShopDetailActivity.class, intent);
        ActivityShopDetailBinding binding = binding(detail);
        // Waiting for the shop name means the detail's load has finished, so callers can read the
        // other fields without awaiting again.
        await("the shop", () -> binding.tvShopName.getText().toString().equals("一叶小馆"));
        return detail;
    }

    /** Opens the edit screen that view starts for result; the started intent is returned in started[0]. */
    private <A extends Activity> A open(View view, Class<A> screen, Intent[] started) {
        pause();
        view.performClick();
        // The intent is kept for the caller because receiveResult later needs the exact intent the
        // parent started for result.
        started[0] = awaitStarted(screen);
        return start(screen, started[0]);
    }

    /** The binding of the newest dialog, once one of type is showing. */
    private static <B> B dialog(Class<? extends Dialog> type) {
        // Both conditions are needed: the latest dialog may still be an earlier one, or be of the
        // right type but not yet showing. The binding is read from BaseDialog's private field, and
        // B is whatever type the caller assigns it to.
        await(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return field(BaseDialog.class, ShadowDialog.getLatestDialog(), "binding");
    }

    private static int indexOf(RecyclerView list, java.util.function.Predicate<Object> which) {
        // Relies on the list using the app's BindingAdapter, whose getItem exposes each row's
        // model to the predicate.
        BindingAdapter<?, ?> adapter = (BindingAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (which.test(adapter.getItem(i))) {
                return i;
            }
        }
        // A missing row fails the test here instead of yielding an index that row would then be
        // asked for.
        throw new AssertionError("no such row");
    }

    /**
     * Lets the next click past the guards against rapid clicks, which compare the wall clock with
     * the last click's time kept in a static.
     */
    private static void pause() {
        try {
            // Both guards are reset, because DebouncedClickListener and AppUtils each keep their
            // own static lastClickTime.
            for (Class<?> type : new Class<?>[]{DebouncedClickListener.class, AppUtils.class}) {
                Field field = type.getDeclaredField("lastClickTime");
                field.setAccessible(true);
                // Zero makes the last click look long past, so the next click passes; setLong with
                // a null target works only because the field is static.
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field surfaces as a test failure rather than as a silently
            // skipped reset.
            throw new AssertionError(e);
        }
    }

    private JsonObject shop(String id) {
        // Reads the stored shop with the given _id from the server's shops collection, so
        // assertions check what was saved and not only what a screen shows.
        return stub.record("shops", "_id", id);
    }

    // ---- the shop list ----------------------------------------------------------------

    @Test
    public void shopListShowsEachStatusAndARowOpensTheScreenItsStatusSays() {
        UnionAdminActivity list = start(UnionAdminActivity.class, fromHome("店铺管理", UnionAdminActivity.class));
        SmartRecyclerviewBinding binding = binding(list);
        // The partner's list holds four shops, one per status checked below; rows are then looked
        // up by name, so their order does not matter.
        await("the shops", () -> binding.recyList.getAdapter().getItemCount() == 4);
        RecyclerView rows = binding.recyList;

        ItemApplyResidenceBinding approved = ItemApplyResidenceBinding.bind(row(rows, byName(rows, "一叶小馆")));
        assertEquals("审核通过", approved.tvText.getText().toString());
        assertEquals("100%", approved.tvProgressbar.getText().toString());
        ItemApplyResidenceBinding filling = ItemApplyResidenceBinding.bind(row(rows, byName(rows, "一叶茶舍")));
        assertEquals("资料填写中", filling.tvText.getText().toString());
        assertEquals("继续填写", filling.tvStatus.getText().toString());
        assertEquals("50%", filling.tvProgressbar.getText().toString());
        ItemApplyResidenceBinding rejected = ItemApplyResidenceBinding.bind(row(rows, byName(rows, "一叶花店")));
        assertEquals("审核驳回", rejected.tvText.getText().toString());
        assertEquals("门头照片与店铺名称不符", rejected.tvDesc.getText().toString());
        assertEquals(View.VISIBLE, rejected.tvDesc.getVisibility());
        assertEquals(View.GONE, rejected.progressbar.getVisibility());
        ItemApplyResidenceBinding signing = ItemApplyResidenceBinding.bind(row(rows, byName(rows, "一叶面包坊")));
        assertEquals("待平台审核", signing.tvText.getText().toString());
        assertEquals(View.VISIBLE, signing.tvQrcode.getVisibility());

        // Each status routes a tap to a different screen: approved opens the detail, filling
        // resumes the input flow at step three with the shop id and version, rejected reopens step
        // one in edit mode, and awaiting review opens the application detail.
        approved.getRoot().performClick();
        assertEquals("s2001", awaitStarted(ShopDetailActivity.class).getStringExtra("shop_id"));
        filling.getRoot().performClick();
        Intent step = awaitStarted(BusinessInputThreeActivity.class);
        assertEquals("s2002", step.getStringExtra("business_input_id"));
        // The default 0 would mean no version was passed; the shop's version 2 must travel with
        // the id.
        assertEquals(2, step.getIntExtra("business_input_version", 0));
        rejected.getRoot().performClick();
        assertTrue(awaitStarted(BusinessInputOneActivity.class).getBooleanExtra("business_edit", false));
        signing.getRoot().performClick();
        assertEquals("s2801", awaitStarted(BusinessInputDetailActivity.class).getStringExtra("shop_id"));
    }

    private static int byName(RecyclerView rows, String name) {
        // Rows of the shop list carry ServiceRecord models, matched here on s_name.
        return indexOf(rows, item -> ((ServiceRecord) item).getS_name().equals(name));
    }

    @Test
    public void anApplicationOpensItsReadOnlyDetail() {
        stub.loginWithPassword(PARTNER, "123456", IndexActivity.class);
        BusinessInputDetailActivity detail = start(BusinessInputDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessInputDetailActivity.class).putExtra("shop_id", "s2801"));
        ActivityBusinessInputDetailBinding binding = binding(detail);
        await("the application", () -> binding.tvShopName.getText().toString().equals("一叶面包坊"));
        assertEquals("13912340801", binding.tvTel.getText().toString());
        assertEquals("美食 / 烘焙", binding.tvShopType.getText().toString());
        // The account line is awaited on its own rather than assumed to be loaded together with
        // the name.
        await("the account", () -> binding.tvAccount.getText().toString().equals("未知"));
        assertEquals(View.GONE, binding.llytClick.getVisibility());
    }

    // ---- shop detail, pictures, licence -----------------------------------------------

    @Test
    public void detailShowsTheShopAndAPickedPictureIsUploaded() throws IOException {
        ShopDetailActivity detail = shopDetail();
        ActivityShopDetailBinding binding = binding(detail);
        assertEquals("杭州一叶小馆餐饮有限公司", binding.tvShopNames.getText().toString());
        assertEquals("13912340001", binding.tvTel.getText().toString());
        assertEquals("09:00-21:00", binding.tvShopTime.getText().toString());
        assertEquals("免费WiFi、可停车", binding.tvTags.getText().toString());
        assertEquals("营业中", binding.tvState.getText().toString());
        assertEquals("保密", binding.tvLicense.getText().toString());
        // recyList shows the two stored pictures plus a trailing add tile, which makes three rows,
        // so row 2 below is the add tile.
        assertEquals(3, binding.recyDetailList.getAdapter().getItemCount());
        assertEquals(1, binding.recyLicenseList.getAdapter().getItemCount());
        assertEquals(3, binding.recyList.getAdapter().getItemCount());

        row(binding.recyList, 2).findViewById(R.id.rlyt_add).performClick();
        assertNotNull(awaitStarted(PictureSelectorActivity.class));
        // A small file is written to the cache directory so the picker result points at a real
        // path the upload can read.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "counter.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        media.setMimeType("image/jpeg");
        // Calls the picker library's static result listener directly, as if the user had chosen
        // the file; the selector screen itself is never driven.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        awaitToast("上传完成");
        JsonArray pictures = shop("s2001").getAsJsonArray("s_pics");
        // The upload appends: the two existing paths plus the new one make three, the new one
        // last, and the version goes from 1 to 2; the list grows to three pictures plus the add
        // tile.
        assertEquals(3, pictures.size());
        assertTrue(pictures.get(2).getAsString().endsWith("counter.jpg"));
        assertEquals(2, shop("s2001").get("version").getAsInt());
        assertEquals(4, binding.recyList.getAdapter().getItemCount());
    }

    @Test
    public void deletingAPictureThenShowingTheLicenceEachRaiseTheVersion() {
        ShopDetailActivity detail = shopDetail();
        ActivityShopDetailBinding binding = binding(detail);
        // Deletes the first picture; the one stored path left below shows which one went, and the
        // list drops to one picture plus the add tile.
        row(binding.recyList, 0).findViewById(R.id.iv_delect).performClick();
        await("the deletion", () -> binding.recyList.getAdapter().getItemCount() == 2);
        assertEquals("[\"upload/shop/s2001-hall.jpg\"]", shop("s2001").getAsJsonArray("s_pics").toString());

        binding.llytLicense.performClick();
        DialogSpaceBinding picker = dialog(OptionPickerDialog.class);
        // turn moves the wheel to index 1, the second option, which the detail then shows as 公开
        // and stores as q_choice true.
        turn(picker.wheel, 1);
        picker.tvSure.performClick();
        await("the licence shown", () -> binding.tvLicense.getText().toString().equals("公开"));
        assertTrue(shop("s2001").get("q_choice").getAsBoolean());
        // Two changes after loading, the deletion and the licence, take the version from 1 to 3.
        assertEquals(3, shop("s2001").get("version").getAsInt());
    }

    // ---- the edit screens -------------------------------------------------------------

    @Test
    public void phoneAndStateAreSavedAndTheDetailShowsThem() {
        ShopDetailActivity detail = shopDetail();
        Intent[] started = new Intent[1];
        EditShopActivity edit = open(((ActivityShopDetailBinding) binding(detail)).llytShop, EditShopActivity.class, started);
        ActivityEditShopBinding binding = binding(edit);
        assertEquals("免费WiFi、可停车", binding.tvTag.getText().toString());

        pause();
        binding.llytTel.performClick();
        DialogInputBinding input = dialog(InputDialog.class);
        // The dialog must stay open after the ten-digit number, so the same input binding can take
        // the corrected eleven-digit one.
        input.editText.setText("1398765432");
        input.tvSure.performClick();
        assertTrue("ten digits are refused", ShadowDialog.getLatestDialog().isShowing());
        input.editText.setText("13987654321");
        input.tvSure.performClick();
        awaitToast("电话已保存");
        assertEquals("13987654321", binding.tvTel.getText().toString());

        pause();
        binding.llytStatus.performClick();
        DialogSpaceBinding picker = dialog(OptionPickerDialog.class);
        // Index 1 of the status wheel is 歇业, stored as s_state 2.
        turn(picker.wheel, 1);
        picker.tvSure.performClick();
        awaitToast("营业状态已保存");
        assertEquals("歇业", binding.tvState.getText().toString());
        JsonObject shop = shop("s2001");
        assertEquals("13987654321", shop.get("s_phone").getAsString());
        assertEquals(2, shop.get("s_state").getAsInt());
        // Two saves, phone then state, take the version from 1 to 3.
        assertEquals(3, shop.get("version").getAsInt());

        // Hands the editor's result intent to the detail as the answer to the request started in
        // open; the detail must show the changed phone and state from it.
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        ActivityShopDetailBinding shown = binding(detail);
        assertEquals("13987654321", shown.tvTel.getText().toString());
        assertEquals("歇业", shown.tvState.getText().toString());
    }

    @Test
    public void hoursAndTagsComeBackThroughTheShopEditor() {
        // A shop with no hours yet: the time screen offers its layout's 08:00 and 22:00.
        synchronized (stub.server()) {
            // Removes s_time from the stored record under the server's lock, because the server
            // reads the same data while it serves requests.
            stub.liveRecord("shops", "_id", "s2001").remove("s_time");
        }
        ShopDetailActivity detail = shopDetail();
        Intent[] started = new Intent[1];
        // child holds the intents the editor starts for its own sub-screens, kept apart from
        // started, which belongs to the detail's request.
        Intent[] child = new Intent[1];
        EditShopActivity edit = open(((ActivityShopDetailBinding) binding(detail)).llytShop, EditShopActivity.class, started);
        ActivityEditShopBinding editBinding = binding(edit);

        EditShopTimeActivity time = open(editBinding.llytTime, EditShopTimeActivity.class, child);
        ActivityEditShopTimeBinding timeBinding = binding(time);
        assertEquals("08:00", timeBinding.tvStartTime.getText().toString());
        assertEquals("22:00", timeBinding.tvEndTime.getText().toString());
        pause();
        timeBinding.tvStartTime.performClick();
        DialogTimeBinding clock = dialog(TimePickerDialog.class);
        // With no stored hours the start is 08:00, so the hour wheel opens at index 8.
        assertEquals(8, clock.wheelOne.getCurrentItem());
        // turn moves a wheel to an index: hour index 8 and minute index 30 give 08:30, while the
        // end stays at 22:00.
        turn(clock.wheelOne, 8);
        turn(clock.wheelTwo, 30);
        clock.tvSure.performClick();
        assertEquals("08:30", timeBinding.tvStartTime.getText().toString());
        pause();
        timeBinding.tvSure.performClick();
        // The time screen finishes only after the save, so isFinishing is awaited before the
        // stored value is read.
        await("hours saved", time::isFinishing);
        assertEquals("08:30-22:00", shop("s2001").get("s_time").getAsString());
        // The time screen's result goes to the editor, not the detail; the editor must show the
        // new hours and, when reopened, start from them.
        shadowOf(edit).receiveResult(child[0], Activity.RESULT_OK, shadowOf(time).getResultIntent());
        assertEquals("08:30-22:00", editBinding.tvTime.getText().toString());
        ActivityEditShopTimeBinding again = binding(open(editBinding.llytTime, EditShopTimeActivity.class, child));
        assertEquals("08:30", again.tvStartTime.getText().toString());

        EditShopTagActivity tags = open(editBinding.llytTag, EditShopTagActivity.class, child);
        ActivityEditShopTagBinding tagBinding = binding(tags);
        pause();
        // On the tag screen tvSure opens the input dialog for a new tag.
        tagBinding.tvSure.performClick();
        DialogInputBinding input = dialog(InputDialog.class);
        input.editText.setText("宠物友好");
        input.tvSure.performClick();
        // Two tags plus the new one make three rows; deleting row 0 then removes the first tag,
        // which leaves the two in the stored array below.
        await("the tag added", () -> tagBinding.recyList.getAdapter().getItemCount() == 3);
        pause();
        row(tagBinding.recyList, 0).findViewById(R.id.tv_delect).performClick();
        await("the tag removed", () -> tagBinding.recyList.getAdapter().getItemCount() == 2);
        assertEquals("[\"可停车\",\"宠物友好\"]", shop("s2001").getAsJsonArray("s_tags").toString());
        // The hours, the added tag and the removed tag are three saves, taking the version from 1
        // to 4.
        assertEquals(4, shop("s2001").get("version").getAsInt());
        shadowOf(edit).receiveResult(child[0], Activity.RESULT_OK, shadowOf(tags).getResultIntent());
        assertEquals("可停车、宠物友好", editBinding.tvTag.getText().toString());

        // The editor's own result, carrying both the hours and the tags, goes back to the detail
        // last.
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        ActivityShopDetailBinding shown = binding(detail);
        assertEquals("08:30-22:00", shown.tvShopTime.getText().toString());
        assertEquals("可停车、宠物友好", shown.tvTags.getText().toString());
    }

    @Test
    public void aShortDescriptionIsRefusedAndALongerOneSaved() {
        ShopDetailActivity detail = shopDetail();
        Intent[] started = new Intent[1];
        EditShopDescActivity desc = open(((ActivityShopDetailBinding) binding(detail)).llytDesc, EditShopDescActivity.class, started);
        ActivityEditShopDescBinding binding = binding(desc);
        binding.editDesc.setText("好吃不贵");
        binding.tvSure.performClick();
        // The toast is read at once without awaiting, and the screen stays open for another try.
        assertEquals("店铺介绍不能为空，且不得少于8个汉字。", ShadowToast.getTextOfLatestToast());
        assertFalse(desc.isFinishing());

        // The guards are cleared because the refused tap just above set them.
        pause();
        binding.editDesc.setText("杭帮家常菜，现点现做，欢迎光临。");
        binding.tvSure.performClick();
        await("the description saved", desc::isFinishing);
        assertEquals("杭帮家常菜，现点现做，欢迎光临。", shop("s2001").get("s_info").getAsString());
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, shadowOf(desc).getResultIntent());
        assertEquals("杭帮家常菜，现点现做，欢迎光临。", ((ActivityShopDetailBinding) binding(detail)).tvDesc.getText().toString());
    }

    @Test
    public void anEditOnAShopChangedElsewhereIsRefused() {
        ShopDetailActivity detail = shopDetail();
        Intent[] started = new Intent[1];
        EditShopDescActivity desc = open(((ActivityShopDetailBinding) binding(detail)).llytDesc, EditShopDescActivity.class, started);
        synchronized (stub.server()) {
            // Raises the stored version to 2 while the editor is open, so its save, made against
            // the shop as loaded earlier, is refused.
            stub.liveRecord("shops", "_id", "s2001").addProperty("version", 2);
        }
        ActivityEditShopDescBinding binding = binding(desc);
        binding.editDesc.setText("杭帮家常菜，现点现做，欢迎光临。");
        binding.tvSure.performClick();
        awaitToast("店铺信息已更新，请刷新后重试");
        assertFalse(desc.isFinishing());
        // The stored description is unchanged and no OK result is set, so the detail has nothing
        // to apply.
        assertEquals("主营家常杭帮菜，食材当日采购，欢迎光临。", shop("s2001").get("s_info").getAsString());
        assertEquals("no changed shop goes back", Activity.RESULT_CANCELED, shadowOf(desc).getResultCode());
    }

    // ---- QR codes --------------------------------------------------------------

    @Test
    public void qrCodesAreListedShownSavedAndSharedWithoutWeChat() {
        // 二维码 is the Home menu entry of the QR code list.
        QrCodeListActivity list = start(QrCodeListActivity.class, fromHome("二维码", QrCodeListActivity.class));
        SmartRecyclerviewBinding listBinding = binding(list);
        await("the codes", () -> listBinding.recyList.getAdapter().getItemCount() == 2);
        // The row is chosen by its q_name, so the order of the two codes does not matter.
        int expansion = indexOf(listBinding.recyList, item -> ((PageResult2.PageItem) item).getQ_name().equals("拓展码"));
        pause();
        row(listBinding.recyList, expansion).performClick();
        Intent shown = awaitStarted(QrCodeActivity.class);
        // The tapped row's model travels as the Serializable extra qrcode_bean.
        assertEquals("一叶小馆", ((PageResult2.PageItem) shown.getSerializableExtra("qrcode_bean")).getTitle());

        QrCodeActivity code = start(QrCodeActivity.class, shown);
        ActivityQrCodeBinding binding = binding(code);
        assertEquals("拓展码：s2001", binding.tvShopNo.getText().toString());
        // The QR image is set after the screen starts, so its drawable is awaited before saving.
        await("the QR image", () -> binding.ivQrcode.getDrawable() != null);

        // The album stream is registered before the save tap so the image written to MediaStore
        // lands in it; a non-empty stream shows bytes were written.
        ByteArrayOutputStream album = album();
        code.findViewById(R.id.tv_right).performClick();
        awaitToast("图片已保存至相册");
        assertTrue(album.size() > 0);

        binding.tvShare.performClick();
        DialogShareBinding share = dialog(ShareDialog.class);
        // WeChat is not installed under Robolectric, so choosing it leads to the ConfirmDialog
        // saying so instead of sharing.
        share.tvWechat.performClick();
        DialogSureLayoutBinding notice = dialog(ConfirmDialog.class);
        assertEquals("该手机未安装微信应用", notice.tvText.getText().toString());
    }

    /** The stream that the album's next image is written to. */
    private static ByteArrayOutputStream album() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Resets the resolver's insert ids and registers the stream for id 1 of the images
        // collection, the pair the tests rely on for the next saved image to reach this stream.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);
        return image;
    }

    @Test
    public void signingQrCodeIsShownFromTheListAndSaved() {
        UnionAdminActivity list = start(UnionAdminActivity.class, fromHome("店铺管理", UnionAdminActivity.class));
        SmartRecyclerviewBinding listBinding = binding(list);
        await("the shops", () -> listBinding.recyList.getAdapter().getItemCount() == 4);
        ItemApplyResidenceBinding signing = ItemApplyResidenceBinding.bind(row(listBinding.recyList, byName(listBinding.recyList, "一叶面包坊")));
        // Only the row awaiting review shows tvQrcode, as the list test checks; tapping it opens
        // the signing code with the shop's stored sign_url.
        signing.tvQrcode.performClick();
        Intent intent = awaitStarted(WechatCodeActivity.class);
        assertEquals(shop("s2801").get("sign_url").getAsString(), intent.getStringExtra("sign_url"));

        WechatCodeActivity code = start(WechatCodeActivity.class, intent);
        ImageView image = ((ActivityWechatCodeBinding) binding(code)).ivImg;
        // The signing image is set after start, so it is awaited before the save tap.
        await("the signing QR image", () -> image.getDrawable() != null);
        ByteArrayOutputStream album = album();
        code.findViewById(R.id.tv_right).performClick();
        awaitToast("图片已保存至相册");
        assertTrue(album.size() > 0);
    }
}
