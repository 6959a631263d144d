/*
 * Binds the real-name-auth screen. inflate builds R.layout.sqj_activity_real_name_auth, and bind
 * resolves its two EditText fields and the submit TextView from the root, storing them in final
 * fields for the caller to read. A missing view makes bind throw instead of returning a partial
 * binding.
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

import com.ixvanor.sqj.R;

public final class SqjActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPersonCard;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final TextView tvSubmit;

  private SqjActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPersonCard, @NonNull EditText etPersonName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPersonCard = etPersonCard;
    this.etPersonName = etPersonName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so a true value needs a non-null parent;
    // otherwise the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.sqj_activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_person_card, et_person_name, tv_submit; the first null result ends the block
    // with id still pointing at that view.
    missingId: {
      id = R.id.et_person_card;
      EditText etPersonCard = rootView.findViewById(id);
      if (etPersonCard == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = rootView.findViewById(id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to hold.
      return new SqjActivityRealNameAuthBinding((LinearLayout) rootView, etPersonCard, etPersonName,
          tvSubmit);
    }
    // The integer ID becomes its package:type/entry name, so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
