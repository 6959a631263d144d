/*
 * Binds the report-details screen. inflate builds R.layout.sqj_activity_report_details, and bind
 * looks up sixteen child views, among them the image and no-image containers, the image
 * RecyclerView, the ll_result views, the title bar and the report text fields. The constructor
 * stores them in final fields, and the binding exposes the LinearLayout root through getRoot.
 * Lookups run in declaration order, and the first absent ID stops bind with a
 * NullPointerException, so callers either get every view or none.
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

public final class SqjActivityReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNoImage;

  @NonNull
  public final LinearLayout llResultContent;

  /**
   * Typed as plain View, so any view class under ll_result_line satisfies the lookup, and only
   * View methods apply to it.
   */
  @NonNull
  public final View llResultLine;

  @NonNull
  public final LinearLayout llResultState;

  @NonNull
  public final RecyclerView rcImage;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvReportObj;

  /**
   * Bound from the ID tv_report_obj_1, which is separate from tv_report_obj.
   */
  @NonNull
  public final TextView tvReportObj1;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvReportState;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only from bind with all sixteen views found, so every field is non-null.
   */
  private SqjActivityReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llNoImage,
      @NonNull LinearLayout llResultContent, @NonNull View llResultLine,
      @NonNull LinearLayout llResultState, @NonNull RecyclerView rcImage,
      @NonNull TitleBar tbTitle, @NonNull TextView tvReportNum, @NonNull TextView tvReportObj,
      @NonNull TextView tvReportObj1, @NonNull TextView tvReportResult,
      @NonNull TextView tvReportState, @NonNull TextView tvReportTime,
      @NonNull TextView tvReportType, @NonNull TextView tvResultTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.llNoImage = llNoImage;
    this.llResultContent = llResultContent;
    this.llResultLine = llResultLine;
    this.llResultState = llResultState;
    this.rcImage = rcImage;
    this.tbTitle = tbTitle;
    this.tvReportNum = tvReportNum;
    this.tvReportObj = tvReportObj;
    this.tvReportObj1 = tvReportObj1;
    this.tvReportResult = tvReportResult;
    this.tvReportState = tvReportState;
    this.tvReportTime = tvReportTime;
    this.tvReportType = tvReportType;
    this.tvResultTitle = tvResultTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies LayoutParams from the parent without attaching; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.sqj_activity_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityReportDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the failing ID. If ll_no_image
    // and tv_submit were both missing, ll_image is found, ll_no_image breaks, and only ll_no_image
    // is reported.
    missingId: {
      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_no_image;
      LinearLayout llNoImage = rootView.findViewById(id);
      if (llNoImage == null) {
        break missingId;
      }

      id = R.id.ll_result_content;
      LinearLayout llResultContent = rootView.findViewById(id);
      if (llResultContent == null) {
        break missingId;
      }

      id = R.id.ll_result_line;
      // The View type accepts whatever element carries ll_result_line, so this lookup fails only
      // when the ID is absent.
      View llResultLine = rootView.findViewById(id);
      if (llResultLine == null) {
        break missingId;
      }

      id = R.id.ll_result_state;
      LinearLayout llResultState = rootView.findViewById(id);
      if (llResultState == null) {
        break missingId;
      }

      id = R.id.rc_image;
      RecyclerView rcImage = rootView.findViewById(id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = rootView.findViewById(id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_report_obj;
      TextView tvReportObj = rootView.findViewById(id);
      if (tvReportObj == null) {
        break missingId;
      }

      id = R.id.tv_report_obj_1;
      TextView tvReportObj1 = rootView.findViewById(id);
      if (tvReportObj1 == null) {
        break missingId;
      }

      id = R.id.tv_report_result;
      TextView tvReportResult = rootView.findViewById(id);
      if (tvReportResult == null) {
        break missingId;
      }

      id = R.id.tv_report_state;
      TextView tvReportState = rootView.findViewById(id);
      if (tvReportState == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_report_type;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // tv_submit appears in other layouts too; because the search starts at rootView, this picks
      // the one in this tree.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException if it is some other class.
      return new SqjActivityReportDetailsBinding((LinearLayout) rootView, llImage, llNoImage,
          llResultContent, llResultLine, llResultState, rcImage, tbTitle, tvReportNum, tvReportObj,
          tvReportObj1, tvReportResult, tvReportState, tvReportTime, tvReportType, tvResultTitle,
          tvSubmit);
    }
    // Converts the integer ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
