/*
 * Binds the dialog_card layout. inflate builds the tree from R.layout.dialog_card and optionally
 * adds it to a parent. bind then needs a LinearLayout root holding a TextView with id
 * tv_week_title and stores both, or throws NullPointerException naming that id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class DialogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeekTitle;

  private DialogCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root rather than parent.
    // When asked, attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_week_title;
      // The lookup searches the whole subtree, so tv_week_title may sit at any depth. With a
      // single lookup, the failure message can only name tv_week_title.
      TextView tvWeekTitle = rootView.findViewById(id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      return new DialogCardBinding((LinearLayout) rootView, tvWeekTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
