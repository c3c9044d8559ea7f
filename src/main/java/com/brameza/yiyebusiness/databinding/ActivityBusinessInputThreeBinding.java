/*
 * Binds the views of the activity_business_input_three layout: seven edit fields, three included
 * item layouts held as nested ItemAfterLayoutBinding objects, one ImageView, one LinearLayout and
 * ten TextViews. The inflate overloads produce the view tree and hand its root to bind, which
 * finds each required child by id in a fixed order and constructs the binding only if every one
 * exists. Any absent id aborts with a NullPointerException naming that id, so callers never
 * receive an object with a null field. The references are final and tied to the one tree passed to
 * bind, so a newly inflated tree needs a new binding.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


/**
 * The constructor is private, so bind is the only path to an instance, and bind calls it only
 * after all 22 child lookups succeed.
 */
public final class ActivityBusinessInputThreeBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the layout, never exposed as a field; callers attach or display the
     * tree through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editBankAddr;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editBankName;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editBankNo;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editBankTel;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editEmail;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editIdName;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editIdNo;
    /**
     * imgCard, imgCardBack and imgProve are nested bindings over included layouts rather than
     * views; each was built from the view that bind found under its include id.
     */
    @NonNull
    public final ItemAfterLayoutBinding imgCard;
    @NonNull
    public final ItemAfterLayoutBinding imgCardBack;
    @NonNull
    public final ItemAfterLayoutBinding imgProve;
    @NonNull
    public final android.widget.ImageView ivRequired;
    /**
     * Declared as LinearLayout, so bind assigns findViewById's result to that type; a view with id
     * llyt_prove of another class would fail with ClassCastException rather than the missing-view
     * error, and the same holds for every typed field here.
     */
    @NonNull
    public final android.widget.LinearLayout llytProve;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvBankAddr;
    @NonNull
    public final android.widget.TextView tvCardEndTime;
    @NonNull
    public final android.widget.TextView tvCardEndTimeClick;
    @NonNull
    public final android.widget.TextView tvCardStartTime;
    @NonNull
    public final android.widget.TextView tvEnterprise;
    @NonNull
    public final android.widget.TextView tvLegalPerson;
    @NonNull
    public final android.widget.TextView tvOperator;
    @NonNull
    public final android.widget.TextView tvPersonal;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Stores the references without checks; the argument list in bind must match this order
     * exactly, because many adjacent parameters share a type and a swap would still compile but
     * wire the wrong view to a field.
     */
    private ActivityBusinessInputThreeBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editBankAddr,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editBankName,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editBankNo,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editBankTel,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editEmail,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editIdName,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editIdNo,
            @NonNull ItemAfterLayoutBinding imgCard,
            @NonNull ItemAfterLayoutBinding imgCardBack,
            @NonNull ItemAfterLayoutBinding imgProve,
            @NonNull android.widget.ImageView ivRequired,
            @NonNull android.widget.LinearLayout llytProve,
            @NonNull android.widget.TextView tvBank,
            @NonNull android.widget.TextView tvBankAddr,
            @NonNull android.widget.TextView tvCardEndTime,
            @NonNull android.widget.TextView tvCardEndTimeClick,
            @NonNull android.widget.TextView tvCardStartTime,
            @NonNull android.widget.TextView tvEnterprise,
            @NonNull android.widget.TextView tvLegalPerson,
            @NonNull android.widget.TextView tvOperator,
            @NonNull android.widget.TextView tvPersonal,
            @NonNull android.widget.TextView tvSure) {
        this.rootView = rootView;
        this.editBankAddr = editBankAddr;
        this.editBankName = editBankName;
        this.editBankNo = editBankNo;
        this.editBankTel = editBankTel;
        this.editEmail = editEmail;
        this.editIdName = editIdName;
        this.editIdNo = editIdNo;
        this.imgCard = imgCard;
        this.imgCardBack = imgCardBack;
        this.imgProve = imgProve;
        this.ivRequired = ivRequired;
        this.llytProve = llytProve;
        this.tvBank = tvBank;
        this.tvBankAddr = tvBankAddr;
        this.tvCardEndTime = tvCardEndTime;
        this.tvCardEndTimeClick = tvCardEndTimeClick;
        this.tvCardStartTime = tvCardStartTime;
        this.tvEnterprise = tvEnterprise;
        this.tvLegalPerson = tvLegalPerson;
        this.tvOperator = tvOperator;
        this.tvPersonal = tvPersonal;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessInputThreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is inflated without a parent, so layout
        // params declared on it are not turned into params of any container, and it stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessInputThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; parent only supplies layout params, and bind must
        // receive the inflated root, whereas inflate with true would return the parent.
        android.view.View root = inflater.inflate(R.layout.activity_business_input_three, parent, false);
        // Attaching is done here instead; parent may be null only when attachToParent is false,
        // because addView on a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView becomes getRoot's value and is cast to LinearLayout, so it must be the layout's top
     * element, not a container holding it or a child within it.
     */
    @NonNull
    public static ActivityBusinessInputThreeBinding bind(@NonNull android.view.View rootView) {

        // Each step assigns id before its lookup, so on failure id names the first missing view,
        // and that value is read after the block.
        int id;
        missingId:
        {
            // Lookups follow the field order, and the first null ends the search: if both
            // edit_email and tv_sure are absent, only edit_email is reported.
            id = R.id.edit_bank_addr;
            com.brameza.yiyebusiness.widget.ClearEditTextView editBankAddr = rootView.findViewById(id);
            if (editBankAddr != null) {
                id = R.id.edit_bank_name;
                com.brameza.yiyebusiness.widget.ClearEditTextView editBankName = rootView.findViewById(id);
                if (editBankName != null) {
                    id = R.id.edit_bank_no;
                    com.brameza.yiyebusiness.widget.ClearEditTextView editBankNo = rootView.findViewById(id);
                    if (editBankNo != null) {
                        id = R.id.edit_bank_tel;
                        com.brameza.yiyebusiness.widget.ClearEditTextView editBankTel = rootView.findViewById(id);
                        if (editBankTel != null) {
                            id = R.id.edit_email;
                            com.brameza.yiyebusiness.widget.ClearEditTextView editEmail = rootView.findViewById(id);
                            if (editEmail != null) {
                                id = R.id.edit_id_name;
                                com.brameza.yiyebusiness.widget.ClearEditTextView editIdName = rootView.findViewById(id);
                                if (editIdName != null) {
                                    id = R.id.edit_id_no;
                                    com.brameza.yiyebusiness.widget.ClearEditTextView editIdNo = rootView.findViewById(id);
                                    if (editIdNo != null) {
                                        id = R.id.img_card;
                                        // For an include, the lookup returns the include's root
                                        // view as a plain View, which is passed to
                                        // ItemAfterLayoutBinding.bind before any of the later
                                        // lookups run.
                                        android.view.View _imgCard = rootView.findViewById(id);
                                        if (_imgCard != null) {
                                            ItemAfterLayoutBinding imgCard = ItemAfterLayoutBinding.bind(_imgCard);
                                            id = R.id.img_card_back;
                                            android.view.View _imgCardBack = rootView.findViewById(id);
                                            if (_imgCardBack != null) {
                                                ItemAfterLayoutBinding imgCardBack = ItemAfterLayoutBinding.bind(_imgCardBack);
                                                id = R.id.img_prove;
                                                android.view.View _imgProve = rootView.findViewById(id);
                                                if (_imgProve != null) {
                                                    ItemAfterLayoutBinding imgProve = ItemAfterLayoutBinding.bind(_imgProve);
                                                    id = R.id.iv_required;
                                                    // findViewById searches rootView and all its
                                                    // descendants, so if an id occurs more than once in
                                                    // the tree, the first match found is the one bound.
                                                    android.widget.ImageView ivRequired = rootView.findViewById(id);
                                                    if (ivRequired != null) {
                                                        id = R.id.llyt_prove;
                                                        android.widget.LinearLayout llytProve = rootView.findViewById(id);
                                                        if (llytProve != null) {
                                                            id = R.id.tv_bank;
                                                            android.widget.TextView tvBank = rootView.findViewById(id);
                                                            if (tvBank != null) {
                                                                id = R.id.tv_bank_addr;
                                                                android.widget.TextView tvBankAddr = rootView.findViewById(id);
                                                                if (tvBankAddr != null) {
                                                                    id = R.id.tv_card_end_time;
                                                                    android.widget.TextView tvCardEndTime = rootView.findViewById(id);
                                                                    if (tvCardEndTime != null) {
                                                                        id = R.id.tv_card_end_time_click;
                                                                        android.widget.TextView tvCardEndTimeClick = rootView.findViewById(id);
                                                                        if (tvCardEndTimeClick != null) {
                                                                            id = R.id.tv_card_start_time;
                                                                            android.widget.TextView tvCardStartTime = rootView.findViewById(id);
                                                                            if (tvCardStartTime != null) {
                                                                                id = R.id.tv_enterprise;
                                                                                android.widget.TextView tvEnterprise = rootView.findViewById(id);
                                                                                if (tvEnterprise != null) {
                                                                                    id = R.id.tv_legal_person;
                                                                                    android.widget.TextView tvLegalPerson = rootView.findViewById(id);
                                                                                    if (tvLegalPerson != null) {
                                                                                        id = R.id.tv_operator;
                                                                                        android.widget.TextView tvOperator = rootView.findViewById(id);
                                                                                        if (tvOperator != null) {
                                                                                            id = R.id.tv_personal;
                                                                                            android.widget.TextView tvPersonal = rootView.findViewById(id);
                                                                                            if (tvPersonal != null) {
                                                                                                id = R.id.tv_sure;
                                                                                                android.widget.TextView tvSure = rootView.findViewById(id);
                                                                                                if (tvSure != null) {
                                                                                                    // Runs only when all 22 lookups returned non-null;
                                                                                                    // the cast of rootView to LinearLayout is checked
                                                                                                    // last, so a root of another type throws
                                                                                                    // ClassCastException even after every child was
                                                                                                    // found.
                                                                                                    return new ActivityBusinessInputThreeBinding((android.widget.LinearLayout) rootView, editBankAddr, editBankName, editBankNo, editBankTel, editEmail, editIdName, editIdNo, imgCard, imgCardBack, imgProve, ivRequired, llytProve, tvBank, tvBankAddr, tvCardEndTime, tvCardEndTimeClick, tvCardStartTime, tvEnterprise, tvLegalPerson, tvOperator, tvPersonal, tvSure);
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

                }

            }

        }
        // Reached only by falling out of the nested checks after a null lookup. getResourceName
        // gives the full name, so a missing tv_card_end_time yields "Missing required view with
        // ID: com.brameza.yiyebusiness:id/tv_card_end_time". NullPointerException is thrown even
        // though the cause is a layout that lacks the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
