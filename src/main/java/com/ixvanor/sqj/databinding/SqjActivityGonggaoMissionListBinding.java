/*
 * Binds the sqj_activity_gonggao_mission_list layout, a LinearLayout root, to a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and hands its root to bind. bind resolves both IDs
 * and builds the binding only if both are found. Otherwise it throws with the name of the missing
 * ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SqjActivityGonggaoMissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlNewFriends;

  private SqjActivityGonggaoMissionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout srlNewFriends) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.srlNewFriends = srlNewFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGonggaoMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGonggaoMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.sqj_activity_gonggao_mission_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGonggaoMissionListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path reports the one that failed.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_new_friends;
      // A view under srl_new_friends that is not a SmartRefreshLayout throws ClassCastException
      // instead of being reported as missing.
      SmartRefreshLayout srlNewFriends = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlNewFriends == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new SqjActivityGonggaoMissionListBinding((LinearLayout) rootView, recycler,
          srlNewFriends);
    }
    // Example: if recycler is found and srl_new_friends is not, the message ends with a name like
    // package:id/srl_new_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
