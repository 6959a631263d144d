/*
 * Binds the sqj_item_creat_group layout to a LinearLayout root and five child views, one of which
 * is itself a LinearLayout. Both inflate overloads route the new view tree into bind. Bind looks
 * the children up by id in a fixed order and constructs the binding only when all of them exist. A
 * missing child stops the lookup and raises a NullPointerException carrying the first missing
 * view's resource name.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemCreatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A LinearLayout found below the root by id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vNotSelBg;

  private SqjItemCreatGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llItem, @NonNull NiceImageView nivAvater, @NonNull TextView tvNickname,
      @NonNull View vNotSelBg) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.nivAvater = nivAvater;
    this.tvNickname = tvNickname;
    this.vNotSelBg = vNotSelBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemCreatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemCreatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater from attaching; the check below
    // attaches the root only when the caller asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.sqj_item_creat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemCreatGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order; if only v_not_sel_bg is absent, the first four succeed and the
    // fifth break leaves id on v_not_sel_bg, so the message names package:id/v_not_sel_bg.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_not_sel_bg;
      View vNotSelBg = rootView.findViewById(id);
      if (vNotSelBg == null) {
        break missingId;
      }

      return new SqjItemCreatGroupBinding((LinearLayout) rootView, ivSelect, llItem, nivAvater,
          tvNickname, vNotSelBg);
    }
    // getResourceName converts the stored integer id back into its name so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
