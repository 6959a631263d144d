/*
 * Binds the group request layout to typed references for a count text view, a content EditText, a
 * NiceImageView, a nickname text view and a submit text view, all under a LinearLayout root. Both
 * inflate overloads load the layout resource and route its root through bind. That gives both
 * entry points the same check that every listed view is present before an instance exists.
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

public final class SqjActivityRequestGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that bind is the only constructor caller and every reference handed in has already
   * passed a null check.
   */
  private SqjActivityRequestGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentNum, @NonNull EditText etContent,
      @NonNull NiceImageView nivAvater, @NonNull TextView tvNickname, @NonNull TextView tvSubmit) {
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
  public static SqjActivityRequestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityRequestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params; a true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.sqj_activity_request_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityRequestGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break ends this block with id set to the lookup that returned null. For example, if
    // niv_avater is missing, content_num and et_content are found, id is R.id.niv_avater at the
    // break, and the thrown message names that id.
    missingId: {
      id = R.id.content_num;
      TextView contentNum = rootView.findViewById(id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      // If the view under this id is not a NiceImageView, the generic lookup's cast fails with
      // ClassCastException instead of reaching the missing-view exception.
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SqjActivityRequestGroupBinding((LinearLayout) rootView, contentNum, etContent,
          nivAvater, tvNickname, tvSubmit);
    }
    // The message uses the full resource name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
