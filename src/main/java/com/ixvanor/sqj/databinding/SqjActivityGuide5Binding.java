/*
 * Binds the sqj_activity_guide5 layout, which exposes no child views: inflate builds the tree from
 * that resource and bind only checks and wraps the LinearLayout root that getRoot returns.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivityGuide5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SqjActivityGuide5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_guide5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGuide5Binding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; a root of another type
    // still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SqjActivityGuide5Binding((LinearLayout) rootView);
  }
}
