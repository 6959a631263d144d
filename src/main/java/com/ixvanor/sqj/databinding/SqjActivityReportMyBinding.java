/*
 * Binds the report_my layout. inflate builds R.layout.sqj_activity_report_my under a
 * ConstraintLayout root, and bind finds the TabLayout, TitleBar and ViewPager and stores them in
 * final fields. Instead of returning a partial binding, bind throws, naming the first absent view.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityReportMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout magic;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final ViewPager viewPager;

  private SqjActivityReportMyBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout magic,
      @NonNull TitleBar tbTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magic = magic;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityReportMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityReportMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is manual and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_report_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityReportMyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so a break leaves it on the first missing one;
    // with viewPager absent, magic and tb_title are found and viewPager is reported.
    missingId: {
      id = R.id.magic;
      TabLayout magic = rootView.findViewById(id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs beside it, so the layout must declare
      // exactly viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new SqjActivityReportMyBinding((ConstraintLayout) rootView, magic, tbTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
