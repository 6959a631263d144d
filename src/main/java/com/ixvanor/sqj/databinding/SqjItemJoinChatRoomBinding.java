/*
 * Binds the sqj_item_join_chat_room layout: inflate builds the view tree and hands its root to
 * bind. bind looks up four children by id and passes them, with the root, to the private
 * constructor. Callers then reach the views through the public fields and getRoot. bind stops at
 * the first id it cannot find and throws, so an instance never holds a null view.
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

public final class SqjItemJoinChatRoomBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, and each argument has already passed its null
   * check there.
   */
  private SqjItemJoinChatRoomBinding(@NonNull LinearLayout rootView,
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
  public static SqjItemJoinChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemJoinChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout params for
    // the root from that parent, and addView below does the attaching when it is wanted.
    View root = inflater.inflate(R.layout.sqj_item_join_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemJoinChatRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SqjItemJoinChatRoomBinding((LinearLayout) rootView, llApply, nivAvater,
          tvGroupStatus, tvNickname);
    }
    // id still holds the id of the failed lookup, so a missing ll_apply yields a name in
    // package:id/ll_apply form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
