/*
 * Binds the report submission layout to typed references for its twelve child views under a
 * RelativeLayout root: three ConstraintLayout sections, an EditText, a RecyclerView, a ScrollView,
 * a TitleBar and five TextViews. Both inflate overloads load the layout resource and hand the root
 * to bind. bind finds every view before it builds an instance, so callers either get all twelve
 * references or an exception. Each field is final and set once in the private constructor, so the
 * references cannot be reassigned after binding.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityReportSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFaqType;

  @NonNull
  public final ConstraintLayout clUploadPic;

  @NonNull
  public final ConstraintLayout clWriteContent;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final RecyclerView rcImage;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TitleBar tbTop;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; parameters follow the same order as the lookups.
   */
  private SqjActivityReportSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFaqType, @NonNull ConstraintLayout clUploadPic,
      @NonNull ConstraintLayout clWriteContent, @NonNull EditText etDescribe,
      @NonNull RecyclerView rcImage, @NonNull ScrollView scView, @NonNull TitleBar tbTop,
      @NonNull TextView tvDescribe, @NonNull TextView tvHint, @NonNull TextView tvPhoto,
      @NonNull TextView tvQuestionType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clFaqType = clFaqType;
    this.clUploadPic = clUploadPic;
    this.clWriteContent = clWriteContent;
    this.etDescribe = etDescribe;
    this.rcImage = rcImage;
    this.scView = scView;
    this.tbTop = tbTop;
    this.tvDescribe = tvDescribe;
    this.tvHint = tvHint;
    this.tvPhoto = tvPhoto;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to derive layout params
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attachToRoot stays
    // false so that attaching happens solely through the explicit addView.
    View root = inflater.inflate(R.layout.sqj_activity_report_submit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityReportSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below, with id left at the identifier that
    // failed. For example, if et_describe is absent, the three ConstraintLayout lookups succeed,
    // id is R.id.et_describe at the break, and the exception names that view.
    missingId: {
      id = R.id.cl_faq_type;
      ConstraintLayout clFaqType = rootView.findViewById(id);
      if (clFaqType == null) {
        break missingId;
      }

      id = R.id.cl_upload_pic;
      ConstraintLayout clUploadPic = rootView.findViewById(id);
      if (clUploadPic == null) {
        break missingId;
      }

      id = R.id.cl_write_content;
      ConstraintLayout clWriteContent = rootView.findViewById(id);
      if (clWriteContent == null) {
        break missingId;
      }

      id = R.id.et_describe;
      // findViewById is generic, so if a view with this id exists but is not an EditText, the
      // assignment fails with ClassCastException rather than taking the missing-view path.
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.rc_image;
      RecyclerView rcImage = rootView.findViewById(id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.sc_view;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tb_top;
      TitleBar tbTop = rootView.findViewById(id);
      if (tbTop == null) {
        break missingId;
      }

      // These four ids are camelCase, unlike the snake_case ids around them, so the layout must
      // declare them with exactly this spelling.
      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type raises
      // ClassCastException. Argument order must match the constructor, and most neighbours share a
      // type, so a swap would compile silently.
      return new SqjActivityReportSubmitBinding((RelativeLayout) rootView, clFaqType, clUploadPic,
          clWriteContent, etDescribe, rcImage, scView, tbTop, tvDescribe, tvHint, tvPhoto,
          tvQuestionType, tvSubmit);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
