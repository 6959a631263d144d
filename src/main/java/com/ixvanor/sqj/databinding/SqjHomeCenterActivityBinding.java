/*
 * Binds the sqj_home_center_activity layout, whose root is a LinearLayout, to three LinearLayout
 * containers and seven text views, each a final public field. Both inflate methods build the tree
 * and end in bind. bind resolves the ten ids in a fixed order and creates the holder only when
 * every one is found. The first missing id stops the lookups and is reported by its resource name.
 * getRoot returns the root that was passed to bind.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjHomeCenterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llCenterContent;

  @NonNull
  public final LinearLayout llCenterGroup;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  private SqjHomeCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llCenterContent,
      @NonNull LinearLayout llCenterGroup, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvDayCount, @NonNull TextView tvSubContent, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.llApply = llApply;
    this.llCenterContent = llCenterContent;
    this.llCenterGroup = llCenterGroup;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDayCount = tvDayCount;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjHomeCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjHomeCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the inflater returns the layout root itself,
    // not the parent. When attachToParent is true, the root is added to parent afterwards, and a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.sqj_home_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjHomeCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching and breaks out on a null result, so the code after
    // the block knows which view was missing. For example, if tv_day_count is absent, the six
    // lookups before it succeed, the seventh breaks, and tv_sub_content through tv_total_count are
    // never searched for.
    missingId: {
      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_center_content;
      LinearLayout llCenterContent = rootView.findViewById(id);
      if (llCenterContent == null) {
        break missingId;
      }

      id = R.id.ll_center_group;
      LinearLayout llCenterGroup = rootView.findViewById(id);
      if (llCenterGroup == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = rootView.findViewById(id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // All ten children were found by this point. The root must be a LinearLayout for this cast
      // to succeed, or ClassCastException is thrown.
      return new SqjHomeCenterActivityBinding((LinearLayout) rootView, llApply, llCenterContent,
          llCenterGroup, tvAgree, tvContent, tvDayCount, tvSubContent, tvSubTitle, tvTitle,
          tvTotalCount);
    }
    // This line is reached only by a break from the block above, with id holding the failing
    // lookup. The message is built from that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
