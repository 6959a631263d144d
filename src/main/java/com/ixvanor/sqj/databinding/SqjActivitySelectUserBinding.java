/*
 * Binds the user-selection layout, which holds a list, a SideIndexBar, a TitleBar and several
 * TextViews. The inflate overloads produce the root view and pass it to bind. bind resolves six
 * IDs in a fixed order. It then either constructs the binding with all six views or throws, naming
 * the first one it could not find. The fields are public and final, so callers use each view
 * directly once binding succeeds.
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

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.SideIndexBar;

public final class SqjActivitySelectUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mOverlay;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSelectGroup;

  @NonNull
  public final SideIndexBar mSideIndexBar;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TitleBar mTitleBar;

  private SqjActivitySelectUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mOverlay, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mSelectGroup, @NonNull SideIndexBar mSideIndexBar,
      @NonNull TextView mSubmit, @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mOverlay = mOverlay;
    this.mRecyclerView = mRecyclerView;
    this.mSelectGroup = mSelectGroup;
    this.mSideIndexBar = mSideIndexBar;
    this.mSubmit = mSubmit;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; the parent, if given, only supplies
    // layout params until the manual attach below.
    View root = inflater.inflate(R.layout.sqj_activity_select_user, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivitySelectUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mOverlay;
      TextView mOverlay = rootView.findViewById(id);
      if (mOverlay == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSelectGroup;
      TextView mSelectGroup = rootView.findViewById(id);
      if (mSelectGroup == null) {
        break missingId;
      }

      id = R.id.mSideIndexBar;
      // findViewById is generic, so the result is cast to SideIndexBar on assignment; a view of
      // another type with this ID would throw ClassCastException here.
      SideIndexBar mSideIndexBar = rootView.findViewById(id);
      if (mSideIndexBar == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      TextView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = rootView.findViewById(id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SqjActivitySelectUserBinding((RelativeLayout) rootView, mOverlay, mRecyclerView,
          mSelectGroup, mSideIndexBar, mSubmit, mTitleBar);
    }
    // getResourceName turns the numeric ID into a readable name; if mSubmit was the first lookup
    // to fail, the message ends in id/mSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
