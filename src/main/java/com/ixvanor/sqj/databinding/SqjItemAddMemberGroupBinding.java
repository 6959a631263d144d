/*
 * Wraps the sqj_item_add_member_group layout in an object that holds its LinearLayout root and
 * four child views found by id. Both inflate overloads build the view tree and pass it to bind,
 * which is the only caller of the private constructor. Bind checks each child in a fixed order and
 * stops at the first one it cannot find. Every reference is final, so a binding always points at
 * the same views for its whole life.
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

public final class SqjItemAddMemberGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vNotSelBg;

  private SqjItemAddMemberGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull NiceImageView nivAvater, @NonNull TextView tvNickname, @NonNull View vNotSelBg) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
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
  public static SqjItemAddMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemAddMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout parameters; attaching happens below, and
    // only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_item_add_member_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemAddMemberGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view: with iv_select found and niv_avater absent, the message ends in the
    // package:id/niv_avater resource name.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      return new SqjItemAddMemberGroupBinding((LinearLayout) rootView, ivSelect, nivAvater,
          tvNickname, vNotSelBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
