/*
 * Binds R.layout.activity_after_sale to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required view by id and passes them all to the private constructor.
 * The resulting binding's root is the SmartRefreshLayout at the top of the layout, and the same
 * object also serves as the smartLayout field. bind throws ClassCastException first if the given
 * root is not a SmartRefreshLayout. Otherwise it stops at the first missing id with a
 * NullPointerException naming that id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.activity_after_sale. Every field is non-null once bind returns.
 */
public final class ActivityAfterSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as SmartRefreshLayout rather
   * than as a plain View.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llytAddress;

  @NonNull
  public final LinearLayout llytDetail;

  @NonNull
  public final LinearLayout llytRefund;

  @NonNull
  public final RecyclerView recyAfterList;

  @NonNull
  public final RecyclerView recyDetailList;

  @NonNull
  public final RecyclerView recyGoodsList;

  @NonNull
  public final RecyclerView recyImgList;

  @NonNull
  public final RecyclerView recyInfoList;

  @NonNull
  public final RecyclerView recyPriceList;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddrName;

  @NonNull
  public final TextView tvAfterBtn;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvOnLineState;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRedPrice;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWelfarePrice;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityAfterSaleBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llytAddress, @NonNull LinearLayout llytDetail,
      @NonNull LinearLayout llytRefund, @NonNull RecyclerView recyAfterList,
      @NonNull RecyclerView recyDetailList, @NonNull RecyclerView recyGoodsList,
      @NonNull RecyclerView recyImgList, @NonNull RecyclerView recyInfoList,
      @NonNull RecyclerView recyPriceList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAddrName, @NonNull TextView tvAfterBtn,
      @NonNull TextView tvAllPrice, @NonNull TextView tvOnLineState, @NonNull TextView tvRealPrice,
      @NonNull TextView tvRedPrice, @NonNull TextView tvReturn, @NonNull TextView tvReturnMoney,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvWelfarePrice) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llytAddress = llytAddress;
    this.llytDetail = llytDetail;
    this.llytRefund = llytRefund;
    this.recyAfterList = recyAfterList;
    this.recyDetailList = recyDetailList;
    this.recyGoodsList = recyGoodsList;
    this.recyImgList = recyImgList;
    this.recyInfoList = recyInfoList;
    this.recyPriceList = recyPriceList;
    this.smartLayout = smartLayout;
    this.tvAddress = tvAddress;
    this.tvAddrName = tvAddrName;
    this.tvAfterBtn = tvAfterBtn;
    this.tvAllPrice = tvAllPrice;
    this.tvOnLineState = tvOnLineState;
    this.tvRealPrice = tvRealPrice;
    this.tvRedPrice = tvRedPrice;
    this.tvReturn = tvReturn;
    this.tvReturnMoney = tvReturnMoney;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWelfarePrice = tvWelfarePrice;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout params from the XML are not generated
   * against any parent. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. The parent still
    // supplies layout params, while the adding stays under this method's control.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    // With attachToParent true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both paths, so a layout missing an expected id fails here,
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    // The labelled block returns from inside when every view is found; the code after it is
    // reached only by a break.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.iv_head;
      // findViewById searches the root and its descendants and casts the result to the variable's
      // type. A view with this id but another class therefore throws ClassCastException.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llyt_address;
      LinearLayout llytAddress = rootView.findViewById(id);
      if (llytAddress == null) {
        break missingId;
      }

      id = R.id.llyt_detail;
      LinearLayout llytDetail = rootView.findViewById(id);
      if (llytDetail == null) {
        break missingId;
      }

      id = R.id.llyt_refund;
      LinearLayout llytRefund = rootView.findViewById(id);
      if (llytRefund == null) {
        break missingId;
      }

      id = R.id.recy_after_list;
      RecyclerView recyAfterList = rootView.findViewById(id);
      if (recyAfterList == null) {
        break missingId;
      }

      id = R.id.recy_detail_list;
      RecyclerView recyDetailList = rootView.findViewById(id);
      if (recyDetailList == null) {
        break missingId;
      }

      id = R.id.recy_goods_list;
      RecyclerView recyGoodsList = rootView.findViewById(id);
      if (recyGoodsList == null) {
        break missingId;
      }

      id = R.id.recy_img_list;
      RecyclerView recyImgList = rootView.findViewById(id);
      if (recyImgList == null) {
        break missingId;
      }

      id = R.id.recy_info_list;
      RecyclerView recyInfoList = rootView.findViewById(id);
      if (recyInfoList == null) {
        break missingId;
      }

      id = R.id.recy_price_list;
      RecyclerView recyPriceList = rootView.findViewById(id);
      if (recyPriceList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addr_name;
      TextView tvAddrName = rootView.findViewById(id);
      if (tvAddrName == null) {
        break missingId;
      }

      id = R.id.tv_after_btn;
      TextView tvAfterBtn = rootView.findViewById(id);
      if (tvAfterBtn == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_on_line_state;
      TextView tvOnLineState = rootView.findViewById(id);
      if (tvOnLineState == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_price;
      TextView tvRedPrice = rootView.findViewById(id);
      if (tvRedPrice == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_welfare_price;
      TextView tvWelfarePrice = rootView.findViewById(id);
      if (tvWelfarePrice == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded, so every argument is non-null.
      // rootView is cast again and passed alongside smartLayout, which is the same object.
      return new ActivityAfterSaleBinding((SmartRefreshLayout) rootView, ivHead, llytAddress,
          llytDetail, llytRefund, recyAfterList, recyDetailList, recyGoodsList, recyImgList,
          recyInfoList, recyPriceList, smartLayout, tvAddress, tvAddrName, tvAfterBtn, tvAllPrice,
          tvOnLineState, tvRealPrice, tvRedPrice, tvReturn, tvReturnMoney, tvTotalPrice,
          tvWelfarePrice);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the package:type/entry form, such as <package>:id/tv_return when tv_return is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The String variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
