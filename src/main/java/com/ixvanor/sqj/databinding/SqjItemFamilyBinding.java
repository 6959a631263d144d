/*
 * Maps the sqj_item_family layout onto a ConstraintLayout root plus five child views: one image,
 * one plain view and three text views. The inflate methods create the view tree and defer to bind,
 * and bind alone calls the private constructor. Bind resolves each id in a fixed order and throws
 * on the first one missing. Once built, the binding keeps final references to those same views.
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

public final class SqjItemFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvFam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SqjItemFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icIcon,
      @NonNull View lineDivider, @NonNull TextView tvFam, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.lineDivider = lineDivider;
    this.tvFam = tvFam;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters from a container,
    // so the caller must add it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_item_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides what gets reported: if both line_divider and tv_title are
    // missing, the exception names line_divider, because it is checked second and tv_title is
    // checked last.
    missingId: {
      id = R.id.ic_icon;
      ImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tv_fam;
      TextView tvFam = rootView.findViewById(id);
      if (tvFam == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SqjItemFamilyBinding((ConstraintLayout) rootView, icIcon, lineDivider, tvFam,
          tvName, tvTitle);
    }
    // Only a break reaches this line, and id then holds the id of the view that was not found,
    // which getResourceName turns into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
