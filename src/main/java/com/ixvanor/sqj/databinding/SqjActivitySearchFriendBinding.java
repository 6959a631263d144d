/*
 * Wraps the search-friend layout so callers reach its views through fields instead of repeated
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind looks up
 * seven child views by ID and stores them, with the root, in final fields. Every field is set once
 * in the private constructor and never reassigned. If any required view is absent, no partial
 * binding is produced and an exception is thrown.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjActivitySearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSend;

  private SqjActivitySearchFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull NiceImageView nivAvater, @NonNull RelativeLayout rlResult,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvSee,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etText = etText;
    this.nivAvater = nivAvater;
    this.rlResult = rlResult;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvSee = tvSee;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because LayoutInflater returns the parent instead of the inflated root when it
    // attaches, and bind needs the root. The parent still lets the inflater size the root's layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.sqj_activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivitySearchFriendBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so when a break leaves the block it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = rootView.findViewById(id);
      if (rlResult == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new SqjActivitySearchFriendBinding((LinearLayout) rootView, etText, nivAvater,
          rlResult, tvContent, tvNickname, tvSee, tvSend);
    }
    // Example: if et_text is found but niv_avater is not, id still equals R.id.niv_avater and the
    // message ends with the resource name id/niv_avater. Lookups run in declaration order, so only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
