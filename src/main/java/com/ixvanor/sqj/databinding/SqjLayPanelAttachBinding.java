/*
 * Binds the sqj_lay_panel_attach layout, whose root is a FrameLayout, to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds six child views in a fixed
 * order and throws on the first that is absent. It takes the root itself as layPanelAttach without
 * any lookup, so that field can never be the cause of a failure.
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

public final class SqjLayPanelAttachBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imAddLocation;

  @NonNull
  public final TextView imAddPic;

  /**
   * Looked up as a LinearLayout. A view of another class with id im_attach makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout imAttach;

  @NonNull
  public final TextView imCallVideo;

  @NonNull
  public final TextView imCallVoice;

  @NonNull
  public final TextView imTakePhoto;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout layPanelAttach;

  private SqjLayPanelAttachBinding(@NonNull FrameLayout rootView, @NonNull TextView imAddLocation,
      @NonNull TextView imAddPic, @NonNull LinearLayout imAttach, @NonNull TextView imCallVideo,
      @NonNull TextView imCallVoice, @NonNull TextView imTakePhoto,
      @NonNull FrameLayout layPanelAttach) {
    this.rootView = rootView;
    this.imAddLocation = imAddLocation;
    this.imAddPic = imAddPic;
    this.imAttach = imAttach;
    this.imCallVideo = imCallVideo;
    this.imCallVoice = imCallVoice;
    this.imTakePhoto = imTakePhoto;
    this.layPanelAttach = layPanelAttach;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjLayPanelAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjLayPanelAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the layout root is returned, then adds that root to parent when
    // asked. Asking with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sqj_lay_panel_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjLayPanelAttachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.im_add_location;
      // findViewById searches rootView and its descendants; the first absent id among the six ends
      // the block.
      TextView imAddLocation = rootView.findViewById(id);
      if (imAddLocation == null) {
        break missingId;
      }

      id = R.id.im_add_pic;
      TextView imAddPic = rootView.findViewById(id);
      if (imAddPic == null) {
        break missingId;
      }

      id = R.id.im_attach;
      LinearLayout imAttach = rootView.findViewById(id);
      if (imAttach == null) {
        break missingId;
      }

      id = R.id.im_call_video;
      TextView imCallVideo = rootView.findViewById(id);
      if (imCallVideo == null) {
        break missingId;
      }

      id = R.id.im_call_voice;
      TextView imCallVoice = rootView.findViewById(id);
      if (imCallVoice == null) {
        break missingId;
      }

      id = R.id.im_take_photo;
      TextView imTakePhoto = rootView.findViewById(id);
      if (imTakePhoto == null) {
        break missingId;
      }

      // No null check is needed here: the root is non-null by contract, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layPanelAttach = (FrameLayout) rootView;

      // rootView and layPanelAttach are passed as the same view, so getRoot and layPanelAttach
      // return one object.
      return new SqjLayPanelAttachBinding((FrameLayout) rootView, imAddLocation, imAddPic,
          imAttach, imCallVideo, imCallVoice, imTakePhoto, layPanelAttach);
    }
    // Only the six looked-up ids can reach this line, since the root is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
