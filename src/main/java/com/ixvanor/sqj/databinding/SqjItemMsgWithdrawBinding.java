/*
 * Holds the root ConstraintLayout and its single TextView from the sqj_item_msg_withdraw layout.
 * inflate builds the layout and passes the root to bind. bind finds the TextView by id and throws
 * a NullPointerException naming that id if it is absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjItemMsgWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mWithdrawTv;

  private SqjItemMsgWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mWithdrawTv) {
    this.rootView = rootView;
    this.mWithdrawTv = mWithdrawTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMsgWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent; addView below does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_item_msg_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsgWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.mWithdrawTv;
      TextView mWithdrawTv = rootView.findViewById(id);
      if (mWithdrawTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // the TextView was found.
      return new SqjItemMsgWithdrawBinding((ConstraintLayout) rootView, mWithdrawTv);
    }
    // id is the one lookup that failed; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
