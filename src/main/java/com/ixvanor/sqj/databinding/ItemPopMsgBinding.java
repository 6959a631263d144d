/*
 * Wraps the item_pop_msg layout, whose root is a lone TextView. bind casts the given view and
 * passes it as both the root and mSelect, so getRoot and mSelect return the same object. Both
 * inflate overloads create the view and end in bind.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

import java.util.Objects;

public final class ItemPopMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mSelect;

  private ItemPopMsgBinding(@NonNull TextView rootView, @NonNull TextView mSelect) {
    this.rootView = rootView;
    this.mSelect = mSelect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMsgBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView before any cast; a root that is not a
    // TextView fails the cast on the next line.
    Objects.requireNonNull(rootView, "rootView");

    TextView mSelect = (TextView) rootView;
    return new ItemPopMsgBinding(mSelect, mSelect);
  }
}
