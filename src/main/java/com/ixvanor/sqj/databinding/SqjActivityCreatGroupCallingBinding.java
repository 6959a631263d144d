/*
 * Binds a RelativeLayout-rooted layout with two lists, a SideIndexBar and two text views. It looks
 * up rv_maillist, sib_maillist, tv_creat_group and tv_overlay, the same id names the create group
 * binding uses, plus rv_member. The steps run in a fixed order: inflate, optionally addView, then
 * bind. bind either returns an instance holding all five children or throws a NullPointerException
 * naming the first missing one.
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

public final class SqjActivityCreatGroupCallingBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RecyclerView rvMaillist;

  public final RecyclerView rvMember;

  public final SideIndexBar sibMaillist;

  public final TextView tvCreatGroup;

  public final TextView tvOverlay;

  /**
   * Private, so an instance exists only after bind has found each view.
   */
  private SqjActivityCreatGroupCallingBinding(RelativeLayout rootView, RecyclerView rvMaillist,
      RecyclerView rvMember, SideIndexBar sibMaillist, TextView tvCreatGroup, TextView tvOverlay) {
    this.rootView = rootView;
    this.rvMaillist = rvMaillist;
    this.rvMember = rvMember;
    this.sibMaillist = sibMaillist;
    this.tvCreatGroup = tvCreatGroup;
    this.tvOverlay = tvOverlay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SqjActivityCreatGroupCallingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; with false it may be null and is then
   * used only for layout params.
   */
  public static SqjActivityCreatGroupCallingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_creat_group_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SqjActivityCreatGroupCallingBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Order matters for the error: rv_member is checked second, so a layout lacking both rv_member
    // and tv_overlay reports rv_member.
    missingId: {
      id = R.id.rv_maillist;
      RecyclerView rvMaillist = rootView.findViewById(id);
      if (rvMaillist == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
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

      // The cast comes after the lookups, so a wrong root type shows up as a ClassCastException
      // only when every child id is present.
      return new SqjActivityCreatGroupCallingBinding((RelativeLayout) rootView, rvMaillist, rvMember,
          sibMaillist, tvCreatGroup, tvOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
