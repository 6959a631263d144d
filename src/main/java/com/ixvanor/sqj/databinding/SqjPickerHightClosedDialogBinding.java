/*
 * Binds the sqj_picker_hight_closed_dialog layout, whose root is a LinearLayout, to three text
 * views and a WheelView. The inflate overloads inflate the layout and hand its root to bind. bind
 * finds tv_date_closer, tv_date_confirm, tv_date_title and wheelview in that order and builds the
 * binding only if each is present. Otherwise it throws, naming the first absent id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.zyyoona7.wheel.WheelView;

public final class SqjPickerHightClosedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, unlike the other two text fields. Any TextView subclass under
   * tv_date_closer therefore passes bind's typed assignment.
   */
  @NonNull
  public final TextView tvDateCloser;

  @NonNull
  public final AppCompatTextView tvDateConfirm;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  /**
   * A WheelView from the com.zyyoona7.wheel library. The view with id wheelview must be of that
   * class.
   */
  @NonNull
  public final WheelView wheelview;

  private SqjPickerHightClosedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateCloser, @NonNull AppCompatTextView tvDateConfirm,
      @NonNull AppCompatTextView tvDateTitle, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.tvDateCloser = tvDateCloser;
    this.tvDateConfirm = tvDateConfirm;
    this.tvDateTitle = tvDateTitle;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjPickerHightClosedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjPickerHightClosedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached and only then added to parent when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sqj_picker_hight_closed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjPickerHightClosedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_date_closer;
      // The first failed lookup decides the message. If tv_date_closer is absent, it is named even
      // when other ids are missing too.
      TextView tvDateCloser = rootView.findViewById(id);
      if (tvDateCloser == null) {
        break missingId;
      }

      id = R.id.tv_date_confirm;
      AppCompatTextView tvDateConfirm = rootView.findViewById(id);
      if (tvDateConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      AppCompatTextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.wheelview;
      // The typed assignment throws ClassCastException if the view with id wheelview is not a
      // WheelView.
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast requires a LinearLayout.
      return new SqjPickerHightClosedDialogBinding((LinearLayout) rootView, tvDateCloser,
          tvDateConfirm, tvDateTitle, wheelview);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
