/*
 * Binds the system-notes list layout, pairing a RecyclerView with a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves the two IDs in
 * order and throws for the first one missing, so a returned binding always has both views.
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

public final class SqjActivitySystemNotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlNewFriends;

  private SqjActivitySystemNotesListBinding(@NonNull LinearLayout rootView,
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
  public static SqjActivitySystemNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivitySystemNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root rather than the parent; the manual addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.sqj_activity_system_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivitySystemNotesListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_new_friends;
      // Searched only after recycler is found, so when both views are missing the error names
      // recycler.
      SmartRefreshLayout srlNewFriends = rootView.findViewById(id);
      if (srlNewFriends == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SqjActivitySystemNotesListBinding((LinearLayout) rootView, recycler,
          srlNewFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
