/*
 * Wraps the sqj_fragment_news_columns layout, whose root is itself a SmartRefreshLayout, together
 * with a WrapRecyclerView child found by id. inflate builds the tree and hands it to bind, which
 * needs only one lookup because the refresh layout is the root.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.WrapRecyclerView;
import com.ixvanor.sqj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SqjFragmentNewsColumnsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final WrapRecyclerView rvList;

  private SqjFragmentNewsColumnsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull WrapRecyclerView rvList) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentNewsColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentNewsColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so it returns the root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sqj_fragment_news_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentNewsColumnsBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout rlRefresh = (SmartRefreshLayout) rootView;

    // Only rv_list is searched for. If it is absent, the exception names it through its resource
    // name, and no holder is created.
    int id = R.id.rv_list;
    WrapRecyclerView rvList = rootView.findViewById(id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and rlRefresh end up as the same object, so getRoot() and rlRefresh give the same
    // view.
    return new SqjFragmentNewsColumnsBinding((SmartRefreshLayout) rootView, rlRefresh, rvList);
  }
}
