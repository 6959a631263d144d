/*
 * Binds the sqj_activity_guid layout: inflate builds the tree from that resource and passes the
 * root to bind, which requires a ViewPager with id vp_home_pager and pairs it with the
 * RelativeLayout root.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvanor.sqj.R;

public final class SqjActivityGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpHomePager;

  private SqjActivityGuidBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpHomePager) {
    this.rootView = rootView;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the inflated root, but attachToRoot stays false;
    // attachment happens only below via addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sqj_activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGuidBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.vp_home_pager;
      ViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Cast only after the ViewPager was found, so a missing vp_home_pager is reported before a
      // wrong root type would be.
      return new SqjActivityGuidBinding((RelativeLayout) rootView, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
