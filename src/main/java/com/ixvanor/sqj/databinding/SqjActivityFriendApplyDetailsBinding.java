/*
 * Binds the views of the sqj_activity_friend_apply_details layout to typed final fields, so
 * callers reach the address TextView, the NiceImageView and four more TextViews without looking
 * them up again. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. A binding therefore exists only when all six views were found. bind looks the IDs
 * up in a fixed order and throws on the first one that is absent.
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

public final class SqjActivityFriendApplyDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is what the ViewBinding interface requires
   * callers to use for the top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemark;

  private SqjActivityFriendApplyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull NiceImageView nivAvater, @NonNull TextView tvNickname,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.address = address;
    this.nivAvater = nivAvater;
    this.tvNickname = tvNickname;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityFriendApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityFriendApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent;
    // the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.sqj_activity_friend_apply_details, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityFriendApplyDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Leaving this block by break skips the constructor and falls into the error path; finishing
    // all six lookups returns instead.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = (NiceImageView) rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new SqjActivityFriendApplyDetailsBinding((LinearLayout) rootView, address, nivAvater,
          tvNickname, tvNo, tvOk, tvRemark);
    }
    // Example: if address and niv_avater are found but tv_nickname is not, id equals
    // R.id.tv_nickname here and the message ends with a name of the form package:id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
