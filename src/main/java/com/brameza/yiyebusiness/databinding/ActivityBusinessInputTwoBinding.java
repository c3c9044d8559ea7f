/*
 * Holds typed references to the views of the activity_business_input_two layout so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or call bind directly on a root they already inflated. bind resolves
 * each id in a fixed sequence and wraps the four included sub-layouts in ItemAfterLayoutBinding
 * objects. It then passes everything to the private constructor, and if any lookup returns null it
 * throws instead of building a partial object. Once built, the instance's references never change,
 * since all fields are final.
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
import androidx.core.widget.NestedScrollView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;
import com.tencent.smtt.sdk.WebView;


/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from the static inflate and bind methods.
 */
public final class ActivityBusinessInputTwoBinding implements ViewBinding {
  /**
   * The layout's top-level view must be a LinearLayout, because bind casts the root to that type
   * and any other root class raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor. It is non-null whenever the object came
   * from bind, which refuses to build an instance if any view is absent.
   */
  @NonNull
  public final ClearEditTextView editShopAddr;

  @NonNull
  public final ClearEditTextView editShopAdmin;

  @NonNull
  public final ClearEditTextView editShopCode;

  @NonNull
  public final ClearEditTextView editShopName;

  @NonNull
  public final ClearEditTextView editShopUser;

  @NonNull
  public final ClearEditTextView editShopUserCard;

  @NonNull
  public final ClearEditTextView editShopUserPhone;

  /**
   * The four image fields hold nested bindings rather than raw views. bind finds each container by
   * id and passes it to ItemAfterLayoutBinding.bind, so the container's children are reached
   * through that object.
   */
  @NonNull
  public final ItemAfterLayoutBinding imgCard;

  @NonNull
  public final ItemAfterLayoutBinding imgCardBack;

  @NonNull
  public final ItemAfterLayoutBinding imgLicense;

  @NonNull
  public final ItemAfterLayoutBinding imgPermit;

  /**
   * Declared as plain View, so bind accepts any view class under line_nothing and line_yes without
   * a cast failure.
   */
  @NonNull
  public final View lineNothing;

  @NonNull
  public final View lineYes;

  @NonNull
  public final LinearLayout llytNothing;

  @NonNull
  public final LinearLayout llytTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCardEndTime;

  @NonNull
  public final TextView tvCardEndTimeClick;

  @NonNull
  public final TextView tvCardStartTime;

  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvLongTerm;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvNothingLetter;

  @NonNull
  public final TextView tvShopEndTime;

  @NonNull
  public final TextView tvShopStartTime;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView. A view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final WebView webview;

  /**
   * Receives views already resolved and null-checked by bind, and does no lookups of its own. Many
   * parameters share a type, so a swapped argument would still compile and silently assign the
   * wrong view.
   */
  private ActivityBusinessInputTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editShopAddr, @NonNull ClearEditTextView editShopAdmin,
      @NonNull ClearEditTextView editShopCode, @NonNull ClearEditTextView editShopName,
      @NonNull ClearEditTextView editShopUser, @NonNull ClearEditTextView editShopUserCard,
      @NonNull ClearEditTextView editShopUserPhone, @NonNull ItemAfterLayoutBinding imgCard,
      @NonNull ItemAfterLayoutBinding imgCardBack, @NonNull ItemAfterLayoutBinding imgLicense,
      @NonNull ItemAfterLayoutBinding imgPermit, @NonNull View lineNothing,
      @NonNull View lineYes, @NonNull LinearLayout llytNothing, @NonNull LinearLayout llytTime,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCardEndTime,
      @NonNull TextView tvCardEndTimeClick, @NonNull TextView tvCardStartTime,
      @NonNull TextView tvEffective, @NonNull TextView tvLongTerm, @NonNull TextView tvNothing,
      @NonNull TextView tvNothingLetter, @NonNull TextView tvShopEndTime,
      @NonNull TextView tvShopStartTime, @NonNull TextView tvShopTime, @NonNull TextView tvSure,
      @NonNull TextView tvYes, @NonNull WebView webview) {
    this.rootView = rootView;
    this.editShopAddr = editShopAddr;
    this.editShopAdmin = editShopAdmin;
    this.editShopCode = editShopCode;
    this.editShopName = editShopName;
    this.editShopUser = editShopUser;
    this.editShopUserCard = editShopUserCard;
    this.editShopUserPhone = editShopUserPhone;
    this.imgCard = imgCard;
    this.imgCardBack = imgCardBack;
    this.imgLicense = imgLicense;
    this.imgPermit = imgPermit;
    this.lineNothing = lineNothing;
    this.lineYes = lineYes;
    this.llytNothing = llytNothing;
    this.llytTime = llytTime;
    this.scrollView = scrollView;
    this.tvCardEndTime = tvCardEndTime;
    this.tvCardEndTimeClick = tvCardEndTimeClick;
    this.tvCardStartTime = tvCardStartTime;
    this.tvEffective = tvEffective;
    this.tvLongTerm = tvLongTerm;
    this.tvNothing = tvNothing;
    this.tvNothingLetter = tvNothingLetter;
    this.tvShopEndTime = tvShopEndTime;
    this.tvShopStartTime = tvShopStartTime;
    this.tvShopTime = tvShopTime;
    this.tvSure = tvSure;
    this.tvYes = tvYes;
    this.webview = webview;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBusinessInputTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater returns the
   * layout's own root rather than the parent, which is what bind needs. The parent still supplies
   * layout params, and addView attaches the root afterwards. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityBusinessInputTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_input_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id to the resource being sought before each lookup, so a null result breaks out of the
   * labeled block with id naming the first absent view. For example, if edit_shop_addr is found
   * but edit_shop_admin is not, id holds R.id.edit_shop_admin at the break, and the exception
   * names that resource.
   */
  @NonNull
  public static ActivityBusinessInputTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path ends in the return inside this block, so reaching the statements after
    // it means a lookup failed.
    missingId: {
      id = R.id.edit_shop_addr;
      // findViewById searches rootView and all its descendants, and the first match wins if an id
      // repeats.
      ClearEditTextView editShopAddr = rootView.findViewById(R.id.edit_shop_addr);
      if (editShopAddr == null) {
        break missingId;
      }

      id = R.id.edit_shop_admin;
      ClearEditTextView editShopAdmin = rootView.findViewById(R.id.edit_shop_admin);
      if (editShopAdmin == null) {
        break missingId;
      }

      id = R.id.edit_shop_code;
      ClearEditTextView editShopCode = rootView.findViewById(R.id.edit_shop_code);
      if (editShopCode == null) {
        break missingId;
      }

      id = R.id.edit_shop_name;
      ClearEditTextView editShopName = rootView.findViewById(R.id.edit_shop_name);
      if (editShopName == null) {
        break missingId;
      }

      id = R.id.edit_shop_user;
      ClearEditTextView editShopUser = rootView.findViewById(R.id.edit_shop_user);
      if (editShopUser == null) {
        break missingId;
      }

      id = R.id.edit_shop_user_card;
      ClearEditTextView editShopUserCard = rootView.findViewById(R.id.edit_shop_user_card);
      if (editShopUserCard == null) {
        break missingId;
      }

      id = R.id.edit_shop_user_phone;
      ClearEditTextView editShopUserPhone = rootView.findViewById(R.id.edit_shop_user_phone);
      if (editShopUserPhone == null) {
        break missingId;
      }

      id = R.id.img_card;
      View imgCard = rootView.findViewById(R.id.img_card);
      if (imgCard == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null, and anything it
      // throws propagates out of this method unchanged.
      ItemAfterLayoutBinding binding_imgCard = ItemAfterLayoutBinding.bind(imgCard);

      id = R.id.img_card_back;
      View imgCardBack = rootView.findViewById(R.id.img_card_back);
      if (imgCardBack == null) {
        break missingId;
      }
      ItemAfterLayoutBinding binding_imgCardBack = ItemAfterLayoutBinding.bind(imgCardBack);

      id = R.id.img_license;
      View imgLicense = rootView.findViewById(R.id.img_license);
      if (imgLicense == null) {
        break missingId;
      }
      ItemAfterLayoutBinding binding_imgLicense = ItemAfterLayoutBinding.bind(imgLicense);

      id = R.id.img_permit;
      View imgPermit = rootView.findViewById(R.id.img_permit);
      if (imgPermit == null) {
        break missingId;
      }
      ItemAfterLayoutBinding binding_imgPermit = ItemAfterLayoutBinding.bind(imgPermit);

      id = R.id.line_nothing;
      View lineNothing = rootView.findViewById(R.id.line_nothing);
      if (lineNothing == null) {
        break missingId;
      }

      id = R.id.line_yes;
      View lineYes = rootView.findViewById(R.id.line_yes);
      if (lineYes == null) {
        break missingId;
      }

      id = R.id.llyt_nothing;
      LinearLayout llytNothing = rootView.findViewById(R.id.llyt_nothing);
      if (llytNothing == null) {
        break missingId;
      }

      id = R.id.llyt_time;
      LinearLayout llytTime = rootView.findViewById(R.id.llyt_time);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_card_end_time;
      TextView tvCardEndTime = rootView.findViewById(R.id.tv_card_end_time);
      if (tvCardEndTime == null) {
        break missingId;
      }

      id = R.id.tv_card_end_time_click;
      TextView tvCardEndTimeClick = rootView.findViewById(R.id.tv_card_end_time_click);
      if (tvCardEndTimeClick == null) {
        break missingId;
      }

      id = R.id.tv_card_start_time;
      TextView tvCardStartTime = rootView.findViewById(R.id.tv_card_start_time);
      if (tvCardStartTime == null) {
        break missingId;
      }

      id = R.id.tv_effective;
      TextView tvEffective = rootView.findViewById(R.id.tv_effective);
      if (tvEffective == null) {
        break missingId;
      }

      id = R.id.tv_long_term;
      TextView tvLongTerm = rootView.findViewById(R.id.tv_long_term);
      if (tvLongTerm == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = rootView.findViewById(R.id.tv_nothing);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_nothing_letter;
      TextView tvNothingLetter = rootView.findViewById(R.id.tv_nothing_letter);
      if (tvNothingLetter == null) {
        break missingId;
      }

      id = R.id.tv_shop_end_time;
      TextView tvShopEndTime = rootView.findViewById(R.id.tv_shop_end_time);
      if (tvShopEndTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_start_time;
      TextView tvShopStartTime = rootView.findViewById(R.id.tv_shop_start_time);
      if (tvShopStartTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = rootView.findViewById(R.id.tv_shop_time);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(R.id.tv_yes);
      if (tvYes == null) {
        break missingId;
      }

      // webview is the last lookup, so if it alone is absent, every earlier view was found and id
      // names webview.
      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is some other view class.
      return new ActivityBusinessInputTwoBinding((LinearLayout) rootView, editShopAddr,
          editShopAdmin, editShopCode, editShopName, editShopUser, editShopUserCard,
          editShopUserPhone, binding_imgCard, binding_imgCardBack, binding_imgLicense,
          binding_imgPermit, lineNothing, lineYes, llytNothing, llytTime, scrollView, tvCardEndTime,
          tvCardEndTimeClick, tvCardStartTime, tvEffective, tvLongTerm, tvNothing, tvNothingLetter,
          tvShopEndTime, tvShopStartTime, tvShopTime, tvSure, tvYes, webview);
    }
    // getResourceName gives the full package:type/entry form of the id, and it is looked up only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never hold a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
