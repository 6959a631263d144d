/*
 * Holds typed references into the sqj_fragment_report_my layout: a StatusLayout, a
 * SmartRefreshLayout and a WrapRecyclerView, under a RelativeLayout root. inflate creates the view
 * tree and hands it to bind, which looks up the three ids in order. bind returns a holder only
 * when all three are present, and otherwise throws with the name of the first one missing.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.WrapRecyclerView;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SqjFragmentReportMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final WrapRecyclerView rvList;

  private SqjFragmentReportMyBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull WrapRecyclerView rvList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentReportMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentReportMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects, while the parent,
    // if given, still provides layout params. Attaching happens only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sqj_fragment_report_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentReportMyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the id whose lookup
    // returned null. For example, if hl_status_hint is found but rl_refresh is not, the error
    // names rl_refresh and rv_list is never searched for.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new SqjFragmentReportMyBinding((RelativeLayout) rootView, hlStatusHint, rlRefresh,
          rvList);
    }
    // Converting the id to a resource name gives a readable message of the form package:id/name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
