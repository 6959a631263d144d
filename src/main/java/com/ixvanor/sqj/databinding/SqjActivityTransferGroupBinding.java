/*
 * Binds the group-transfer layout, holding a member RecyclerView and a submit TextView under a
 * RelativeLayout root. inflate creates the tree and bind resolves both IDs in order. bind either
 * constructs the binding or throws naming the first missing view.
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

public final class SqjActivityTransferGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvSubmit;

  private SqjActivityTransferGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMember, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityTransferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityTransferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done by hand below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sqj_activity_transfer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityTransferGroupBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new SqjActivityTransferGroupBinding((RelativeLayout) rootView, rvMember, tvSubmit);
    }
    // Example: if rv_member is present but tv_submit is absent, id equals R.id.tv_submit and the
    // message ends in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
