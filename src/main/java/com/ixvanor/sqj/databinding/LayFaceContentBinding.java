/*
 * Wraps the lay_face_content layout, whose root is a RecyclerView with no children looked up by
 * id. bind casts that view once and stores it as both rootView and recycler, so both point at the
 * same list. The inflate overloads create the view, optionally add it to a parent, and delegate to
 * bind.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

import java.util.Objects;

public final class LayFaceContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private LayFaceContentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFaceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFaceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_face_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFaceContentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A null view was already rejected above; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView recycler = (RecyclerView) rootView;
    return new LayFaceContentBinding(recycler, recycler);
  }
}
