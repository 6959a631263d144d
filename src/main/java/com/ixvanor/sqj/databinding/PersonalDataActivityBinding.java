/*
 * Binds the personal_data_activity layout: four SettingBar rows and an avatar image under a
 * LinearLayout root. Both inflate overloads inflate without attaching and call bind. bind finds
 * the five views by id in field order and throws with the resource name of the first one missing.
 * When all five are found, bind casts the root and passes every reference to the private
 * constructor, which keeps them in final fields.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;

public final class PersonalDataActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar flPersonDataAvatar;

  @NonNull
  public final AppCompatImageView ivPersonDataAvatar;

  @NonNull
  public final SettingBar sbPersonDataAddress;

  @NonNull
  public final SettingBar sbPersonDataId;

  @NonNull
  public final SettingBar sbPersonDataName;

  private PersonalDataActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar flPersonDataAvatar, @NonNull AppCompatImageView ivPersonDataAvatar,
      @NonNull SettingBar sbPersonDataAddress, @NonNull SettingBar sbPersonDataId,
      @NonNull SettingBar sbPersonDataName) {
    this.rootView = rootView;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.sbPersonDataAddress = sbPersonDataAddress;
    this.sbPersonDataId = sbPersonDataId;
    this.sbPersonDataName = sbPersonDataName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // The first missing view ends the lookup; with both sb_person_data_id and sb_person_data_name
    // absent, the message names sb_person_data_id. Each typed assignment throws ClassCastException
    // if the view under that id is of another class.
    missingId: {
      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = rootView.findViewById(id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      AppCompatImageView ivPersonDataAvatar = rootView.findViewById(id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.sb_person_data_address;
      SettingBar sbPersonDataAddress = rootView.findViewById(id);
      if (sbPersonDataAddress == null) {
        break missingId;
      }

      id = R.id.sb_person_data_id;
      SettingBar sbPersonDataId = rootView.findViewById(id);
      if (sbPersonDataId == null) {
        break missingId;
      }

      id = R.id.sb_person_data_name;
      SettingBar sbPersonDataName = rootView.findViewById(id);
      if (sbPersonDataName == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar,
          ivPersonDataAvatar, sbPersonDataAddress, sbPersonDataId, sbPersonDataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
