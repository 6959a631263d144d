/*
 * Holds typed references to the root LinearLayout and six children of the sqj_item_msglist_header
 * layout: two LinearLayouts and four TextViews. inflate builds the layout from that resource and
 * passes the root to bind. bind finds each child by its snake_case id and stores it under the
 * matching camelCase field. It calls the private constructor only when all six lookups succeed and
 * otherwise throws naming the first missing id.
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

public final class SqjItemMsglistHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id ll_gonggao, which must be a LinearLayout; llRenwu likewise holds
   * ll_renwu.
   */
  @NonNull
  public final LinearLayout llGonggao;

  @NonNull
  public final LinearLayout llRenwu;

  /**
   * Holds the view with id tv_gonggao_content; like the other three TextView fields, the layout
   * must give it a TextView or a subclass.
   */
  @NonNull
  public final TextView tvGonggaoContent;

  @NonNull
  public final TextView tvGonggaoNew;

  @NonNull
  public final TextView tvMissionNew;

  @NonNull
  public final TextView tvRenwuContent;

  private SqjItemMsglistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGonggao, @NonNull LinearLayout llRenwu,
      @NonNull TextView tvGonggaoContent, @NonNull TextView tvGonggaoNew,
      @NonNull TextView tvMissionNew, @NonNull TextView tvRenwuContent) {
    this.rootView = rootView;
    this.llGonggao = llGonggao;
    this.llRenwu = llRenwu;
    this.tvGonggaoContent = tvGonggaoContent;
    this.tvGonggaoNew = tvGonggaoNew;
    this.tvMissionNew = tvMissionNew;
    this.tvRenwuContent = tvRenwuContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static SqjItemMsglistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsglistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sqj_item_msglist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsglistHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the reported id: if tv_gonggao_new and tv_renwu_content are both
      // missing, the check for tv_gonggao_new runs first, so the message names it.
      id = R.id.ll_gonggao;
      LinearLayout llGonggao = rootView.findViewById(id);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.ll_renwu;
      LinearLayout llRenwu = rootView.findViewById(id);
      if (llRenwu == null) {
        break missingId;
      }

      id = R.id.tv_gonggao_content;
      TextView tvGonggaoContent = rootView.findViewById(id);
      if (tvGonggaoContent == null) {
        break missingId;
      }

      id = R.id.tv_gonggao_new;
      TextView tvGonggaoNew = rootView.findViewById(id);
      if (tvGonggaoNew == null) {
        break missingId;
      }

      id = R.id.tv_mission_new;
      TextView tvMissionNew = rootView.findViewById(id);
      if (tvMissionNew == null) {
        break missingId;
      }

      id = R.id.tv_renwu_content;
      TextView tvRenwuContent = rootView.findViewById(id);
      if (tvRenwuContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast.
      return new SqjItemMsglistHeaderBinding((LinearLayout) rootView, llGonggao, llRenwu,
          tvGonggaoContent, tvGonggaoNew, tvMissionNew, tvRenwuContent);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
