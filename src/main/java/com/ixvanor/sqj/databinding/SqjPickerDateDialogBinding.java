/*
 * Binds the sqj_picker_date_dialog layout, whose root is a LinearLayout, to a date picker and
 * three AppCompatTextView fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up dpv_custom_3 first and then the closer, confirm and title text views, and
 * constructs the binding only when all four are found. A missing id ends in a NullPointerException
 * that carries its resource name.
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
import com.zyyoona7.picker.DatePickerView;

public final class SqjPickerDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A DatePickerView from the com.zyyoona7.picker library. bind needs the view with id
   * dpv_custom_3 to be of that class.
   */
  @NonNull
  public final DatePickerView dpvCustom3;

  @NonNull
  public final AppCompatTextView tvDateCloser;

  @NonNull
  public final AppCompatTextView tvDateConfirm;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  private SqjPickerDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView dpvCustom3, @NonNull AppCompatTextView tvDateCloser,
      @NonNull AppCompatTextView tvDateConfirm, @NonNull AppCompatTextView tvDateTitle) {
    this.rootView = rootView;
    this.dpvCustom3 = dpvCustom3;
    this.tvDateCloser = tvDateCloser;
    this.tvDateConfirm = tvDateConfirm;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjPickerDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjPickerDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the dialog layout's own root is returned; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sqj_picker_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjPickerDateDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.dpv_custom_3;
      // Assigned to DatePickerView, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      DatePickerView dpvCustom3 = rootView.findViewById(id);
      if (dpvCustom3 == null) {
        break missingId;
      }

      id = R.id.tv_date_closer;
      // The three text views are declared as AppCompatTextView, so plain TextViews with these ids
      // fail the typed assignment.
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

      // Casting to LinearLayout means bind rejects roots of any other class.
      return new SqjPickerDateDialogBinding((LinearLayout) rootView, dpvCustom3, tvDateCloser,
          tvDateConfirm, tvDateTitle);
    }
    // id is still the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
