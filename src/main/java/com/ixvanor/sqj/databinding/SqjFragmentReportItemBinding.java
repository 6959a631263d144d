/*
 * Binds the sqj_fragment_report_item layout, whose root is a ConstraintLayout, to a divider view,
 * an image and a title text view. The inflate overloads create the tree and pass it to bind. bind
 * checks the three ids in order and either returns the holder or throws, naming the first id that
 * was missing.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjFragmentReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivide;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private SqjFragmentReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDivide, @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDivide = itemDivide;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjFragmentReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjFragmentReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so the returned view is the layout root and not
    // the parent. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_fragment_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjFragmentReportItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block early keeps the failing id for the error
    // message below. For example, with item_img missing, id holds R.id.item_img and item_title is
    // never searched for.
    missingId: {
      id = R.id.item_divide;
      // itemDivide is typed as a plain View, so any kind of view carrying the item_divide id
      // satisfies this lookup.
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast requires a ConstraintLayout.
      return new SqjFragmentReportItemBinding((ConstraintLayout) rootView, itemDivide, itemImg,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
