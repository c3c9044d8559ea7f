/*
 * Builds a typed holder for the login screen's views. inflate loads the activity_login layout,
 * attaches it to a parent only on request, and hands the root to bind. bind looks up ten required
 * child views by id and stores them in final fields. A caller may also pass an already inflated
 * root straight to bind. Lookups run one after another, and the first absent view ends binding
 * with a NullPointerException naming its resource, so a binding object exists only when every view
 * was found.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;


/**
 * Every field is final and set once by the private constructor, so the references stay tied to the
 * one root they were found under.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ClearEditTextView editPassword;
    @NonNull
    public final ClearEditTextView editTel;
    @NonNull
    public final ImageView ivAgreement;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llytPassword;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCodePassword;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvNext;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextView editPassword, @NonNull ClearEditTextView editTel, @NonNull ImageView ivAgreement, @NonNull ImageView ivEyes, @NonNull View line, @NonNull LinearLayout llytPassword, @NonNull TextView tvAgreement, @NonNull TextView tvCodePassword, @NonNull TextView tvForget, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.editPassword = editPassword;
        this.editTel = editTel;
        this.ivAgreement = ivAgreement;
        this.ivEyes = ivEyes;
        this.line = line;
        this.llytPassword = llytPassword;
        this.tvAgreement = tvAgreement;
        this.tvCodePassword = tvCodePassword;
        this.tvForget = tvForget;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root stays detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for it.
        // attachToRoot is always false, so the call returns the layout's own root rather than the
        // parent, and bind needs that root for its cast.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.edit_password;
        // findViewById searches rootView and its descendants. The cast expects a ClearEditTextView
        // under this id; a view of another class throws ClassCastException instead of the
        // missing-view error.
        ClearEditTextView editPassword = (ClearEditTextView) rootView.findViewById(R.id.edit_password);
        if (editPassword != null) {
            id = R.id.edit_tel;
            ClearEditTextView editTel = (ClearEditTextView) rootView.findViewById(R.id.edit_tel);
            if (editTel != null) {
                id = R.id.iv_agreement;
                ImageView ivAgreement = (ImageView) rootView.findViewById(R.id.iv_agreement);
                if (ivAgreement != null) {
                    id = R.id.iv_eyes;
                    ImageView ivEyes = (ImageView) rootView.findViewById(R.id.iv_eyes);
                    if (ivEyes != null) {
                        id = R.id.line;
                        View line = rootView.findViewById(R.id.line);
                        if (line != null) {
                            id = R.id.llyt_password;
                            LinearLayout llytPassword = (LinearLayout) rootView.findViewById(R.id.llyt_password);
                            if (llytPassword != null) {
                                id = R.id.tv_agreement;
                                TextView tvAgreement = (TextView) rootView.findViewById(R.id.tv_agreement);
                                if (tvAgreement != null) {
                                    id = R.id.tv_code_password;
                                    TextView tvCodePassword = (TextView) rootView.findViewById(R.id.tv_code_password);
                                    if (tvCodePassword != null) {
                                        id = R.id.tv_forget;
                                        TextView tvForget = (TextView) rootView.findViewById(R.id.tv_forget);
                                        if (tvForget != null) {
                                            id = R.id.tv_next;
                                            TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
                                            if (tvNext != null) {
                                                // Reached only after all ten lookups succeeded. The
                                                // root itself must be a LinearLayout, or this cast
                                                // throws.
                                                return new ActivityLoginBinding((LinearLayout) rootView, editPassword, editTel, ivAgreement, ivEyes, line, llytPassword, tvAgreement, tvCodePassword, tvForget, tvNext);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls through to here from whichever check failed first. For example, if
        // edit_tel is absent, id still holds R.id.edit_tel, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
