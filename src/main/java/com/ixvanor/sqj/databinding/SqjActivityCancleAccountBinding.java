/*
 * Binds the sqj_activity_cancle_account layout, whose RelativeLayout root holds twenty-five
 * required children. These include two TextView buttons, two CardViews, a CheckBox, a
 * CountdownView, a ClearEditText, a TitleBar, a WebView, text views, LinearLayout containers and
 * two plain Views. inflate creates the tree and forwards its root to bind, which looks up each
 * child in a fixed order and throws for the first one absent. The constructor only stores what
 * bind found. Five children have a twin whose id adds _confirm, and each twin is its own view with
 * its own id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.view.ClearEditText;
import com.diskkiller.widget.view.CountdownView;
import com.diskkiller.widget.view.SmartTextView;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityCancleAccountBinding implements ViewBinding {
  /**
   * bind casts the view it was given to RelativeLayout, so a different root type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final CardView cardConfirm;

  @NonNull
  public final CardView cardDeconfirm;

  @NonNull
  public final CheckBox checkXieyi;

  @NonNull
  public final CountdownView cvSafeCountdown;

  @NonNull
  public final ClearEditText etSafeCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final LinearLayout llUiContainerConfirm;

  @NonNull
  public final RelativeLayout rlDialogBg;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final AppCompatTextView tvAccount;

  /**
   * This field is typed and cast as WebView in bind; a layout that declares another view type
   * under tv_cintent makes that cast throw.
   */
  @NonNull
  public final WebView tvCintent;

  @NonNull
  public final AppCompatTextView tvSafePhone;

  /**
   * tvUiCancel, tvUiTitle and their _confirm twins are SmartTextView, while tvUiConfirm and
   * tvUiConfirmConfirm are AppCompatTextView. The casts in bind depend on these exact types.
   */
  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final SmartTextView tvUiCancelConfirm;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final AppCompatTextView tvUiConfirmConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  @NonNull
  public final SmartTextView tvUiTitleConfirm;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvYonghu;

  /**
   * Both line fields stay plain View, so bind assigns findViewById's result without a cast and
   * accepts any view type for them.
   */
  @NonNull
  public final View vUiLine;

  @NonNull
  public final View vUiLineConfirm;

  /**
   * The constructor takes twenty-six parameters, and several share a type: four TextView, four
   * AppCompatTextView, four SmartTextView, three LinearLayout, two CardView and two View. The call
   * in bind must pass them in exactly this order, since a swap between same-typed arguments still
   * compiles.
   */
  private SqjActivityCancleAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancle, @NonNull TextView btnRequest, @NonNull CardView cardConfirm,
      @NonNull CardView cardDeconfirm, @NonNull CheckBox checkXieyi,
      @NonNull CountdownView cvSafeCountdown, @NonNull ClearEditText etSafeCode,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUiContainer,
      @NonNull LinearLayout llUiContainerConfirm, @NonNull RelativeLayout rlDialogBg,
      @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvAccount, @NonNull WebView tvCintent,
      @NonNull AppCompatTextView tvSafePhone, @NonNull SmartTextView tvUiCancel,
      @NonNull SmartTextView tvUiCancelConfirm, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull AppCompatTextView tvUiConfirmConfirm, @NonNull SmartTextView tvUiTitle,
      @NonNull SmartTextView tvUiTitleConfirm, @NonNull TextView tvYinsi,
      @NonNull TextView tvYonghu, @NonNull View vUiLine, @NonNull View vUiLineConfirm) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnRequest = btnRequest;
    this.cardConfirm = cardConfirm;
    this.cardDeconfirm = cardDeconfirm;
    this.checkXieyi = checkXieyi;
    this.cvSafeCountdown = cvSafeCountdown;
    this.etSafeCode = etSafeCode;
    this.llContent = llContent;
    this.llUiContainer = llUiContainer;
    this.llUiContainerConfirm = llUiContainerConfirm;
    this.rlDialogBg = rlDialogBg;
    this.tbTitle = tbTitle;
    this.tvAccount = tvAccount;
    this.tvCintent = tvCintent;
    this.tvSafePhone = tvSafePhone;
    this.tvUiCancel = tvUiCancel;
    this.tvUiCancelConfirm = tvUiCancelConfirm;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiConfirmConfirm = tvUiConfirmConfirm;
    this.tvUiTitle = tvUiTitle;
    this.tvUiTitleConfirm = tvUiTitleConfirm;
    this.tvYinsi = tvYinsi;
    this.tvYonghu = tvYonghu;
    this.vUiLine = vUiLine;
    this.vUiLineConfirm = vUiLineConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityCancleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root is built without parent layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityCancleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the return value stays the layout root, which bind casts. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_cancle_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityCancleAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order. A layout missing both btn_cancle and v_ui_line_confirm reports
    // only btn_cancle; once that view is added, the next run reports v_ui_line_confirm.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TextView btnRequest = (TextView) rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.card_confirm;
      CardView cardConfirm = (CardView) rootView.findViewById(id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.card_deconfirm;
      CardView cardDeconfirm = (CardView) rootView.findViewById(id);
      if (cardDeconfirm == null) {
        break missingId;
      }

      id = R.id.check_xieyi;
      CheckBox checkXieyi = (CheckBox) rootView.findViewById(id);
      if (checkXieyi == null) {
        break missingId;
      }

      id = R.id.cv_safe_countdown;
      CountdownView cvSafeCountdown = (CountdownView) rootView.findViewById(id);
      if (cvSafeCountdown == null) {
        break missingId;
      }

      id = R.id.et_safe_code;
      ClearEditText etSafeCode = (ClearEditText) rootView.findViewById(id);
      if (etSafeCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = (LinearLayout) rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.ll_ui_container_confirm;
      LinearLayout llUiContainerConfirm = (LinearLayout) rootView.findViewById(id);
      if (llUiContainerConfirm == null) {
        break missingId;
      }

      // rl_dialog_bg is required as its own id. findViewById would also return the root itself if
      // the root carried this id.
      id = R.id.rl_dialog_bg;
      RelativeLayout rlDialogBg = (RelativeLayout) rootView.findViewById(id);
      if (rlDialogBg == null) {
        break missingId;
      }

      // The same R.id.tb_title constant appears in other bindings, but the lookup is scoped to
      // this rootView, so only this layout's title bar is found.
      id = R.id.tb_title;
      TitleBar tbTitle = (TitleBar) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cintent;
      WebView tvCintent = (WebView) rootView.findViewById(id);
      if (tvCintent == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      AppCompatTextView tvSafePhone = (AppCompatTextView) rootView.findViewById(id);
      if (tvSafePhone == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = (SmartTextView) rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel_confirm;
      SmartTextView tvUiCancelConfirm = (SmartTextView) rootView.findViewById(id);
      if (tvUiCancelConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm_confirm;
      AppCompatTextView tvUiConfirmConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvUiConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = (SmartTextView) rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.tv_ui_title_confirm;
      SmartTextView tvUiTitleConfirm = (SmartTextView) rootView.findViewById(id);
      if (tvUiTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = (TextView) rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tv_yonghu;
      TextView tvYonghu = (TextView) rootView.findViewById(id);
      if (tvYonghu == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      id = R.id.v_ui_line_confirm;
      View vUiLineConfirm = rootView.findViewById(id);
      if (vUiLineConfirm == null) {
        break missingId;
      }

      // The argument order here mirrors the constructor parameter list; keep both in step when a
      // view is added or removed.
      return new SqjActivityCancleAccountBinding((RelativeLayout) rootView, btnCancle, btnRequest,
          cardConfirm, cardDeconfirm, checkXieyi, cvSafeCountdown, etSafeCode, llContent,
          llUiContainer, llUiContainerConfirm, rlDialogBg, tbTitle, tvAccount, tvCintent,
          tvSafePhone, tvUiCancel, tvUiCancelConfirm, tvUiConfirm, tvUiConfirmConfirm, tvUiTitle,
          tvUiTitleConfirm, tvYinsi, tvYonghu, vUiLine, vUiLineConfirm);
    }
    // id still names the lookup that broke out. For example, it is R.id.tv_yonghu when every view
    // checked before it was found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
