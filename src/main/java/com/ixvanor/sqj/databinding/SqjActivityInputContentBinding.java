/*
 * Binds the sqj_activity_input_content layout, which holds two TextViews, an EditText and a
 * TitleBar under a LinearLayout root. inflate builds the tree and delegates to bind. bind looks
 * the four ids up in the order content_num, et_content, tb_title, tv_submit and constructs the
 * binding only when every one resolves. The instance keeps the views as final public fields and
 * adds no behaviour of its own.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityInputContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private SqjActivityInputContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentNum, @NonNull EditText etContent, @NonNull TitleBar tbTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentNum = contentNum;
    this.etContent = etContent;
    this.tbTitle = tbTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_input_content, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it here; the
    // inflater was told not to attach, so the root is added just once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityInputContentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_num;
      TextView contentNum = rootView.findViewById(id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new SqjActivityInputContentBinding((LinearLayout) rootView, contentNum, etContent,
          tbTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
