/*
 * Builds a binding for the sqj_activity_maillist2 layout, holding its RelativeLayout root, a
 * TextView, a RecyclerView and a SideIndexBar. The inflate overloads funnel into bind, which finds
 * the three children by id and returns a binding only if all of them exist. Otherwise it throws a
 * NullPointerException that names the missing id.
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
import com.ixvanor.sqj.widget.SideIndexBar;

public final class SqjActivityMaillist2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mOverlay;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SideIndexBar mSideIndexBar;

  private SqjActivityMaillist2Binding(@NonNull RelativeLayout rootView, @NonNull TextView mOverlay,
      @NonNull RecyclerView mRecyclerView, @NonNull SideIndexBar mSideIndexBar) {
    this.rootView = rootView;
    this.mOverlay = mOverlay;
    this.mRecyclerView = mRecyclerView;
    this.mSideIndexBar = mSideIndexBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityMaillist2Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityMaillist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, and attaching is
    // then done by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sqj_activity_maillist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityMaillist2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as mOverlay, mRecyclerView, mSideIndexBar. If mOverlay exists but mRecyclerView
    // does not, id still holds R.id.mRecyclerView when the break happens, and that is the name
    // reported.
    missingId: {
      id = R.id.mOverlay;
      TextView mOverlay = rootView.findViewById(id);
      if (mOverlay == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSideIndexBar;
      SideIndexBar mSideIndexBar = rootView.findViewById(id);
      if (mSideIndexBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new SqjActivityMaillist2Binding((RelativeLayout) rootView, mOverlay, mRecyclerView,
          mSideIndexBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
