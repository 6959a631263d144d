/*
 * Binds the resident information layout to typed references for twenty-six child views under a
 * NestedScrollView root. Those views are fifteen TextViews, two EditTexts, a ConstraintLayout, a
 * TitleBar and seven plain Views, six named as dividers plus a header background. Both inflate
 * overloads load the layout resource and pass the root to bind. bind looks the views up in
 * alphabetical order of field name and builds the instance only when all are found. The
 * constructor takes the same order, and its arguments are stored in final fields.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityResidentBinding implements ViewBinding {
  /**
   * Held as a NestedScrollView so that getRoot returns that concrete type without a cast at the
   * call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView communityKey;

  @NonNull
  public final TextView communityValue;

  @NonNull
  public final TextView currentCity;

  /**
   * The dividers and the header background are typed as plain View, so any view subclass carrying
   * the id satisfies the lookup.
   */
  @NonNull
  public final View divideEight;

  @NonNull
  public final View divideFour;

  @NonNull
  public final View divideOne;

  @NonNull
  public final View divideSeven;

  @NonNull
  public final View divideThree;

  @NonNull
  public final View divideTwo;

  @NonNull
  public final TextView personTitle;

  @NonNull
  public final TextView quartersKey;

  @NonNull
  public final TextView quartersValue;

  @NonNull
  public final TextView roomCheckStateKey;

  @NonNull
  public final TextView roomCheckStateValue;

  /**
   * roomCodeValue and roomNameValue are the only EditText fields; the other value views are
   * read-only TextViews.
   */
  @NonNull
  public final EditText roomCodeValue;

  @NonNull
  public final TextView roomNameKey;

  @NonNull
  public final EditText roomNameValue;

  @NonNull
  public final TextView roomPhoneKey;

  @NonNull
  public final TitleBar sbTitle;

  @NonNull
  public final TextView streetKey;

  @NonNull
  public final TextView streetValue;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewHeadBg;

  /**
   * Parameters follow the alphabetical field order used by bind. Most of the twenty-six share a
   * type, so swapping two arguments of the same type would compile but bind the wrong view.
   */
  private SqjActivityResidentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cityValue, @NonNull ConstraintLayout clInfo,
      @NonNull TextView communityKey, @NonNull TextView communityValue,
      @NonNull TextView currentCity, @NonNull View divideEight, @NonNull View divideFour,
      @NonNull View divideOne, @NonNull View divideSeven, @NonNull View divideThree,
      @NonNull View divideTwo, @NonNull TextView personTitle, @NonNull TextView quartersKey,
      @NonNull TextView quartersValue, @NonNull TextView roomCheckStateKey,
      @NonNull TextView roomCheckStateValue, @NonNull EditText roomCodeValue,
      @NonNull TextView roomNameKey, @NonNull EditText roomNameValue,
      @NonNull TextView roomPhoneKey, @NonNull TitleBar sbTitle, @NonNull TextView streetKey,
      @NonNull TextView streetValue, @NonNull TextView submit, @NonNull TextView tvCity,
      @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.cityValue = cityValue;
    this.clInfo = clInfo;
    this.communityKey = communityKey;
    this.communityValue = communityValue;
    this.currentCity = currentCity;
    this.divideEight = divideEight;
    this.divideFour = divideFour;
    this.divideOne = divideOne;
    this.divideSeven = divideSeven;
    this.divideThree = divideThree;
    this.divideTwo = divideTwo;
    this.personTitle = personTitle;
    this.quartersKey = quartersKey;
    this.quartersValue = quartersValue;
    this.roomCheckStateKey = roomCheckStateKey;
    this.roomCheckStateValue = roomCheckStateValue;
    this.roomCodeValue = roomCodeValue;
    this.roomNameKey = roomNameKey;
    this.roomNameValue = roomNameValue;
    this.roomPhoneKey = roomPhoneKey;
    this.sbTitle = sbTitle;
    this.streetKey = streetKey;
    this.streetValue = streetValue;
    this.submit = submit;
    this.tvCity = tvCity;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.sqj_activity_resident, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityResidentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break skips the constructor call and leaves id at the lookup that returned null, so the
    // exception after the block names it. For example, if person_title is absent, the eleven
    // lookups before it succeed and id is R.id.person_title at the break.
    missingId: {
      id = R.id.city_value;
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.community_key;
      TextView communityKey = rootView.findViewById(id);
      if (communityKey == null) {
        break missingId;
      }

      id = R.id.community_value;
      TextView communityValue = rootView.findViewById(id);
      if (communityValue == null) {
        break missingId;
      }

      id = R.id.current_city;
      TextView currentCity = rootView.findViewById(id);
      if (currentCity == null) {
        break missingId;
      }

      // The dividers are checked in alphabetical, not numeric, order: divide_eight comes before
      // divide_one. When several dividers are missing, the one reported is the first in this
      // sequence.
      id = R.id.divide_eight;
      View divideEight = rootView.findViewById(id);
      if (divideEight == null) {
        break missingId;
      }

      id = R.id.divide_four;
      View divideFour = rootView.findViewById(id);
      if (divideFour == null) {
        break missingId;
      }

      id = R.id.divide_one;
      View divideOne = rootView.findViewById(id);
      if (divideOne == null) {
        break missingId;
      }

      id = R.id.divide_seven;
      View divideSeven = rootView.findViewById(id);
      if (divideSeven == null) {
        break missingId;
      }

      id = R.id.divide_three;
      View divideThree = rootView.findViewById(id);
      if (divideThree == null) {
        break missingId;
      }

      id = R.id.divide_two;
      View divideTwo = rootView.findViewById(id);
      if (divideTwo == null) {
        break missingId;
      }

      id = R.id.person_title;
      TextView personTitle = rootView.findViewById(id);
      if (personTitle == null) {
        break missingId;
      }

      id = R.id.quarters_key;
      TextView quartersKey = rootView.findViewById(id);
      if (quartersKey == null) {
        break missingId;
      }

      id = R.id.quarters_value;
      TextView quartersValue = rootView.findViewById(id);
      if (quartersValue == null) {
        break missingId;
      }

      id = R.id.room_check_state_key;
      TextView roomCheckStateKey = rootView.findViewById(id);
      if (roomCheckStateKey == null) {
        break missingId;
      }

      id = R.id.room_check_state_value;
      TextView roomCheckStateValue = rootView.findViewById(id);
      if (roomCheckStateValue == null) {
        break missingId;
      }

      id = R.id.room_code_value;
      // If the view with this id is a plain TextView rather than an EditText, the generic lookup's
      // cast throws ClassCastException here instead of taking the missing-view path.
      EditText roomCodeValue = rootView.findViewById(id);
      if (roomCodeValue == null) {
        break missingId;
      }

      id = R.id.room_name_key;
      TextView roomNameKey = rootView.findViewById(id);
      if (roomNameKey == null) {
        break missingId;
      }

      id = R.id.room_name_value;
      EditText roomNameValue = rootView.findViewById(id);
      if (roomNameValue == null) {
        break missingId;
      }

      id = R.id.room_phone_key;
      TextView roomPhoneKey = rootView.findViewById(id);
      if (roomPhoneKey == null) {
        break missingId;
      }

      id = R.id.sb_title;
      // The title bar lookup likewise needs a TitleBar instance under this id, or the assignment
      // fails with ClassCastException.
      TitleBar sbTitle = rootView.findViewById(id);
      if (sbTitle == null) {
        break missingId;
      }

      id = R.id.street_key;
      TextView streetKey = rootView.findViewById(id);
      if (streetKey == null) {
        break missingId;
      }

      id = R.id.street_value;
      TextView streetValue = rootView.findViewById(id);
      if (streetValue == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view_head_bg;
      View viewHeadBg = rootView.findViewById(id);
      if (viewHeadBg == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed. Arguments are passed in the
      // same alphabetical order as the constructor parameters.
      return new SqjActivityResidentBinding((NestedScrollView) rootView, cityValue, clInfo,
          communityKey, communityValue, currentCity, divideEight, divideFour, divideOne,
          divideSeven, divideThree, divideTwo, personTitle, quartersKey, quartersValue,
          roomCheckStateKey, roomCheckStateValue, roomCodeValue, roomNameKey, roomNameValue,
          roomPhoneKey, sbTitle, streetKey, streetValue, submit, tvCity, viewHeadBg);
    }
    // getResourceName gives the id's full package:type/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
