/*
 * Holds the logged-in user for the whole process. The model object is cached in a static field and
 * mirrored as JSON through SpUtils under one fixed key. getUser loads it lazily from that store on
 * first use. The id, session and phone getters return an empty string instead of null.
 * checkAccount can also show a dialog leading to the settlement account editor.
 */
package com.brameza.yiyebusiness.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brameza.yiyebusiness.ui.activity.EditAccountActivity;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;

public class UserSession {

    private static com.brameza.yiyebusiness.model.UserSession currentUser;
    private static boolean accountPromptShown = false;

    /**
     * Clearing first blanks the stored entry, then the new JSON is written under the same key.
     */
    public static void saveUser(com.brameza.yiyebusiness.model.UserSession session) {
        clearUser();
        currentUser = session;
        SpUtils.put("user_info_yiyebusiness_1.0.3", JsonUtil.toJson(session));
    }

    public static void clearUser() {
        currentUser = null;
        SpUtils.put("user_info_yiyebusiness_1.0.3", "");
    }

    public static com.brameza.yiyebusiness.model.UserSession getUser() {
        // When nothing is stored the cache stays null, so each call reads the store again until a
        // user is saved.
        if (currentUser == null) {
            return loadUser();
        }
        return currentUser;
    }

    public static String getPhone() {
        if (getUser() == null) {
            return "";
        }
        return !TextUtils.isEmpty(getUser().getPhone()) ? getUser().getPhone() : "";
    }

    public static String getSessionId() {
        if (getUser() == null) {
            return "";
        }
        return !TextUtils.isEmpty(getUser().getSession_id()) ? getUser().getSession_id() : "";
    }

    public static String getUserId() {
        if (getUser() == null) {
            return "";
        }
        return !TextUtils.isEmpty(getUser().getUser_id()) ? getUser().getUser_id() : "";
    }

    private static com.brameza.yiyebusiness.model.UserSession loadUser() {
        String userJson = (String) SpUtils.get("user_info_yiyebusiness_1.0.3", "");
        if (!TextUtils.isEmpty(userJson)) {
            currentUser = JsonUtil.fromJson(userJson, com.brameza.yiyebusiness.model.UserSession.class);
            return currentUser;
        }
        return null;
    }

    /**
     * Shows the dialog only while accountPromptShown is false, and returns that flag, so a call
     * that shows the dialog returns false. Only setAccountPromptShown changes the flag. The button
     * opens EditAccountActivity with business_id as the "shop_id" extra.
     */
    public static boolean checkAccount(final Context context, final String business_id) {
        if (!accountPromptShown) {
            final ConfirmDialog dialog = ConfirmDialog.create(context);
            dialog.setMessage("暂无结算账户信息，请点击前往设置");
            dialog.setSureButton("去设置", v -> {
                Intent intent = new Intent(context, EditAccountActivity.class);
                intent.putExtra("shop_id", business_id);
                context.startActivity(intent);
            });
            dialog.show();
        }
        return accountPromptShown;
    }


    public static boolean isLoggedIn() {
        // Counts as logged in only when both user id and session id are non-empty; a stored user
        // missing either counts as logged out.
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getSessionId());
    }

    public static boolean hasPassword() {
        if (getUser() == null) {
            return false;
        }
        return getUser().isIf_exist_pass();
    }


    public static void setAccountPromptShown(boolean shown) {
        accountPromptShown = shown;
    }
}
