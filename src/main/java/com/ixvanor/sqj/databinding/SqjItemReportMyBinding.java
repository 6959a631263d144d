/*
 * Binds the views of the sqj_item_report_my layout, whose root is a ConstraintLayout, to typed
 * final fields. Callers either use one of the two inflate overloads, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up eight child ids in a fixed order
 * and calls the private constructor only when all of them are found. Otherwise it throws on the
 * first missing id, so a constructed binding never holds a null field.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjItemReportMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final View itemDivide;

  @NonNull
  public final View itemDivideBottom;

  @NonNull
  public final TextView itemFind;

  @NonNull
  public final TextView itemHint;

  @NonNull
  public final View itemPoint;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SqjItemReportMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemContent,
      @NonNull View itemDivide, @NonNull View itemDivideBottom, @NonNull TextView itemFind,
      @NonNull TextView itemHint, @NonNull View itemPoint, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDivide = itemDivide;
    this.itemDivideBottom = itemDivideBottom;
    this.itemFind = itemFind;
    this.itemHint = itemHint;
    this.itemPoint = itemPoint;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemReportMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemReportMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent; parent only supplies layout params here. The root is then added
    // by hand. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.sqj_item_report_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemReportMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_content;
      // findViewById searches rootView and its descendants. The result is assigned to a TextView,
      // so a view of another class carrying this id throws ClassCastException instead of taking
      // the missing-view path.
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_divide;
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.item_divide_bottom;
      View itemDivideBottom = rootView.findViewById(id);
      if (itemDivideBottom == null) {
        break missingId;
      }

      id = R.id.item_find;
      TextView itemFind = rootView.findViewById(id);
      if (itemFind == null) {
        break missingId;
      }

      id = R.id.item_hint;
      TextView itemHint = rootView.findViewById(id);
      if (itemHint == null) {
        break missingId;
      }

      id = R.id.item_point;
      View itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new SqjItemReportMyBinding((ConstraintLayout) rootView, itemContent, itemDivide,
          itemDivideBottom, itemFind, itemHint, itemPoint, itemState, itemTitle);
    }
    // Turns the int id left by the last lookup into its resource name for the message. For
    // example, if the first four lookups pass and item_hint is absent, id still holds
    // R.id.item_hint here and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
