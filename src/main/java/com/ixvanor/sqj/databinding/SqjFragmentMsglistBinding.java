/*
 * Binds the sqj_fragment_msglist layout, whose root is a LinearLayout, to four typed child fields:
 * a dot text view, a recycler, a login container and a login text view. The inflate overloads
 * build the view tree and pass it to bind. bind checks the children one by one and stops at the
 * first missing id. The holder keeps the root for getRoot and exposes the children as final public
 * fields.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjFragmentMsglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mEventMessageDot;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvLogin;

  private SqjFragmentMsglistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mEventMessageDot, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.mEventMessageDot = mEventMessageDot;
    this.mRecyclerView = mRecyclerView;
    this.rlLogin = rlLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself.
    // Attaching is done by hand afterwards, and only when asked. A true attachToParent with a null
    // parent fails inside addView.
    View root = inflater.inflate(R.layout.sqj_fragment_msglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentMsglistBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all of its descendants. Each miss jumps past the return,
    // and id still holds the id that missed, so the error message after the block names the
    // missing view.
    missingId: {
      id = R.id.m_event_message_dot;
      TextView mEventMessageDot = rootView.findViewById(id);
      if (mEventMessageDot == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new SqjFragmentMsglistBinding((LinearLayout) rootView, mEventMessageDot, mRecyclerView,
          rlLogin, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
