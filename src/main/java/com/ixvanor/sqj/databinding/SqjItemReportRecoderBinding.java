/*
 * Binds the views of the sqj_item_report_recoder layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads inflate the layout and hand the root to bind; bind can
 * also be called directly with an inflated root. bind checks eight ids in order and builds the
 * binding only if every one resolves. The first absent id aborts with a NullPointerException
 * naming it, so every field of a returned instance is non-null.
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

public final class SqjItemReportRecoderBinding implements ViewBinding {
  /**
   * Root view given to bind. It is cast to ConstraintLayout, so binding a root of any other type
   * throws ClassCastException.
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
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private SqjItemReportRecoderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull View itemDivide, @NonNull View itemDivideBottom,
      @NonNull TextView itemFind, @NonNull TextView itemHint, @NonNull View itemPoint,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDivide = itemDivide;
    this.itemDivideBottom = itemDivideBottom;
    this.itemFind = itemFind;
    this.itemHint = itemHint;
    this.itemPoint = itemPoint;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemReportRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemReportRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result of inflate is the layout root itself and parent
    // only lends layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sqj_item_report_recoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemReportRecoderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_content;
      // The lookup also sees rootView itself and all its descendants. Assigning to TextView throws
      // ClassCastException if the view with this id is of another class.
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

      // The only id this layout needs that the report_my binding does not; that one expects
      // item_state in this position instead.
      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // All eight ids resolved, so the constructor receives no nulls.
      return new SqjItemReportRecoderBinding((ConstraintLayout) rootView, itemContent, itemDivide,
          itemDivideBottom, itemFind, itemHint, itemPoint, itemTime, itemTitle);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
