/*
 * Binds the sqj_activity_merge_msg layout, whose LinearLayout root also serves as the llMsg field,
 * alongside a RecyclerView and a TitleBar. The inflate overloads hand the new tree to bind. bind
 * builds the binding only when both looked-up children exist, and otherwise throws with the
 * missing id's name.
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

public final class SqjActivityMergeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBar mTitleBar;

  private SqjActivityMergeMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMsg,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.llMsg = llMsg;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityMergeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityMergeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_activity_merge_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityMergeMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llMsg is the root itself, not a child found by id, so it cannot be missing and no id is
      // set for it. llMsg and rootView end up referring to the same object.
      LinearLayout llMsg = (LinearLayout) rootView;

      // From here only two lookups can fail, mRecyclerView first and then mTitleBar.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = rootView.findViewById(id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. A root that is not a
      // LinearLayout fails at the earlier cast on entry to the block.
      return new SqjActivityMergeMsgBinding((LinearLayout) rootView, llMsg, mRecyclerView,
          mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
