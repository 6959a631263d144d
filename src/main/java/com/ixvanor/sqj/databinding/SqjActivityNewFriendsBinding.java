/*
 * Binds the sqj_activity_new_friends layout, exposing its LinearLayout root and one RecyclerView.
 * The inflate overloads produce the view tree and delegate to bind. bind returns a binding only if
 * the RecyclerView is found, and otherwise throws.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewFriends;

  private SqjActivityNewFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNewFriends) {
    this.rootView = rootView;
    this.rvNewFriends = rvNewFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back, and the root is attached
    // afterwards only on request. That request requires a non-null parent.
    View root = inflater.inflate(R.layout.sqj_activity_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityNewFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a failure can only ever report rv_new_friends.
    missingId: {
      id = R.id.rv_new_friends;
      RecyclerView rvNewFriends = rootView.findViewById(id);
      if (rvNewFriends == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new SqjActivityNewFriendsBinding((LinearLayout) rootView, rvNewFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
