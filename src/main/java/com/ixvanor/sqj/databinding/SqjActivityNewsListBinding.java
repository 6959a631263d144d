/*
 * Binds the sqj_activity_news_list layout: a ConstraintLayout root with a TabLayout, a TitleBar
 * and a ViewPager. The inflate overloads create the view tree and call bind. bind resolves the
 * three children by id and returns a binding only when all of them exist. Otherwise it throws,
 * naming the first one missing.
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

public final class SqjActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout magic;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final ViewPager viewPager;

  private SqjActivityNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout magic, @NonNull TitleBar tbTitle, @NonNull ViewPager viewPager) {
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
  public static SqjActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the ConstraintLayout root itself.
    // Attaching is done afterwards when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityNewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order magic, tb_title, viewPager. If magic and tb_title resolve but
    // viewPager does not, id is R.id.viewPager at the break, and that name is reported.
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout, so a tree with a different root type throws
      // ClassCastException.
      return new SqjActivityNewsListBinding((ConstraintLayout) rootView, magic, tbTitle, viewPager);
    }
    // Resolves the id kept at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
