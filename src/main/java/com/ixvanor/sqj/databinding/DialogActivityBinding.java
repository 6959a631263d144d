/*
 * Holds direct references to the nineteen buttons of the dialog_activity layout and to its
 * LinearLayout root. Either inflate overload builds the view tree from R.layout.dialog_activity,
 * optionally adds it to a parent, and passes it to bind. bind finds each button by id in a fixed
 * order and hands them to the private constructor. Because bind throws before construction when
 * any id is absent, every field of a returned instance is non-null and stays fixed for its
 * lifetime. Callers may also call bind on a tree they inflated themselves, as long as its root is
 * a LinearLayout.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

/**
 * The constructor is private and is only called from bind, and all fields are final, so a binding
 * refers to one view tree for good.
 */
public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button fields are public and final, so callers read them directly, as in
   * binding.btnDialogDate, but cannot replace them.
   */
  @NonNull
  public final AppCompatButton btnDialogAddress;

  @NonNull
  public final AppCompatButton btnDialogBottomMenu;

  @NonNull
  public final AppCompatButton btnDialogCenterMenu;

  @NonNull
  public final AppCompatButton btnDialogCustom;

  @NonNull
  public final AppCompatButton btnDialogDate;

  @NonNull
  public final AppCompatButton btnDialogFailToast;

  @NonNull
  public final AppCompatButton btnDialogInput;

  @NonNull
  public final AppCompatButton btnDialogMessage;

  @NonNull
  public final AppCompatButton btnDialogMoreSelect;

  @NonNull
  public final AppCompatButton btnDialogMulti;

  @NonNull
  public final AppCompatButton btnDialogPay;

  @NonNull
  public final AppCompatButton btnDialogSafe;

  @NonNull
  public final AppCompatButton btnDialogShare;

  @NonNull
  public final AppCompatButton btnDialogSingleSelect;

  @NonNull
  public final AppCompatButton btnDialogSucceedToast;

  @NonNull
  public final AppCompatButton btnDialogTime;

  @NonNull
  public final AppCompatButton btnDialogUpdate;

  @NonNull
  public final AppCompatButton btnDialogWait;

  @NonNull
  public final AppCompatButton btnDialogWarnToast;

  /**
   * Only stores its arguments and does no checking, which is why bind must find every view before
   * calling it.
   */
  private DialogActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDialogAddress, @NonNull AppCompatButton btnDialogBottomMenu,
      @NonNull AppCompatButton btnDialogCenterMenu, @NonNull AppCompatButton btnDialogCustom,
      @NonNull AppCompatButton btnDialogDate, @NonNull AppCompatButton btnDialogFailToast,
      @NonNull AppCompatButton btnDialogInput, @NonNull AppCompatButton btnDialogMessage,
      @NonNull AppCompatButton btnDialogMoreSelect, @NonNull AppCompatButton btnDialogMulti,
      @NonNull AppCompatButton btnDialogPay, @NonNull AppCompatButton btnDialogSafe,
      @NonNull AppCompatButton btnDialogShare, @NonNull AppCompatButton btnDialogSingleSelect,
      @NonNull AppCompatButton btnDialogSucceedToast, @NonNull AppCompatButton btnDialogTime,
      @NonNull AppCompatButton btnDialogUpdate, @NonNull AppCompatButton btnDialogWait,
      @NonNull AppCompatButton btnDialogWarnToast) {
    this.rootView = rootView;
    this.btnDialogAddress = btnDialogAddress;
    this.btnDialogBottomMenu = btnDialogBottomMenu;
    this.btnDialogCenterMenu = btnDialogCenterMenu;
    this.btnDialogCustom = btnDialogCustom;
    this.btnDialogDate = btnDialogDate;
    this.btnDialogFailToast = btnDialogFailToast;
    this.btnDialogInput = btnDialogInput;
    this.btnDialogMessage = btnDialogMessage;
    this.btnDialogMoreSelect = btnDialogMoreSelect;
    this.btnDialogMulti = btnDialogMulti;
    this.btnDialogPay = btnDialogPay;
    this.btnDialogSafe = btnDialogSafe;
    this.btnDialogShare = btnDialogShare;
    this.btnDialogSingleSelect = btnDialogSingleSelect;
    this.btnDialogSucceedToast = btnDialogSucceedToast;
    this.btnDialogTime = btnDialogTime;
    this.btnDialogUpdate = btnDialogUpdate;
    this.btnDialogWait = btnDialogWait;
    this.btnDialogWarnToast = btnDialogWarnToast;
  }

  /**
   * Returns the LinearLayout that was passed to bind, declared with the narrower type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout size attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams that suit it. Attach is
    // always false, so the inflater returns the layout's root rather than the parent, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants and returns the first match. The
   * buttons may sit at any depth, and if an id is duplicated, the first occurrence in the tree is
   * bound.
   */
  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block is reached only when all lookups succeed, so the code after the
    // block runs only after a break.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Example:
      // if btn_dialog_date and btn_dialog_wait are both absent, the fifth check breaks out and the
      // message names btn_dialog_date, while btn_dialog_wait is never searched for.
      id = R.id.btn_dialog_address;
      AppCompatButton btnDialogAddress = rootView.findViewById(id);
      if (btnDialogAddress == null) {
        break missingId;
      }

      id = R.id.btn_dialog_bottom_menu;
      AppCompatButton btnDialogBottomMenu = rootView.findViewById(id);
      if (btnDialogBottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_dialog_center_menu;
      AppCompatButton btnDialogCenterMenu = rootView.findViewById(id);
      if (btnDialogCenterMenu == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom;
      AppCompatButton btnDialogCustom = rootView.findViewById(id);
      if (btnDialogCustom == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date;
      AppCompatButton btnDialogDate = rootView.findViewById(id);
      if (btnDialogDate == null) {
        break missingId;
      }

      id = R.id.btn_dialog_fail_toast;
      AppCompatButton btnDialogFailToast = rootView.findViewById(id);
      if (btnDialogFailToast == null) {
        break missingId;
      }

      id = R.id.btn_dialog_input;
      AppCompatButton btnDialogInput = rootView.findViewById(id);
      if (btnDialogInput == null) {
        break missingId;
      }

      id = R.id.btn_dialog_message;
      AppCompatButton btnDialogMessage = rootView.findViewById(id);
      if (btnDialogMessage == null) {
        break missingId;
      }

      id = R.id.btn_dialog_more_select;
      AppCompatButton btnDialogMoreSelect = rootView.findViewById(id);
      if (btnDialogMoreSelect == null) {
        break missingId;
      }

      id = R.id.btn_dialog_multi;
      AppCompatButton btnDialogMulti = rootView.findViewById(id);
      if (btnDialogMulti == null) {
        break missingId;
      }

      id = R.id.btn_dialog_pay;
      AppCompatButton btnDialogPay = rootView.findViewById(id);
      if (btnDialogPay == null) {
        break missingId;
      }

      id = R.id.btn_dialog_safe;
      AppCompatButton btnDialogSafe = rootView.findViewById(id);
      if (btnDialogSafe == null) {
        break missingId;
      }

      id = R.id.btn_dialog_share;
      AppCompatButton btnDialogShare = rootView.findViewById(id);
      if (btnDialogShare == null) {
        break missingId;
      }

      id = R.id.btn_dialog_single_select;
      AppCompatButton btnDialogSingleSelect = rootView.findViewById(id);
      if (btnDialogSingleSelect == null) {
        break missingId;
      }

      id = R.id.btn_dialog_succeed_toast;
      AppCompatButton btnDialogSucceedToast = rootView.findViewById(id);
      if (btnDialogSucceedToast == null) {
        break missingId;
      }

      id = R.id.btn_dialog_time;
      AppCompatButton btnDialogTime = rootView.findViewById(id);
      if (btnDialogTime == null) {
        break missingId;
      }

      id = R.id.btn_dialog_update;
      AppCompatButton btnDialogUpdate = rootView.findViewById(id);
      if (btnDialogUpdate == null) {
        break missingId;
      }

      id = R.id.btn_dialog_wait;
      AppCompatButton btnDialogWait = rootView.findViewById(id);
      if (btnDialogWait == null) {
        break missingId;
      }

      id = R.id.btn_dialog_warn_toast;
      AppCompatButton btnDialogWarnToast = rootView.findViewById(id);
      if (btnDialogWarnToast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is only reached
      // after all nineteen lookups have succeeded.
      return new DialogActivityBinding((LinearLayout) rootView, btnDialogAddress,
          btnDialogBottomMenu, btnDialogCenterMenu, btnDialogCustom, btnDialogDate,
          btnDialogFailToast, btnDialogInput, btnDialogMessage, btnDialogMoreSelect, btnDialogMulti,
          btnDialogPay, btnDialogSafe, btnDialogShare, btnDialogSingleSelect, btnDialogSucceedToast,
          btnDialogTime, btnDialogUpdate, btnDialogWait, btnDialogWarnToast);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
