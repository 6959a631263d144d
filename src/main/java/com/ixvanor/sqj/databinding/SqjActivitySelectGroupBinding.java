/*
 * Binds the group-selection layout. The inflate overloads build the views, and bind collects two
 * RecyclerViews and two titles from the root by ID. On success every field is non-null. Any
 * missing ID throws instead of yielding a partial binding.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivitySelectGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mCreateRecyclerView;

  @NonNull
  public final TextView mCreateTitle;

  @NonNull
  public final RecyclerView mJoinRecyclerView;

  @NonNull
  public final TextView mJoinTitle;

  private SqjActivitySelectGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mCreateRecyclerView, @NonNull TextView mCreateTitle,
      @NonNull RecyclerView mJoinRecyclerView, @NonNull TextView mJoinTitle) {
    this.rootView = rootView;
    this.mCreateRecyclerView = mCreateRecyclerView;
    this.mCreateTitle = mCreateTitle;
    this.mJoinRecyclerView = mJoinRecyclerView;
    this.mJoinTitle = mJoinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, and attaching is done by hand below so
    // the binding wraps the root rather than the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivitySelectGroupBinding bind(@NonNull View rootView) {
    // Each step records the ID before searching, so leaving the labeled block early carries the
    // failing ID to the error path.
    int id;
    missingId: {
      id = R.id.mCreateRecyclerView;
      RecyclerView mCreateRecyclerView = rootView.findViewById(id);
      if (mCreateRecyclerView == null) {
        break missingId;
      }

      id = R.id.mCreateTitle;
      TextView mCreateTitle = rootView.findViewById(id);
      if (mCreateTitle == null) {
        break missingId;
      }

      id = R.id.mJoinRecyclerView;
      RecyclerView mJoinRecyclerView = rootView.findViewById(id);
      if (mJoinRecyclerView == null) {
        break missingId;
      }

      id = R.id.mJoinTitle;
      TextView mJoinTitle = rootView.findViewById(id);
      if (mJoinTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new SqjActivitySelectGroupBinding((RelativeLayout) rootView, mCreateRecyclerView,
          mCreateTitle, mJoinRecyclerView, mJoinTitle);
    }
    // Example: if mCreateRecyclerView and mCreateTitle are found but mJoinRecyclerView is not, the
    // exception names mJoinRecyclerView and mJoinTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
