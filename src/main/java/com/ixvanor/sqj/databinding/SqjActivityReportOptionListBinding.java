/*
 * Binds the report option list layout to typed references for its recycler, title bar and report
 * text view, held under a LinearLayout root. Both inflate overloads load the layout resource and
 * pass its root to bind. bind can also be called directly on a hierarchy inflated elsewhere, and
 * it never returns a binding with a view absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityReportOptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvReport;

  private SqjActivityReportOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TitleBar tbTitle, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tbTitle = tbTitle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityReportOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityReportOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params for the
    // root from the parent's type without adding it; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.sqj_activity_report_option_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityReportOptionListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the identifier just looked up, so the code
    // after the block reports exactly the view that was not found; reaching the return means all
    // three lookups succeeded.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new SqjActivityReportOptionListBinding((LinearLayout) rootView, recycler, tbTitle,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
