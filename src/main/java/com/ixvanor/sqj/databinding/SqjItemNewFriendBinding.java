/*
 * Holds the root LinearLayout and four children of the sqj_item_new_friend layout: one
 * NiceImageView and three TextViews. inflate builds the layout and hands the root to bind. bind
 * looks up each child by id and returns an instance only when all four are found, or else throws a
 * NullPointerException naming the first missing id.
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

public final class SqjItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id niv_avater must be a NiceImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSee;

  private SqjItemNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView nivAvater, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.nivAvater = nivAvater;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root then gets no
   * layout params and the caller must add it to a container.
   */
  @NonNull
  public static SqjItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root for bind; attaching
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemNewFriendBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // When tv_content and tv_see are both missing, the tv_content check comes first, so the
      // exception names tv_content.
      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SqjItemNewFriendBinding((LinearLayout) rootView, nivAvater, tvContent, tvNickname,
          tvSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
