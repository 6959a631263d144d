/*
 * Holds typed references to the views of the panel_more_layout layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated tree to bind directly. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it passes every view to the private constructor. The
 * root LinearLayout also fills the imAttach field, so both names refer to one object.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class PanelMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imAddLocation;

  /**
   * Not looked up by id: bind stores the root view itself here, so imAttach and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout imAttach;

  @NonNull
  public final TextView mAudioCall;

  @NonNull
  public final LinearLayout mAudioCallLayout;

  @NonNull
  public final ImageView mFile;

  @NonNull
  public final LinearLayout mFileLayout;

  @NonNull
  public final TextView mPhoto;

  @NonNull
  public final LinearLayout mPhotoLayout;

  @NonNull
  public final ImageView mVideo;

  @NonNull
  public final TextView mVideoCall;

  @NonNull
  public final LinearLayout mVideoCallLayout;

  @NonNull
  public final LinearLayout mVideoLayout;

  private PanelMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView imAddLocation,
      @NonNull LinearLayout imAttach, @NonNull TextView mAudioCall,
      @NonNull LinearLayout mAudioCallLayout, @NonNull ImageView mFile,
      @NonNull LinearLayout mFileLayout, @NonNull TextView mPhoto,
      @NonNull LinearLayout mPhotoLayout, @NonNull ImageView mVideo, @NonNull TextView mVideoCall,
      @NonNull LinearLayout mVideoCallLayout, @NonNull LinearLayout mVideoLayout) {
    this.rootView = rootView;
    this.imAddLocation = imAddLocation;
    this.imAttach = imAttach;
    this.mAudioCall = mAudioCall;
    this.mAudioCallLayout = mAudioCallLayout;
    this.mFile = mFile;
    this.mFileLayout = mFileLayout;
    this.mPhoto = mPhoto;
    this.mPhotoLayout = mPhotoLayout;
    this.mVideo = mVideo;
    this.mVideoCall = mVideoCall;
    this.mVideoCallLayout = mVideoCallLayout;
    this.mVideoLayout = mVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PanelMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, and parent, if given, only supplies
    // layout params. Attaching is done by addView below, so a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.panel_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns into a typed local, so a view that has the right id but a different class
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static PanelMoreLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first. For
    // example, with mFile and mVideo both gone, id is left at R.id.mFile and that name is
    // reported.
    missingId: {
      id = R.id.im_add_location;
      TextView imAddLocation = rootView.findViewById(id);
      if (imAddLocation == null) {
        break missingId;
      }

      // The cast comes right after the first lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException before the remaining ids are checked.
      LinearLayout imAttach = (LinearLayout) rootView;

      id = R.id.mAudioCall;
      TextView mAudioCall = rootView.findViewById(id);
      if (mAudioCall == null) {
        break missingId;
      }

      id = R.id.mAudioCallLayout;
      LinearLayout mAudioCallLayout = rootView.findViewById(id);
      if (mAudioCallLayout == null) {
        break missingId;
      }

      id = R.id.mFile;
      ImageView mFile = rootView.findViewById(id);
      if (mFile == null) {
        break missingId;
      }

      id = R.id.mFileLayout;
      LinearLayout mFileLayout = rootView.findViewById(id);
      if (mFileLayout == null) {
        break missingId;
      }

      id = R.id.mPhoto;
      TextView mPhoto = rootView.findViewById(id);
      if (mPhoto == null) {
        break missingId;
      }

      id = R.id.mPhotoLayout;
      LinearLayout mPhotoLayout = rootView.findViewById(id);
      if (mPhotoLayout == null) {
        break missingId;
      }

      id = R.id.mVideo;
      ImageView mVideo = rootView.findViewById(id);
      if (mVideo == null) {
        break missingId;
      }

      id = R.id.mVideoCall;
      TextView mVideoCall = rootView.findViewById(id);
      if (mVideoCall == null) {
        break missingId;
      }

      id = R.id.mVideoCallLayout;
      LinearLayout mVideoCallLayout = rootView.findViewById(id);
      if (mVideoCallLayout == null) {
        break missingId;
      }

      id = R.id.mVideoLayout;
      LinearLayout mVideoLayout = rootView.findViewById(id);
      if (mVideoLayout == null) {
        break missingId;
      }

      return new PanelMoreLayoutBinding((LinearLayout) rootView, imAddLocation, imAttach,
          mAudioCall, mAudioCallLayout, mFile, mFileLayout, mPhoto, mPhotoLayout, mVideo,
          mVideoCall, mVideoCallLayout, mVideoLayout);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
