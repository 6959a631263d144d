/*
 * Binds the sqj_activity_maillist layout: a RelativeLayout root with a RecyclerView, a
 * SideIndexBar and a TextView as typed fields. Either inflate overload creates the view tree and
 * passes it to bind, or bind can be called on an existing tree. bind succeeds only when all three
 * ids resolve, and otherwise throws naming the first one that did not.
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

public final class SqjActivityMaillistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMaillist;

  @NonNull
  public final SideIndexBar sibMaillist;

  @NonNull
  public final TextView tvOverlay;

  private SqjActivityMaillistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMaillist, @NonNull SideIndexBar sibMaillist,
      @NonNull TextView tvOverlay) {
    this.rootView = rootView;
    this.rvMaillist = rvMaillist;
    this.sibMaillist = sibMaillist;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityMaillistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityMaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView, rather than passing attachToParent through, keeps the return value as
    // the inflated root that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sqj_activity_maillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityMaillistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run rv_maillist, then sib_maillist, then tv_overlay. If only tv_overlay is absent,
    // the first two succeed, id is set to R.id.tv_overlay and the third check breaks out.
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

      id = R.id.tv_overlay;
      TextView tvOverlay = rootView.findViewById(id);
      if (tvOverlay == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a RelativeLayout.
      return new SqjActivityMaillistBinding((RelativeLayout) rootView, rvMaillist, sibMaillist,
          tvOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
