/*
 * Turns the sqj_item_blacklist layout into an object holding its LinearLayout root and three child
 * views. The inflate methods create the view tree and hand it to bind, and bind is the only route
 * to the private constructor. A missing child ends in a NullPointerException that names its
 * resource, and a root of another type fails at the cast.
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

public final class SqjItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  private SqjItemBlacklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull NiceImageView nivAvater, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.nivAvater = nivAvater;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // This cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all three lookups succeed.
      return new SqjItemBlacklistBinding((LinearLayout) rootView, ivSelect, nivAvater, tvNickname);
    }
    // Reached only through a break; getResourceName turns the integer id left in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
