/*
 * Binds the sqj_activity_group_addmember layout: inflate creates the view tree from that resource
 * and passes its root to bind, which finds two RecyclerViews, rv_maillist then rv_member, and
 * wraps them with the RelativeLayout root. Every instance comes from bind, so once construction
 * succeeds all three references are non-null.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivityGroupAddmemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMaillist;

  @NonNull
  public final RecyclerView rvMember;

  private SqjActivityGroupAddmemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMaillist, @NonNull RecyclerView rvMember) {
    this.rootView = rootView;
    this.rvMaillist = rvMaillist;
    this.rvMember = rvMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGroupAddmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGroupAddmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_group_addmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGroupAddmemberBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view, and later lookups are skipped;
    // if both views are absent, only the resource name of rv_maillist appears in the exception
    // message.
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

      // The cast assumes the layout's root is a RelativeLayout; a root of another type gives a
      // ClassCastException here, after both lookups have passed.
      return new SqjActivityGroupAddmemberBinding((RelativeLayout) rootView, rvMaillist, rvMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
