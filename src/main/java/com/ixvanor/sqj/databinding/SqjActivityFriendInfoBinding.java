/*
 * Binds the sqj_activity_friend_info layout, a LinearLayout root, to eight typed fields covering a
 * nested LinearLayout, a NiceImageView, a SettingBar, a TitleBar and four TextViews. inflate
 * creates the view tree and passes its root to bind. bind resolves every ID in a fixed order and
 * only then calls the private constructor. Holders of a binding can therefore use each field
 * without a null check. A missing view stops the process with an exception that names the first
 * absent ID.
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

import com.diskkiller.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjActivityFriendInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight public fields all point to descendants of this view or to the
   * view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFriendNickname;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final SettingBar sbEditeFriendRename;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFriendNickname;

  @NonNull
  public final TextView tvNickname;

  private SqjActivityFriendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFriendNickname, @NonNull NiceImageView nivAvater,
      @NonNull SettingBar sbEditeFriendRename, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvChat, @NonNull TextView tvFriendNickname,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.llFriendNickname = llFriendNickname;
    this.nivAvater = nivAvater;
    this.sbEditeFriendRename = sbEditeFriendRename;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvChat = tvChat;
    this.tvFriendNickname = tvFriendNickname;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // parent only lets its layout params be applied.
    View root = inflater.inflate(R.layout.sqj_activity_friend_info, parent, false);
    // Attaching by hand needs parent to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityFriendInfoBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so the error path can report exactly which ID failed.
    int id;
    // A break anywhere below jumps past the return to the exception; reaching the return means all
    // eight views were found.
    missingId: {
      id = R.id.ll_friend_nickname;
      LinearLayout llFriendNickname = (LinearLayout) rootView.findViewById(id);
      if (llFriendNickname == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = (NiceImageView) rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.sb_edite_friend_rename;
      // A view that has this ID but is not a SettingBar throws ClassCastException here instead of
      // taking the missing-ID path.
      SettingBar sbEditeFriendRename = (SettingBar) rootView.findViewById(id);
      if (sbEditeFriendRename == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_friend_nickname;
      TextView tvFriendNickname = (TextView) rootView.findViewById(id);
      if (tvFriendNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose top is another type throws
      // ClassCastException.
      return new SqjActivityFriendInfoBinding((LinearLayout) rootView, llFriendNickname, nivAvater,
          sbEditeFriendRename, titleBar, tvAddress, tvChat, tvFriendNickname, tvNickname);
    }
    // Example: if the first four views exist but tv_address does not, id is R.id.tv_address and
    // the message reads "Missing required view with ID: " followed by a name like
    // package:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
