/*
 * Binds the feedback layout: a RelativeLayout root holding three ConstraintLayouts, an EditText,
 * two lists, a ScrollView, a TitleBar and five text views. Creation always goes through bind,
 * whether it is called directly with an already inflated view or reached from inflate. bind fills
 * thirteen lookups in a fixed order before calling the private constructor. The first lookup that
 * comes back null ends bind with a NullPointerException naming that id, so no partly filled
 * instance is ever returned.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityFeedbackBinding implements ViewBinding {

  /**
   * Returned by getRoot; the cast in bind ensures it is a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout clFaqType;

  public final ConstraintLayout clUploadPic;

  public final ConstraintLayout clWriteContent;

  public final EditText etDescribe;

  public final RecyclerView rcImage;

  public final RecyclerView rvFeedbackType;

  public final ScrollView scView;

  public final TitleBar tbTop;

  public final TextView tvDescribe;

  public final TextView tvHint;

  public final TextView tvPhoto;

  public final TextView tvQuestionType;

  public final TextView tvSubmit;

  /**
   * Every argument comes from bind's non-null lookups; the constructor is private, so callers
   * cannot build an instance with null fields.
   */
  private SqjActivityFeedbackBinding(RelativeLayout rootView, ConstraintLayout clFaqType,
      ConstraintLayout clUploadPic, ConstraintLayout clWriteContent, EditText etDescribe,
      RecyclerView rcImage, RecyclerView rvFeedbackType, ScrollView scView, TitleBar tbTop,
      TextView tvDescribe, TextView tvHint, TextView tvPhoto, TextView tvQuestionType,
      TextView tvSubmit) {
    this.rootView = rootView;
    this.clFaqType = clFaqType;
    this.clUploadPic = clUploadPic;
    this.clWriteContent = clWriteContent;
    this.etDescribe = etDescribe;
    this.rcImage = rcImage;
    this.rvFeedbackType = rvFeedbackType;
    this.scView = scView;
    this.tbTop = tbTop;
    this.tvDescribe = tvDescribe;
    this.tvHint = tvHint;
    this.tvPhoto = tvPhoto;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no addView is attempted.
   */
  public static SqjActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView, after
   * inflation has already happened.
   */
  public static SqjActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; parent is used only to generate layout params for it.
    View root = inflater.inflate(R.layout.sqj_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SqjActivityFeedbackBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The ids mix styles, such as rvFeedbackType beside rc_image and tv_submit, and each must
    // match the layout exactly or that step breaks out.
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
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.rc_image;
      RecyclerView rcImage = rootView.findViewById(id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.rvFeedbackType;
      RecyclerView rvFeedbackType = rootView.findViewById(id);
      if (rvFeedbackType == null) {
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

      // A root that is not a RelativeLayout throws a ClassCastException here, even after all
      // thirteen views were found.
      return new SqjActivityFeedbackBinding((RelativeLayout) rootView, clFaqType, clUploadPic,
          clWriteContent, etDescribe, rcImage, rvFeedbackType, scView, tbTop, tvDescribe, tvHint,
          tvPhoto, tvQuestionType, tvSubmit);
    }
    // If etDescribe were absent, the message would end in :id/et_describe, since that lookup is
    // the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
