/*
 * Binds the create group layout: a list, a SideIndexBar and two text views, all looked up once
 * under a RelativeLayout root. Either inflate overload passes its root to bind, which checks the
 * four ids in a fixed order. bind then builds the instance through the private constructor or
 * throws a NullPointerException naming the first absent id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.SideIndexBar;

public final class SqjActivityCreatGroupBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RecyclerView rvMaillist;

  public final SideIndexBar sibMaillist;

  public final TextView tvCreatGroup;

  public final TextView tvOverlay;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private SqjActivityCreatGroupBinding(RelativeLayout rootView, RecyclerView rvMaillist,
      SideIndexBar sibMaillist, TextView tvCreatGroup, TextView tvOverlay) {
    this.rootView = rootView;
    this.rvMaillist = rvMaillist;
    this.sibMaillist = sibMaillist;
    this.tvCreatGroup = tvCreatGroup;
    this.tvOverlay = tvOverlay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static SqjActivityCreatGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SqjActivityCreatGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.sqj_activity_creat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SqjActivityCreatGroupBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run rv_maillist, sib_maillist, tv_creat_group, tv_overlay; if two are missing, only
    // the earlier one is named.
    missingId: {
      id = R.id.rv_maillist;
      RecyclerView rvMaillist = rootView.findViewById(id);
      if (rvMaillist == null) {
        break missingId;
      }

      id = R.id.sib_maillist;
      SideIndexBar sibMaillist = rootView.findViewById(id);
      if (sibMaillist == null) {
        break missingId;
      }

      id = R.id.tv_creat_group;
      TextView tvCreatGroup = rootView.findViewById(id);
      if (tvCreatGroup == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      TextView tvOverlay = rootView.findViewById(id);
      if (tvOverlay == null) {
        break missingId;
      }

      return new SqjActivityCreatGroupBinding((RelativeLayout) rootView, rvMaillist, sibMaillist,
          tvCreatGroup, tvOverlay);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no name in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
