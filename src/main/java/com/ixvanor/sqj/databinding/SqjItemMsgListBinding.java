/*
 * Wraps the sqj_item_msg_list layout, whose root is a LinearLayout holding an avatar, content,
 * nickname, time and unread views. inflate loads the layout and calls bind. bind takes the root
 * itself as the conversation item and looks up the five remaining children by ID. The first child
 * that is absent causes a NullPointerException naming its resource.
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
import com.ixvanor.sqj.widget.textview.view.EmojiTextView;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind uses the root itself rather than searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayout mConversationItem;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private SqjItemMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mConversationItem, @NonNull NiceImageView nivAvater,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.mConversationItem = mConversationItem;
    this.nivAvater = nivAvater;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent for its layout params but is attached only by the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static SqjItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout mConversationItem = (LinearLayout) rootView;

      // Each lookup searches the root and its descendants; the first null result breaks out with
      // id still set to that view's ID.
      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // rootView and mConversationItem receive the same view here.
      return new SqjItemMsgListBinding((LinearLayout) rootView, mConversationItem, nivAvater,
          tvContent, tvNickname, tvTime, tvUnread);
    }
    // Builds the error message from the resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
