/*
 * Binds the sqj_activity_gonggao_group_item layout, whose root is a ConstraintLayout, to four
 * TextViews and two untyped View fields. inflate builds the tree and calls bind. bind resolves the
 * six IDs in order and only then constructs the binding through the private constructor. Each
 * field is therefore non-null on any instance that exists. A missing ID ends the lookup and throws
 * an exception naming it.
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

public final class SqjActivityGonggaoGroupItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDel;

  /**
   * Kept as a plain View, so the layout may use any view type under this ID.
   */
  @NonNull
  public final View itemDivide;

  @NonNull
  public final View itemDivideBottom;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTips;

  private SqjActivityGonggaoGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull TextView itemDel, @NonNull View itemDivide,
      @NonNull View itemDivideBottom, @NonNull TextView itemTime, @NonNull TextView itemTips) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDel = itemDel;
    this.itemDivide = itemDivide;
    this.itemDivideBottom = itemDivideBottom;
    this.itemTime = itemTime;
    this.itemTips = itemTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityGonggaoGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityGonggaoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back instead of the parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.sqj_activity_gonggao_group_item, parent, false);
    // If this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityGonggaoGroupItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves it holding the ID that failed.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_del;
      TextView itemDel = (TextView) rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_divide;
      // No cast here, so any view type under item_divide is accepted; only its absence fails.
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.item_divide_bottom;
      View itemDivideBottom = rootView.findViewById(id);
      if (itemDivideBottom == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_tips;
      TextView itemTips = (TextView) rootView.findViewById(id);
      if (itemTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SqjActivityGonggaoGroupItemBinding((ConstraintLayout) rootView, itemContent,
          itemDel, itemDivide, itemDivideBottom, itemTime, itemTips);
    }
    // Example: if item_content and item_del exist but item_divide is missing, id is
    // R.id.item_divide and the message ends with a name like package:id/item_divide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
