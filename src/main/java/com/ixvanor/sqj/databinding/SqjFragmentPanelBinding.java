/*
 * Wraps the sqj_fragment_panel layout, whose root is a FrameLayout and which exposes no child
 * views. inflate builds the tree and passes it to bind, which only checks the root and casts it.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjFragmentPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SqjFragmentPanelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_fragment_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentPanelBinding bind(@NonNull View rootView) {
    // The only check here is for a null root, because there are no child ids to look up. A root
    // that is not a FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SqjFragmentPanelBinding((FrameLayout) rootView);
  }
}
