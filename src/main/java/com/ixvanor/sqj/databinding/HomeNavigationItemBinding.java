/*
 * Holds typed references to the views of the home_navigation_item layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind finds each child id under the root with
 * findViewById and passes all views to the private constructor, so a returned binding has every
 * field set. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates without attaching and then adds the root to the parent itself when
 * asked. A missing child makes bind throw a NullPointerException naming that id instead of
 * returning a partly filled binding.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ixvanor.sqj.R;

public final class HomeNavigationItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to LinearLayout
   * and stores that same object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final AppCompatImageView ivHomeMessage;

  @NonNull
  public final AppCompatImageView ivHomeMine;

  @NonNull
  public final AppCompatImageView ivHomeNavigationIcon;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView mUnRead;

  @NonNull
  public final ShapeTextView tvHomeMessage;

  @NonNull
  public final ShapeTextView tvHomeMine;

  @NonNull
  public final ShapeTextView tvHomeNavigationTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private HomeNavigationItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHome,
      @NonNull AppCompatImageView ivHomeMessage, @NonNull AppCompatImageView ivHomeMine,
      @NonNull AppCompatImageView ivHomeNavigationIcon, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llMsg, @NonNull TextView mUnRead, @NonNull ShapeTextView tvHomeMessage,
      @NonNull ShapeTextView tvHomeMine, @NonNull ShapeTextView tvHomeNavigationTitle) {
    this.rootView = rootView;
    this.flHome = flHome;
    this.ivHomeMessage = ivHomeMessage;
    this.ivHomeMine = ivHomeMine;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.llMine = llMine;
    this.llMsg = llMsg;
    this.mUnRead = mUnRead;
    this.tvHomeMessage = tvHomeMessage;
    this.tvHomeMine = tvHomeMine;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes on the root's XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so the returned view is the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(R.id.fl_home);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.iv_home_message;
      AppCompatImageView ivHomeMessage = rootView.findViewById(R.id.iv_home_message);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.iv_home_mine;
      AppCompatImageView ivHomeMine = rootView.findViewById(R.id.iv_home_mine);
      if (ivHomeMine == null) {
        break missingId;
      }

      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = rootView.findViewById(R.id.iv_home_navigation_icon);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(R.id.ll_mine);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(R.id.ll_msg);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.mUnRead;
      TextView mUnRead = rootView.findViewById(R.id.mUnRead);
      if (mUnRead == null) {
        break missingId;
      }

      id = R.id.tv_home_message;
      ShapeTextView tvHomeMessage = rootView.findViewById(R.id.tv_home_message);
      if (tvHomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_mine;
      ShapeTextView tvHomeMine = rootView.findViewById(R.id.tv_home_mine);
      if (tvHomeMine == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      ShapeTextView tvHomeNavigationTitle = rootView.findViewById(R.id.tv_home_navigation_title);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      // The cast comes only after all ten lookups, so a missing child is reported before a root of
      // the wrong type, which would throw ClassCastException here.
      return new HomeNavigationItemBinding((LinearLayout) rootView, flHome, ivHomeMessage,
          ivHomeMine, ivHomeNavigationIcon, llMine, llMsg, mUnRead, tvHomeMessage, tvHomeMine,
          tvHomeNavigationTitle);
    }
    // id still holds the last id tried, the one that failed. getResourceName gives its full
    // package:type/entry name; for example, if ll_msg were absent the message would end in
    // id/ll_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
