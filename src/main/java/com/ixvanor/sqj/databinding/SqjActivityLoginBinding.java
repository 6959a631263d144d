/*
 * Binds the sqj_activity_login layout, whose ConstraintLayout root holds three FrameLayouts, two
 * plain Views, two TextViews and a ViewPager2. inflate builds the tree from that resource and
 * hands the root to bind, which resolves the eight child ids in a fixed order and builds the
 * instance only when all are found. The first id that fails to resolve is turned into its resource
 * name and thrown in a NullPointerException, so the constructor never receives a null view.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvanor.sqj.R;

public final class SqjActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flRegister;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Typed as plain View, so any widget with id line_login satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View lineLogin;

  @NonNull
  public final View lineRegister;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor, reached only through bind; the argument order must match the call there,
   * because several parameters share the FrameLayout, View or TextView types and a swap would
   * compile unnoticed.
   */
  private SqjActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLogin, @NonNull FrameLayout flRegister, @NonNull FrameLayout flTab,
      @NonNull View lineLogin, @NonNull View lineRegister, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flLogin = flLogin;
    this.flRegister = flRegister;
    this.flTab = flTab;
    this.lineLogin = lineLogin;
    this.lineRegister = lineRegister;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot is false; the addView below attaches
    // the root once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_login;
      FrameLayout flLogin = rootView.findViewById(id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.fl_register;
      FrameLayout flRegister = rootView.findViewById(id);
      if (flRegister == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.line_login;
      View lineLogin = rootView.findViewById(id);
      if (lineLogin == null) {
        break missingId;
      }

      id = R.id.line_register;
      View lineRegister = rootView.findViewById(id);
      if (lineRegister == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new SqjActivityLoginBinding((ConstraintLayout) rootView, flLogin, flRegister, flTab,
          lineLogin, lineRegister, tvLogin, tvRegister, viewPager);
    }
    // id still holds the lookup that failed: if fl_login resolves but fl_register does not, the
    // message carries the resource name of fl_register, and the six later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
