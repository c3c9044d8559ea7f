/*
 * Binds the activity_edit_account layout: six ClearEditTextView inputs, four TextViews and two
 * included layouts, each included layout wrapped in its own ItemAfterLayoutBinding. inflate yields
 * the LinearLayout root and hands it to bind. bind looks up the twelve ids in a fixed order and
 * builds each nested binding as soon as its view is found. The instance is constructed only after
 * the last TextView is resolved, and the first missing id aborts the whole bind with a
 * NullPointerException that names it.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class ActivityEditAccountBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the passed view to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditTextView editAddress;

    @NonNull
    public final ClearEditTextView editBankAddr;

    @NonNull
    public final ClearEditTextView editBankName;

    @NonNull
    public final ClearEditTextView editBankNo;

    @NonNull
    public final ClearEditTextView editBankTel;

    @NonNull
    public final ClearEditTextView editIdCard;

    /**
     * Nested binding for the view with id img_card. imgCardBack uses the same binding class for a
     * second view, and each is bound from its own view.
     */
    @NonNull
    public final ItemAfterLayoutBinding imgCard;

    @NonNull
    public final ItemAfterLayoutBinding imgCardBack;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEnterprise;

    @NonNull
    public final TextView tvPersonal;

    /**
     * Private; the only caller is bind, which passes twelve views already checked for null.
     */
    private ActivityEditAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditTextView editAddress, @NonNull ClearEditTextView editBankAddr,
            @NonNull ClearEditTextView editBankName, @NonNull ClearEditTextView editBankNo,
            @NonNull ClearEditTextView editBankTel, @NonNull ClearEditTextView editIdCard,
            @NonNull ItemAfterLayoutBinding imgCard, @NonNull ItemAfterLayoutBinding imgCardBack,
            @NonNull TextView tvBank, @NonNull TextView tvEdit, @NonNull TextView tvEnterprise,
            @NonNull TextView tvPersonal) {
        this.rootView = rootView;
        this.editAddress = editAddress;
        this.editBankAddr = editBankAddr;
        this.editBankName = editBankName;
        this.editBankNo = editBankNo;
        this.editBankTel = editBankTel;
        this.editIdCard = editIdCard;
        this.imgCard = imgCard;
        this.imgCardBack = imgCardBack;
        this.tvBank = tvBank;
        this.tvEdit = tvEdit;
        this.tvEnterprise = tvEnterprise;
        this.tvPersonal = tvPersonal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent;
        // with attachToParent true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.edit_address;
            ClearEditTextView editAddress = rootView.findViewById(id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.edit_bank_addr;
            ClearEditTextView editBankAddr = rootView.findViewById(id);
            if (editBankAddr == null) {
                break missingId;
            }

            id = R.id.edit_bank_name;
            ClearEditTextView editBankName = rootView.findViewById(id);
            if (editBankName == null) {
                break missingId;
            }

            id = R.id.edit_bank_no;
            ClearEditTextView editBankNo = rootView.findViewById(id);
            if (editBankNo == null) {
                break missingId;
            }

            id = R.id.edit_bank_tel;
            ClearEditTextView editBankTel = rootView.findViewById(id);
            if (editBankTel == null) {
                break missingId;
            }

            id = R.id.edit_id_card;
            ClearEditTextView editIdCard = rootView.findViewById(id);
            if (editIdCard == null) {
                break missingId;
            }

            // The two ItemAfterLayoutBinding views are looked up by distinct ids on the root, and
            // each nested bind receives only its own view.
            id = R.id.img_card;
            View imgCard = rootView.findViewById(id);
            if (imgCard == null) {
                break missingId;
            }
            // Built right after its lookup, before the remaining views are checked; if a later
            // view is missing, bind still throws and this nested binding is dropped.
            ItemAfterLayoutBinding binding_imgCard = ItemAfterLayoutBinding.bind(imgCard);

            id = R.id.img_card_back;
            View imgCardBack = rootView.findViewById(id);
            if (imgCardBack == null) {
                break missingId;
            }
            ItemAfterLayoutBinding binding_imgCardBack = ItemAfterLayoutBinding.bind(imgCardBack);

            id = R.id.tv_bank;
            TextView tvBank = rootView.findViewById(id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_enterprise;
            TextView tvEnterprise = rootView.findViewById(id);
            if (tvEnterprise == null) {
                break missingId;
            }

            id = R.id.tv_personal;
            TextView tvPersonal = rootView.findViewById(id);
            if (tvPersonal == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Every value is
            // non-null here because each lookup above breaks out on null.
            return new ActivityEditAccountBinding((LinearLayout) rootView, editAddress, editBankAddr,
                    editBankName, editBankNo, editBankTel, editIdCard, binding_imgCard,
                    binding_imgCardBack, tvBank, tvEdit, tvEnterprise, tvPersonal);
        }
        // If tv_bank is the first missing view, id holds its value here and the message ends with
        // <package>:id/tv_bank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
