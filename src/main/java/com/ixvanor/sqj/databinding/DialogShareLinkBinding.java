/*
 * Binds dialog_share_link: a ConstraintLayout root holding an ImageView, two TextViews, a
 * SmartTextView, an AppCompatTextView and a plain View. inflate builds the tree from
 * R.layout.dialog_share_link and optionally adds it to parent. bind finds six ids in a fixed order
 * and constructs the binding only when every one resolves. Otherwise it throws
 * NullPointerException with the name of the first missing id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.SmartTextView;
import com.ixvanor.sqj.R;

public final class DialogShareLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  /**
   * Typed as plain View, so bind accepts any view class at this id, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vUiLine;

  private DialogShareLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mIcon, @NonNull TextView mTitle, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mTitle = mTitle;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mContent;
      // findViewById infers its type from the variable, so each lookup is checked only at run
      // time. If the view at this id were not a TextView, a ClassCastException would be thrown
      // here rather than the missing-view exception.
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      // The view at tv_ui_cancel must be a com.diskkiller.widget.view.SmartTextView or a subclass
      // for this assignment to succeed.
      SmartTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      return new DialogShareLinkBinding((ConstraintLayout) rootView, mContent, mIcon, mTitle,
          tvUiCancel, tvUiConfirm, vUiLine);
    }
    // Lookups run mContent, mIcon, mTitle, tv_ui_cancel, tv_ui_confirm, v_ui_line. If mIcon and
    // v_ui_line are both missing, the message names mIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
