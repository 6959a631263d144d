/*
 * Gives typed access to the sqj_position_hall_layout screen: a constraint-layout root with a
 * compat linear layout, six linear-layout children, an image view and a TitleBar. Both inflate
 * overloads lead into bind, which resolves all nine children by ID and returns a binding only when
 * each is present. Otherwise it throws with the resource name of the first ID that failed, and
 * callers afterwards read the public fields directly.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjPositionHallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayout llView11;

  @NonNull
  public final LinearLayout llView12;

  @NonNull
  public final LinearLayout llView13;

  @NonNull
  public final LinearLayout llView14;

  @NonNull
  public final LinearLayout llView21;

  @NonNull
  public final LinearLayout llView22;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Takes the root plus nine children in the order bind resolves them and only stores them. It
   * adds no checks of its own, so the non-null fields rest on bind.
   */
  private SqjPositionHallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayout llView11,
      @NonNull LinearLayout llView12, @NonNull LinearLayout llView13,
      @NonNull LinearLayout llView14, @NonNull LinearLayout llView21,
      @NonNull LinearLayout llView22, @NonNull ImageView splashIv, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llView11 = llView11;
    this.llView12 = llView12;
    this.llView13 = llView13;
    this.llView14 = llView14;
    this.llView21 = llView21;
    this.llView22 = llView22;
    this.splashIv = splashIv;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjPositionHallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjPositionHallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps the
    // view detached until the addView below. A true attachToParent with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.sqj_position_hall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjPositionHallLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // findViewById searches the root and its descendants, and the lookups go through the nine IDs
    // in this order, stopping at the first miss. If ll_view_1_3 were absent, ll_1, ll_view_1_1 and
    // ll_view_1_2 would be found and the exception would name ll_view_1_3.
    missingId: {
      id = R.id.ll_1;
      LinearLayoutCompat ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_view_1_1;
      LinearLayout llView11 = rootView.findViewById(id);
      if (llView11 == null) {
        break missingId;
      }

      id = R.id.ll_view_1_2;
      LinearLayout llView12 = rootView.findViewById(id);
      if (llView12 == null) {
        break missingId;
      }

      id = R.id.ll_view_1_3;
      LinearLayout llView13 = rootView.findViewById(id);
      if (llView13 == null) {
        break missingId;
      }

      id = R.id.ll_view_1_4;
      LinearLayout llView14 = rootView.findViewById(id);
      if (llView14 == null) {
        break missingId;
      }

      id = R.id.ll_view_2_1;
      LinearLayout llView21 = rootView.findViewById(id);
      if (llView21 == null) {
        break missingId;
      }

      id = R.id.ll_view_2_2;
      LinearLayout llView22 = rootView.findViewById(id);
      if (llView22 == null) {
        break missingId;
      }

      id = R.id.splash_iv;
      ImageView splashIv = rootView.findViewById(id);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new SqjPositionHallLayoutBinding((ConstraintLayout) rootView, ll1, llView11, llView12,
          llView13, llView14, llView21, llView22, splashIv, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
