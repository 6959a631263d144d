/*
 * Holds the sqj_activity_black_list layout's LinearLayout root together with its RecyclerView and
 * SmartRefreshLayout. inflate builds the tree and calls bind, which resolves both children and
 * throws if either is absent.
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

public final class SqjActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names match the ids exactly, as in R.id.mRecyclerView, because the layout ids carry
   * the same m prefix.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private SqjActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation, so the view handed to bind is always the
    // inflated root.
    View root = inflater.inflate(R.layout.sqj_activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityBlackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A missing RecyclerView is reported even if the refresh layout is also missing, because the
      // first break ends the block.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      return new SqjActivityBlackListBinding((LinearLayout) rootView, mRecyclerView,
          mSmartRefreshLayout);
    }
    // id holds whichever lookup failed, so the resource name matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
