/*
 * Holds typed references to the status layout, recycler, refresh layout and title bar inside the
 * sqj_fragment_life layout, whose root is a LinearLayout. Both inflate methods end in bind, which
 * finds each child by id and either builds the holder or throws an exception naming the first id
 * it could not find. Callers get instances only through inflate or bind, because the constructor
 * is private.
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
import com.ixvanor.sqj.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SqjFragmentLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final TitleBar tbTitle;

  private SqjFragmentLifeBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.recycler = recycler;
    this.rlRefresh = rlRefresh;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root, not the parent, and
    // bind depends on that root. The parent still supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sqj_fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentLifeBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and id keeps the last id tried, so breaking out of this
    // block lets the code below name the exact view that failed. For example, if recycler is found
    // but rl_refresh is absent, id holds R.id.rl_refresh.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      return new SqjFragmentLifeBinding((LinearLayout) rootView, hlStatusHint, recycler, rlRefresh,
          tbTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: …:id/rl_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
