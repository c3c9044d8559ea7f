/*
 * Gives typed access to the 25 required views of the fragment_home layout, whose root is a
 * LinearLayout holding a Banner, image views, plain View lines, nested LinearLayouts, two
 * RecyclerViews, a SmartRefreshLayout and text views. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and delegate to bind. bind can also be
 * called directly on a tree inflated elsewhere. It resolves every id in the order the fields are
 * declared, stopping at the first one not found and throwing a NullPointerException with that id's
 * resource name. Only a complete set reaches the private constructor, so no field of a returned
 * binding is null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;


public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, since bind casts the view it is given; this is the view getRoot
     * returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Banner comes from an external library; the view carrying this id must actually be a Banner,
     * or the assignment from findViewById in bind fails with ClassCastException.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivMsgHint;

    @NonNull
    public final ImageView ivShopImg;

    /**
     * Typed as plain View, so any view class carrying this id in the layout satisfies bind without
     * a narrower cast.
     */
    @NonNull
    public final View lineExpandUser;

    @NonNull
    public final View lineOrderMoney;

    @NonNull
    public final View lineOrderNum;

    @NonNull
    public final LinearLayout llytExpandUser;

    @NonNull
    public final LinearLayout llytNotice;

    @NonNull
    public final LinearLayout llytOrderMoney;

    @NonNull
    public final LinearLayout llytOrderNum;

    @NonNull
    public final LinearLayout llytTop;

    @NonNull
    public final RecyclerView recyClickList;

    @NonNull
    public final RecyclerView recyNoticeList;

    /**
     * Looked up by id inside the root, so it is a descendant of the LinearLayout, unlike the
     * bindings above whose root is the refresh layout itself.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvDayMoney;

    @NonNull
    public final TextView tvDayOrderNum;

    @NonNull
    public final TextView tvDayUnionMoney;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvUserNum;

    @NonNull
    public final TextView tvYesterdayMoney;

    @NonNull
    public final TextView tvYesterdayOrderNum;

    @NonNull
    public final TextView tvYesterdayUnionMoney;

    @NonNull
    public final TextView tvYesterdayUserNum;

    /**
     * Only bind calls this, after all 25 lookups returned non-null views; the fields are final, so
     * the set never changes once built.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
                                @NonNull ImageView ivMsg, @NonNull ImageView ivMsgHint,
                                @NonNull ImageView ivShopImg, @NonNull View lineExpandUser,
                                @NonNull View lineOrderMoney, @NonNull View lineOrderNum,
                                @NonNull LinearLayout llytExpandUser, @NonNull LinearLayout llytNotice,
                                @NonNull LinearLayout llytOrderMoney, @NonNull LinearLayout llytOrderNum,
                                @NonNull LinearLayout llytTop, @NonNull RecyclerView recyClickList,
                                @NonNull RecyclerView recyNoticeList,
                                @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvDayMoney,
                                @NonNull TextView tvDayOrderNum, @NonNull TextView tvDayUnionMoney,
                                @NonNull TextView tvShopName, @NonNull TextView tvTag,
                                @NonNull TextView tvUserNum, @NonNull TextView tvYesterdayMoney,
                                @NonNull TextView tvYesterdayOrderNum,
                                @NonNull TextView tvYesterdayUnionMoney,
                                @NonNull TextView tvYesterdayUserNum) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivMsg = ivMsg;
        this.ivMsgHint = ivMsgHint;
        this.ivShopImg = ivShopImg;
        this.lineExpandUser = lineExpandUser;
        this.lineOrderMoney = lineOrderMoney;
        this.lineOrderNum = lineOrderNum;
        this.llytExpandUser = llytExpandUser;
        this.llytNotice = llytNotice;
        this.llytOrderMoney = llytOrderMoney;
        this.llytOrderNum = llytOrderNum;
        this.llytTop = llytTop;
        this.recyClickList = recyClickList;
        this.recyNoticeList = recyNoticeList;
        this.smartLayout = smartLayout;
        this.tvDayMoney = tvDayMoney;
        this.tvDayOrderNum = tvDayOrderNum;
        this.tvDayUnionMoney = tvDayUnionMoney;
        this.tvShopName = tvShopName;
        this.tvTag = tvTag;
        this.tvUserNum = tvUserNum;
        this.tvYesterdayMoney = tvYesterdayMoney;
        this.tvYesterdayOrderNum = tvYesterdayOrderNum;
        this.tvYesterdayUnionMoney = tvYesterdayUnionMoney;
        this.tvYesterdayUserNum = tvYesterdayUserNum;
    }

    /**
     * Returns the LinearLayout given to the constructor, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's XML layout params are dropped and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; inflating
        // against parent still lets that root pick up layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiler's ability to reference concrete types.
        int id;
        // id is written just before each lookup, so after a break it still holds the id that
        // failed. For example, if iv_msg_hint is absent, banner and iv_msg succeed, id becomes
        // R.id.iv_msg_hint, the lookup returns null, and control jumps past the return to the
        // throw.
        missingId:
        {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            ImageView ivMsg = rootView.findViewById(id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.iv_msg_hint;
            ImageView ivMsgHint = rootView.findViewById(id);
            if (ivMsgHint == null) {
                break missingId;
            }

            id = R.id.iv_shop_img;
            ImageView ivShopImg = rootView.findViewById(id);
            if (ivShopImg == null) {
                break missingId;
            }

            // The three line_ views are held as plain View, so only their presence is checked, not
            // their class.
            id = R.id.line_expand_user;
            View lineExpandUser = rootView.findViewById(id);
            if (lineExpandUser == null) {
                break missingId;
            }

            id = R.id.line_order_money;
            View lineOrderMoney = rootView.findViewById(id);
            if (lineOrderMoney == null) {
                break missingId;
            }

            id = R.id.line_order_num;
            View lineOrderNum = rootView.findViewById(id);
            if (lineOrderNum == null) {
                break missingId;
            }

            id = R.id.llyt_expand_user;
            LinearLayout llytExpandUser = rootView.findViewById(id);
            if (llytExpandUser == null) {
                break missingId;
            }

            id = R.id.llyt_notice;
            LinearLayout llytNotice = rootView.findViewById(id);
            if (llytNotice == null) {
                break missingId;
            }

            id = R.id.llyt_order_money;
            LinearLayout llytOrderMoney = rootView.findViewById(id);
            if (llytOrderMoney == null) {
                break missingId;
            }

            id = R.id.llyt_order_num;
            LinearLayout llytOrderNum = rootView.findViewById(id);
            if (llytOrderNum == null) {
                break missingId;
            }

            id = R.id.llyt_top;
            LinearLayout llytTop = rootView.findViewById(id);
            if (llytTop == null) {
                break missingId;
            }

            // Both RecyclerViews must exist in the layout; bind only finds them and sets no
            // adapter or layout manager on them.
            id = R.id.recy_click_list;
            RecyclerView recyClickList = rootView.findViewById(id);
            if (recyClickList == null) {
                break missingId;
            }

            id = R.id.recy_notice_list;
            RecyclerView recyNoticeList = rootView.findViewById(id);
            if (recyNoticeList == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = rootView.findViewById(id);
            if (smartLayout == null) {
                break missingId;
            }

            // The remaining lookups are all TextViews. A single missing one aborts the whole bind,
            // so no views already found are returned.
            id = R.id.tv_day_money;
            TextView tvDayMoney = rootView.findViewById(id);
            if (tvDayMoney == null) {
                break missingId;
            }

            id = R.id.tv_day_order_num;
            TextView tvDayOrderNum = rootView.findViewById(id);
            if (tvDayOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_day_union_money;
            TextView tvDayUnionMoney = rootView.findViewById(id);
            if (tvDayUnionMoney == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_user_num;
            TextView tvUserNum = rootView.findViewById(id);
            if (tvUserNum == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_money;
            TextView tvYesterdayMoney = rootView.findViewById(id);
            if (tvYesterdayMoney == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_order_num;
            TextView tvYesterdayOrderNum = rootView.findViewById(id);
            if (tvYesterdayOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_union_money;
            TextView tvYesterdayUnionMoney = rootView.findViewById(id);
            if (tvYesterdayUnionMoney == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_user_num;
            TextView tvYesterdayUserNum = rootView.findViewById(id);
            if (tvYesterdayUserNum == null) {
                break missingId;
            }

            // The root cast happens only here, after all 25 lookups, so a layout whose root is not
            // a LinearLayout passes every check and then fails with ClassCastException.
            return new FragmentHomeBinding((LinearLayout) rootView, banner, ivMsg, ivMsgHint,
                    ivShopImg, lineExpandUser, lineOrderMoney, lineOrderNum, llytExpandUser,
                    llytNotice, llytOrderMoney, llytOrderNum, llytTop, recyClickList, recyNoticeList,
                    smartLayout, tvDayMoney, tvDayOrderNum, tvDayUnionMoney, tvShopName, tvTag,
                    tvUserNum, tvYesterdayMoney, tvYesterdayOrderNum, tvYesterdayUnionMoney,
                    tvYesterdayUserNum);
        }
        // Maps the failed id to its full resource name, so a missing tv_tag gives a message ending
        // in id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
