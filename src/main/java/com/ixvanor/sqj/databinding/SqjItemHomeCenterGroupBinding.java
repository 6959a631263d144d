/*
 * Binds the sqj_item_home_center_group layout to a LinearLayout root and four children: an inner
 * LinearLayout, a NiceImageView and two text views. Both inflate overloads produce the tree and
 * hand it to bind. Bind resolves the children by id in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.shehuan.niv.NiceImageView;

public final class SqjItemHomeCenterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvNickname;

  private SqjItemHomeCenterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApply, @NonNull NiceImageView nivAvater,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.llApply = llApply;
    this.nivAvater = nivAvater;
    this.tvGroupStatus = tvGroupStatus;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemHomeCenterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemHomeCenterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, so the check below decides it; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_item_home_center_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemHomeCenterGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss, so if ll_apply is absent nothing else is checked and the
    // message names package:id/ll_apply.
    missingId: {
      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_group_status;
      TextView tvGroupStatus = rootView.findViewById(id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new SqjItemHomeCenterGroupBinding((LinearLayout) rootView, llApply, nivAvater,
          tvGroupStatus, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
