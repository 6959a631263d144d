/*
 * Holds typed references to the five views of the im_bottom_layout layout under a LinearLayout
 * root. inflate builds the view tree without attaching it, optionally adds it to the parent, and
 * hands it to bind. bind finds each child by id and returns a binding only when all five are
 * present. A failing id is reported through a NullPointerException naming the resource.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class ImBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFace;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout imKeyLayout;

  @NonNull
  public final Button imLongClickToSay;

  private ImBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnFace,
      @NonNull ImageView btnSubmit, @NonNull EditText editContent,
      @NonNull LinearLayout imKeyLayout, @NonNull Button imLongClickToSay) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.imKeyLayout = imKeyLayout;
    this.imLongClickToSay = imLongClickToSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects, while
    // the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.im_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImBottomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_face;
      ImageButton btnFace = rootView.findViewById(R.id.btn_face);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(R.id.edit_content);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.im_key_layout;
      LinearLayout imKeyLayout = rootView.findViewById(R.id.im_key_layout);
      if (imKeyLayout == null) {
        break missingId;
      }

      id = R.id.im_longClickToSay;
      Button imLongClickToSay = rootView.findViewById(R.id.im_longClickToSay);
      if (imLongClickToSay == null) {
        break missingId;
      }

      // Lookups run before this cast, so a root that is not a LinearLayout fails here with
      // ClassCastException only after every child was found.
      return new ImBottomLayoutBinding((LinearLayout) rootView, btnFace, btnSubmit, editContent,
          imKeyLayout, imLongClickToSay);
    }
    // For example, if edit_content were absent, id would still be R.id.edit_content and the
    // message would end with package:id/edit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
