/*
 * Binds one system-notes item layout, whose ConstraintLayout root holds eight views: three plain
 * View references and five TextViews. inflate creates the tree, and bind looks up each child by ID
 * in a fixed order before building the immutable binding. A missing child stops the lookups at
 * once and throws with its resource name. In that case the remaining IDs are never searched.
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

public final class SqjActivitySystemNotesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final View itemDivide;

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

  private SqjActivitySystemNotesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemBg, @NonNull TextView itemContent, @NonNull View itemDivide,
      @NonNull TextView itemFind, @NonNull TextView itemHint, @NonNull View itemPoint,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemContent = itemContent;
    this.itemDivide = itemDivide;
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
  public static SqjActivitySystemNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivitySystemNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent only supplies layout params,
    // and attaching happens below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_activity_system_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivitySystemNotesItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failing ID is still in id when a break exits the block.
    int id;
    missingId: {
      id = R.id.item_bg;
      View itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_divide;
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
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
      // Looked up as a plain View, so any widget type with this ID passes; only the TextView
      // lookups also constrain the type.
      View itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SqjActivitySystemNotesItemBinding((ConstraintLayout) rootView, itemBg, itemContent,
          itemDivide, itemFind, itemHint, itemPoint, itemTime, itemTitle);
    }
    // Example: with item_bg through item_time present and item_title absent, all seven earlier
    // lookups pass, id is left at R.id.item_title, and the message ends in id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
