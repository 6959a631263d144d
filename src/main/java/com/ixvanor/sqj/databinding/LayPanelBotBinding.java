/*
 * Holds typed references to the lay_panel_bot layout: a FrameLayout root with a LinearLayout and
 * three TextViews somewhere below it. bind finds those four children by id in order, stopping with
 * a NullPointerException that names the first absent one. It then reuses the root itself as
 * layPanelBot. The inflate overloads create the tree, add it to a parent only on request, and
 * delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class LayPanelBotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imAddLocation;

  @NonNull
  public final TextView imAddPic;

  @NonNull
  public final LinearLayout imAttach;

  @NonNull
  public final TextView imTakePhoto;

  /**
   * Same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout layPanelBot;

  private LayPanelBotBinding(@NonNull FrameLayout rootView, @NonNull TextView imAddLocation,
      @NonNull TextView imAddPic, @NonNull LinearLayout imAttach, @NonNull TextView imTakePhoto,
      @NonNull FrameLayout layPanelBot) {
    this.rootView = rootView;
    this.imAddLocation = imAddLocation;
    this.imAddPic = imAddPic;
    this.imAttach = imAttach;
    this.imTakePhoto = imTakePhoto;
    this.layPanelBot = layPanelBot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPanelBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPanelBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.lay_panel_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPanelBotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.im_add_location;
      TextView imAddLocation = rootView.findViewById(R.id.im_add_location);
      if (imAddLocation == null) {
        break missingId;
      }

      id = R.id.im_add_pic;
      TextView imAddPic = rootView.findViewById(R.id.im_add_pic);
      if (imAddPic == null) {
        break missingId;
      }

      id = R.id.im_attach;
      LinearLayout imAttach = rootView.findViewById(R.id.im_attach);
      if (imAttach == null) {
        break missingId;
      }

      id = R.id.im_take_photo;
      TextView imTakePhoto = rootView.findViewById(R.id.im_take_photo);
      if (imTakePhoto == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this field and getRoot return the same
      // object; a root that is not a FrameLayout throws ClassCastException here, after all four
      // lookups have passed.
      FrameLayout layPanelBot = (FrameLayout) rootView;

      return new LayPanelBotBinding((FrameLayout) rootView, imAddLocation, imAddPic, imAttach,
          imTakePhoto, layPanelBot);
    }
    // id ends as whichever lookup was tried last. For example, if im_attach is missing, the two
    // TextViews before it were found and the message names im_attach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
