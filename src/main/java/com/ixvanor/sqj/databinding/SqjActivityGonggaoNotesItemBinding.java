/*
 * Binds the sqj_activity_gonggao_notes_item layout, a ConstraintLayout root, to five TextViews and
 * three untyped View fields. inflate builds the tree and passes its root to bind. bind resolves
 * all eight IDs in a fixed order before calling the private constructor. A binding therefore
 * exists only with every field set. When a view is missing, bind throws with the name of the first
 * absent ID.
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

public final class SqjActivityGonggaoNotesItemBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so both getRoot and the cast in bind depend on the layout root
   * having that type.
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

  /**
   * A plain View, like the two divider fields, so the layout can use any view type for item_point.
   */
  @NonNull
  public final View itemPoint;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private and called only from bind after all eight lookups returned non-null views.
   */
  private SqjActivityGonggaoNotesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SqjActivityGonggaoNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGonggaoNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root rather than the parent; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.sqj_activity_gonggao_notes_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGonggaoNotesItemBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_divide;
      // No cast, so only the absence of item_divide can fail this step, not its view type.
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
      TextView itemFind = (TextView) rootView.findViewById(id);
      if (itemFind == null) {
        break missingId;
      }

      id = R.id.item_hint;
      TextView itemHint = (TextView) rootView.findViewById(id);
      if (itemHint == null) {
        break missingId;
      }

      id = R.id.item_point;
      // Same as the dividers: any view type under item_point is accepted.
      View itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SqjActivityGonggaoNotesItemBinding((ConstraintLayout) rootView, itemContent,
          itemDivide, itemDivideBottom, itemFind, itemHint, itemPoint, itemTime, itemTitle);
    }
    // Example: if the first seven views are found but item_title is not, id is R.id.item_title and
    // the message ends with a name like package:id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
