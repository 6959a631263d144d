/*
 * Binds the sqj_picker_hight_dialog layout, whose root is a LinearLayout, to three
 * AppCompatTextView fields and a WheelView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the closer, confirm and title text views and then the wheel, in that
 * order. It constructs the binding only when all four are found and otherwise throws, naming the
 * first absent id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.zyyoona7.wheel.WheelView;

public final class SqjPickerHightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three text fields are AppCompatTextView here, so bind needs the tv_date_closer view to be
   * one too; a plain TextView would fail the typed assignment.
   */
  @NonNull
  public final AppCompatTextView tvDateCloser;

  @NonNull
  public final AppCompatTextView tvDateConfirm;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final WheelView wheelview;

  private SqjPickerHightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDateCloser, @NonNull AppCompatTextView tvDateConfirm,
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
  public static SqjPickerHightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjPickerHightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is then added to parent
    // only on request; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.sqj_picker_hight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjPickerHightDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_date_closer;
      // findViewById searches rootView and everything under it; a null result jumps to the
      // exception below.
      AppCompatTextView tvDateCloser = rootView.findViewById(id);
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
      // The WheelView comes from the com.zyyoona7.wheel library; a view of another class under
      // this id throws ClassCastException.
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // Only reached with four non-null views; the cast makes LinearLayout a requirement on the
      // root.
      return new SqjPickerHightDialogBinding((LinearLayout) rootView, tvDateCloser, tvDateConfirm,
          tvDateTitle, wheelview);
    }
    // id holds the first id that was not found, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
