/*
 * Binds the three text views of the dialog_transmit_select layout, a LinearLayout root, to final
 * fields. inflate inflates the layout and hands the view to bind. bind looks up each child by id
 * and throws if any is absent, naming the first one not found.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class DialogTransmitSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCombine;

  @NonNull
  public final TextView mSingle;

  @NonNull
  public final TextView tvCancel;

  private DialogTransmitSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView mCombine,
      @NonNull TextView mSingle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.mCombine = mCombine;
    this.mSingle = mSingle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransmitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransmitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_transmit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransmitSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before testing the result, so on a break id names the view that
    // was missing.
    missingId: {
      id = R.id.mCombine;
      TextView mCombine = rootView.findViewById(id);
      if (mCombine == null) {
        break missingId;
      }

      id = R.id.mSingle;
      TextView mSingle = rootView.findViewById(id);
      if (mSingle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only once all three children are found. A root that is not a LinearLayout
      // raises ClassCastException.
      return new DialogTransmitSelectBinding((LinearLayout) rootView, mCombine, mSingle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
