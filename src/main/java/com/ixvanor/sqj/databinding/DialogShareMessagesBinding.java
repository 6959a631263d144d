/*
 * Wraps the inflated dialog_share_messages layout, a ConstraintLayout root, in an object with one
 * final typed field per child view, so callers can skip repeated id lookups. Both inflate
 * overloads inflate the layout and then call bind. Callers that already hold the inflated view
 * call bind directly. bind finds all eleven children by id in a fixed order and builds the binding
 * only if every lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.SmartTextView;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.textview.view.EmojiTextView;

public final class DialogShareMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hUiLine;

  @NonNull
  public final EmojiTextView mContent;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout mSingleSend;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final View vUiLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogShareMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull View hUiLine,
      @NonNull EmojiTextView mContent, @NonNull FrameLayout mFrameLayout,
      @NonNull ImageView mIcon, @NonNull TextView mName, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout mSingleSend, @NonNull TextView mTextView,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull View vUiLine) {
    this.rootView = rootView;
    this.hUiLine = hUiLine;
    this.mContent = mContent;
    this.mFrameLayout = mFrameLayout;
    this.mIcon = mIcon;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSingleSend = mSingleSend;
    this.mTextView = mTextView;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, the one to hand to a dialog or add to a container.
    return rootView;
  }

  @NonNull
  public static DialogShareMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters. Attaching is
    // done separately by addView, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.dialog_share_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break in this labeled block skips the return and drops to the error path, with id still
    // holding the lookup that failed. For example, if the icon view is absent, id equals
    // R.id.mIcon and the message names that view.
    missingId: {
      id = R.id.h_ui_line;
      View hUiLine = rootView.findViewById(id);
      if (hUiLine == null) {
        break missingId;
      }

      id = R.id.mContent;
      EmojiTextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = rootView.findViewById(id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSingleSend;
      ConstraintLayout mSingleSend = rootView.findViewById(id);
      if (mSingleSend == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = rootView.findViewById(id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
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

      // The cast runs only after every lookup has succeeded. It throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new DialogShareMessagesBinding((ConstraintLayout) rootView, hUiLine, mContent,
          mFrameLayout, mIcon, mName, mRecyclerView, mSingleSend, mTextView, tvUiCancel,
          tvUiConfirm, vUiLine);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
