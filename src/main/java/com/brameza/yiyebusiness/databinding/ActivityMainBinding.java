/*
 * Collects the views of the main screen, whose root is a DrawerLayout, into one holder with final
 * public fields. inflate loads activity_main, attaches it only on request, and passes the root to
 * bind. bind looks up 23 views by id in one fixed chain, covering a banner, card, images, linear
 * layouts, two lists, a refresh layout and text views. It returns a binding only when each lookup
 * succeeds; any absent view falls through to a single throw naming that view's resource. The root
 * is stored twice, as the private rootView and as the public drawerMenu.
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
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.VerticalTextview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;


/**
 * Holds 24 public view references, but only 23 are looked up. drawerMenu is the same DrawerLayout
 * object as rootView, so the root drawer is reachable both through getRoot and as a field.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Filled only by the private constructor, after bind has confirmed it is non-null, which
     * matches the NonNull annotations.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cardviewExpand;
    /**
     * Same instance as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final DrawerLayout drawerMenu;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivShopImg;
    @NonNull
    public final LinearLayout llytExpandDate;
    @NonNull
    public final LinearLayout llytLeftMenu;
    @NonNull
    public final LinearLayout llytShopDate;
    @NonNull
    public final LinearLayout llytTop;
    /**
     * Declared among the public fields but private. Callers get it from getRoot, typed as
     * DrawerLayout so drawer methods need no cast.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final RecyclerView recyLeftList;
    @NonNull
    public final RecyclerView recyList;
    @NonNull
    public final SmartRefreshLayout smartlayout;
    @NonNull
    public final TextView tvCoalitionIncomne;
    @NonNull
    public final TextView tvDayMoney;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopNum;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvUserNum;
    @NonNull
    public final VerticalTextview tvVertical;
    @NonNull
    public final TextView tvWaitAdopt;
    @NonNull
    public final TextView tvWaitMoney;

    /**
     * Parameters run rootView first, then the rest alphabetically, not in field declaration order.
     * The call in bind must match this order exactly, because many parameters share a type and a
     * swapped pair would still compile.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Banner banner, @NonNull CardView cardviewExpand, @NonNull DrawerLayout drawerMenu, @NonNull ImageView ivMore, @NonNull ImageView ivSetting, @NonNull ImageView ivShopImg, @NonNull LinearLayout llytExpandDate, @NonNull LinearLayout llytLeftMenu, @NonNull LinearLayout llytShopDate, @NonNull LinearLayout llytTop, @NonNull RecyclerView recyLeftList, @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvCoalitionIncomne, @NonNull TextView tvDayMoney, @NonNull TextView tvMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvShopName, @NonNull TextView tvShopNum, @NonNull TextView tvTag, @NonNull TextView tvUserNum, @NonNull VerticalTextview tvVertical, @NonNull TextView tvWaitAdopt, @NonNull TextView tvWaitMoney) {
        this.rootView = rootView;
        this.banner = banner;
        this.cardviewExpand = cardviewExpand;
        this.drawerMenu = drawerMenu;
        this.ivMore = ivMore;
        this.ivSetting = ivSetting;
        this.ivShopImg = ivShopImg;
        this.llytExpandDate = llytExpandDate;
        this.llytLeftMenu = llytLeftMenu;
        this.llytShopDate = llytShopDate;
        this.llytTop = llytTop;
        this.recyLeftList = recyLeftList;
        this.recyList = recyList;
        this.smartlayout = smartlayout;
        this.tvCoalitionIncomne = tvCoalitionIncomne;
        this.tvDayMoney = tvDayMoney;
        this.tvMoney = tvMoney;
        this.tvOrderNum = tvOrderNum;
        this.tvShopName = tvShopName;
        this.tvShopNum = tvShopNum;
        this.tvTag = tvTag;
        this.tvUserNum = tvUserNum;
        this.tvVertical = tvVertical;
        this.tvWaitAdopt = tvWaitAdopt;
        this.tvWaitMoney = tvWaitMoney;
    }

    /**
     * Returns the same object as the drawerMenu field.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned DrawerLayout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the returned view is the DrawerLayout
        // itself, which bind needs for its cast. The parent only shapes layout parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, but only a DrawerLayout root that holds all 23 ids yields a binding. A
     * root from another layout fails at its first absent id.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.banner;
        // findViewById checks rootView itself and then its descendants. Each result is cast to the
        // expected class, so a view with the right id but another class fails with
        // ClassCastException, not the missing-view message.
        Banner banner = (Banner) rootView.findViewById(R.id.banner);
        if (banner != null) {
            id = R.id.cardview_expand;
            CardView cardviewExpand = (CardView) rootView.findViewById(R.id.cardview_expand);
            if (cardviewExpand != null) {
                // The root is cast only after two lookups. If rootView is not a DrawerLayout, the
                // ClassCastException appears only when banner and cardview_expand were both found;
                // otherwise the missing-view error comes first.
                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                id = R.id.iv_more;
                ImageView ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
                if (ivMore != null) {
                    id = R.id.iv_setting;
                    ImageView ivSetting = (ImageView) rootView.findViewById(R.id.iv_setting);
                    if (ivSetting != null) {
                        id = R.id.iv_shop_img;
                        ImageView ivShopImg = (ImageView) rootView.findViewById(R.id.iv_shop_img);
                        if (ivShopImg != null) {
                            id = R.id.llyt_expand_date;
                            LinearLayout llytExpandDate = (LinearLayout) rootView.findViewById(R.id.llyt_expand_date);
                            if (llytExpandDate != null) {
                                id = R.id.llyt_left_menu;
                                LinearLayout llytLeftMenu = (LinearLayout) rootView.findViewById(R.id.llyt_left_menu);
                                if (llytLeftMenu != null) {
                                    id = R.id.llyt_shop_date;
                                    LinearLayout llytShopDate = (LinearLayout) rootView.findViewById(R.id.llyt_shop_date);
                                    if (llytShopDate != null) {
                                        id = R.id.llyt_top;
                                        LinearLayout llytTop = (LinearLayout) rootView.findViewById(R.id.llyt_top);
                                        if (llytTop != null) {
                                            id = R.id.recy_left_list;
                                            RecyclerView recyLeftList = (RecyclerView) rootView.findViewById(R.id.recy_left_list);
                                            if (recyLeftList != null) {
                                                id = R.id.recy_list;
                                                RecyclerView recyList = (RecyclerView) rootView.findViewById(R.id.recy_list);
                                                if (recyList != null) {
                                                    id = R.id.smartlayout;
                                                    SmartRefreshLayout smartlayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartlayout);
                                                    if (smartlayout != null) {
                                                        id = R.id.tv_coalition_incomne;
                                                        TextView tvCoalitionIncomne = (TextView) rootView.findViewById(R.id.tv_coalition_incomne);
                                                        if (tvCoalitionIncomne != null) {
                                                            id = R.id.tv_day_money;
                                                            TextView tvDayMoney = (TextView) rootView.findViewById(R.id.tv_day_money);
                                                            if (tvDayMoney != null) {
                                                                id = R.id.tv_money;
                                                                TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
                                                                if (tvMoney != null) {
                                                                    id = R.id.tv_order_num;
                                                                    TextView tvOrderNum = (TextView) rootView.findViewById(R.id.tv_order_num);
                                                                    if (tvOrderNum != null) {
                                                                        id = R.id.tv_shop_name;
                                                                        TextView tvShopName = (TextView) rootView.findViewById(R.id.tv_shop_name);
                                                                        if (tvShopName != null) {
                                                                            id = R.id.tv_shop_num;
                                                                            TextView tvShopNum = (TextView) rootView.findViewById(R.id.tv_shop_num);
                                                                            if (tvShopNum != null) {
                                                                                id = R.id.tv_tag;
                                                                                TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
                                                                                if (tvTag != null) {
                                                                                    id = R.id.tv_user_num;
                                                                                    TextView tvUserNum = (TextView) rootView.findViewById(R.id.tv_user_num);
                                                                                    if (tvUserNum != null) {
                                                                                        id = R.id.tv_vertical;
                                                                                        // VerticalTextview is an app widget, so tv_vertical
                                                                                        // must be declared with that class or a subclass for
                                                                                        // the cast to pass.
                                                                                        VerticalTextview tvVertical = (VerticalTextview) rootView.findViewById(R.id.tv_vertical);
                                                                                        if (tvVertical != null) {
                                                                                            id = R.id.tv_wait_adopt;
                                                                                            TextView tvWaitAdopt = (TextView) rootView.findViewById(R.id.tv_wait_adopt);
                                                                                            if (tvWaitAdopt != null) {
                                                                                                id = R.id.tv_wait_money;
                                                                                                TextView tvWaitMoney = (TextView) rootView.findViewById(R.id.tv_wait_money);
                                                                                                if (tvWaitMoney != null) {
                                                                                                    // Reached only when all 23 lookups returned
                                                                                                    // non-null. drawerLayout is passed twice, filling
                                                                                                    // both rootView and drawerMenu.
                                                                                                    return new ActivityMainBinding(drawerLayout, banner, cardviewExpand, drawerLayout, ivMore, ivSetting, ivShopImg, llytExpandDate, llytLeftMenu, llytShopDate, llytTop, recyLeftList, recyList, smartlayout, tvCoalitionIncomne, tvDayMoney, tvMoney, tvOrderNum, tvShopName, tvShopNum, tvTag, tvUserNum, tvVertical, tvWaitAdopt, tvWaitMoney);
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
        // Any null lookup skips the remaining nesting and lands here, with id set just before that
        // lookup. For example, if recy_left_list is found but recy_list is absent, the message
        // names recy_list and no later view is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
