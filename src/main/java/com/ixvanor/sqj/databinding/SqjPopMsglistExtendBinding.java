/*
 * Holds typed references to a linear-layout root and its two linear-layout children from the
 * sqj_pop_msglist_extend layout. Callers either inflate the layout, which then goes through bind,
 * or pass an existing view straight to bind. bind looks up each child by ID and builds the
 * instance only if every one is found.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjPopMsglistExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llCreatGroup;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps the
   * non-null fields filled.
   */
  private SqjPopMsglistExtendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llCreatGroup) {
    this.rootView = rootView;
    this.llAddFriend = llAddFriend;
    this.llCreatGroup = llCreatGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjPopMsglistExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjPopMsglistExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout parameters and the addView call below does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_pop_msglist_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjPopMsglistExtendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = rootView.findViewById(id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_creat_group;
      LinearLayout llCreatGroup = rootView.findViewById(id);
      if (llCreatGroup == null) {
        break missingId;
      }

      return new SqjPopMsglistExtendBinding((LinearLayout) rootView, llAddFriend, llCreatGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
