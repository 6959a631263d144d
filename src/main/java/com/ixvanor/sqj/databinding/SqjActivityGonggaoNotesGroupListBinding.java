/*
 * Binds the sqj_activity_gonggao_notes_group_list layout, a LinearLayout root, to a RecyclerView,
 * a SmartRefreshLayout and a TitleBar. inflate creates the tree and passes its root to bind. bind
 * resolves the three IDs in order, then builds the binding. If one is absent, bind throws and
 * names the first missing ID.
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

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SqjActivityGonggaoNotesGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlNewFriends;

  /**
   * Found under tb_title, an ID that differs from the titleBar ID used by the friend info layout.
   */
  @NonNull
  public final TitleBar tbTitle;

  private SqjActivityGonggaoNotesGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout srlNewFriends,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.srlNewFriends = srlNewFriends;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGonggaoNotesGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGonggaoNotesGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.sqj_activity_gonggao_notes_group_list, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGonggaoNotesGroupListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_new_friends;
      SmartRefreshLayout srlNewFriends = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlNewFriends == null) {
        break missingId;
      }

      // Looked up last, so if tb_title and an earlier ID are both missing, only the earlier one is
      // reported.
      id = R.id.tb_title;
      TitleBar tbTitle = (TitleBar) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SqjActivityGonggaoNotesGroupListBinding((LinearLayout) rootView, recycler,
          srlNewFriends, tbTitle);
    }
    // Example: if recycler and srl_new_friends exist but tb_title does not, the message ends with
    // a name of the form package:id/tb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
