/*
 * Wraps the sqj_activity_add_friend_apply layout in a LinearLayout-rooted holder with a counter
 * TextView, an EditText, a NiceImageView and two more TextViews. Either inflate overload creates
 * the view tree and passes its root to bind. bind finds the five children by id, checks each for
 * null before going on, and fails with the first missing id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjActivityAddFriendApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText etContent;

  /**
   * The R.id.niv_avater reference in bind must stay in step with the layout file; if the layout
   * renames that id, bind no longer compiles.
   */
  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubmit;

  private SqjActivityAddFriendApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentNum, @NonNull EditText etContent, @NonNull NiceImageView nivAvater,
      @NonNull TextView tvNickname, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentNum = contentNum;
    this.etContent = etContent;
    this.nivAvater = nivAvater;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityAddFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityAddFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here, so the layout root, not parent, comes back and is bound. A
    // given parent only shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.sqj_activity_add_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityAddFriendApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id on the root itself
      // would also satisfy a lookup.
      id = R.id.content_num;
      TextView contentNum = (TextView) rootView.findViewById(id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // contentNum, tvNickname and tvSubmit are all TextView, so their positions here must line up
      // with the constructor parameters; a swap still compiles.
      return new SqjActivityAddFriendApplyBinding((LinearLayout) rootView, contentNum, etContent,
          nivAvater, tvNickname, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException even though nothing null was dereferenced, with
    // the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
