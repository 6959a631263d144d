/*
 * Binds dialog_privacy_policy_again: a LinearLayout root with one TextView found by id
 * tv_week_title. The card binding uses the same id, and the two do not clash because findViewById
 * searches only within the root passed to bind. A missing id ends in a NullPointerException naming
 * it.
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

public final class DialogPrivacyPolicyAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeekTitle;

  private DialogPrivacyPolicyAgainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attach is false so the layout's root is returned,
    // and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyAgainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_week_title;
      TextView tvWeekTitle = rootView.findViewById(id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Reached only after tv_week_title is found. The cast then requires the root to be a
      // LinearLayout.
      return new DialogPrivacyPolicyAgainBinding((LinearLayout) rootView, tvWeekTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
