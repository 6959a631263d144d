/*
 * Turns the sqj_item_group layout into an object holding its LinearLayout root plus five children:
 * an inner LinearLayout, a NiceImageView and three text views. The inflate overloads create the
 * tree and call bind, which is the only caller of the private constructor. Bind looks up every
 * child by id and stops at the first one missing. It then throws a NullPointerException whose
 * message carries that child's resource name.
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

public final class SqjItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNever;

  @NonNull
  public final TextView tvNickname;

  private SqjItemGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApply,
      @NonNull NiceImageView nivAvater, @NonNull TextView tvAgree, @NonNull TextView tvNever,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.llApply = llApply;
    this.nivAvater = nivAvater;
    this.tvAgree = tvAgree;
    this.tvNever = tvNever;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent contributes only layout parameters; the addView call
    // below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each id is stored before its lookup, a miss at tv_never, for example, leaves id on
    // tv_never, and the exception names it even if tv_nickname is missing too.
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

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_never;
      TextView tvNever = rootView.findViewById(id);
      if (tvNever == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new SqjItemGroupBinding((LinearLayout) rootView, llApply, nivAvater, tvAgree, tvNever,
          tvNickname);
    }
    // getResourceName renders the stored integer id as its resource name, so the exception text
    // points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
