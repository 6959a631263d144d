/*
 * Binds the sqj_activity_gonggao_notes_list layout to typed references: inflate builds the view
 * tree from that resource and hands its root to bind, which looks up a RecyclerView and a
 * SmartRefreshLayout by id and stores them with the LinearLayout root in a new instance. Both
 * creation routes end in bind, so its checks apply to every instance.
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

public final class SqjActivityGonggaoNotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlNewFriends;

  private SqjActivityGonggaoNotesListBinding(@NonNull LinearLayout rootView,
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
  public static SqjActivityGonggaoNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGonggaoNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout parameters from it, but
    // attachToRoot is forced to false; attaching happens just below with addView only when asked,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sqj_activity_gonggao_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGonggaoNotesListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, recycler before srl_new_friends, and the first null breaks out
    // with id still naming that view, so only the first missing view is reported.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_new_friends;
      SmartRefreshLayout srlNewFriends = rootView.findViewById(id);
      if (srlNewFriends == null) {
        break missingId;
      }

      return new SqjActivityGonggaoNotesListBinding((LinearLayout) rootView, recycler,
          srlNewFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
