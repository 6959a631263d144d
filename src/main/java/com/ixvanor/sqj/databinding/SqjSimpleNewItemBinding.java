/*
 * Holds the views of the sqj_simple_new_item layout. It has a relative-layout root with four text
 * views, a divider view, a NiceImageView, an ImageView, a linear layout and a nested relative
 * layout. bind locates these nine children by ID under the given root and builds the binding only
 * when all are present. inflate supplies that root from the layout resource.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjSimpleNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemDivide;

  @NonNull
  public final NiceImageView itemImg;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Although named with an ll prefix, this child is a RelativeLayout, and bind looks it up with
   * that type.
   */
  @NonNull
  public final RelativeLayout llView;

  private SqjSimpleNewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDesc,
      @NonNull View itemDivide, @NonNull NiceImageView itemImg, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull TextView itemType, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout llView) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemDivide = itemDivide;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.llView = llView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjSimpleNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjSimpleNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only affects layout parameters, while attaching happens through
    // the separate addView call.
    View root = inflater.inflate(R.layout.sqj_simple_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjSimpleNewItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The nine lookups run in the order below and stop at the first null, so an item layout
    // missing both item_time and iv_top reports only item_time.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_divide;
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.item_img;
      NiceImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind accepts only a view of that class; any other
      // root type throws ClassCastException instead of the missing-view message.
      return new SqjSimpleNewItemBinding((RelativeLayout) rootView, itemDesc, itemDivide, itemImg,
          itemTime, itemTitle, itemType, ivTop, llTitle, llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
