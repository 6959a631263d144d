/*
 * Binds the views of the fragment_chat layout, whose root is a LinearLayoutCompat, to final
 * fields. Those views are a title bar, a refreshable message list, the input row with its voice,
 * emoji and submit controls, the forward actions, and the panel switching containers. Both inflate
 * overloads inflate the layout and then call bind. bind looks up twenty-three children by id in a
 * fixed order and reuses the root itself for one more field. The binding is built only if every
 * lookup succeeds. Otherwise bind throws, naming the first id not found.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.AutoHidePanelRecyclerView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.MessageClassicsHeader;
import com.ixvanor.sqj.widget.edit.YhEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeContentContainer contentView;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final FrameLayout mChatBottom;

  @NonNull
  public final LinearLayout mChatBottomAction;

  @NonNull
  public final LinearLayout mChatBottomInputAction;

  @NonNull
  public final ImageView mEmoji;

  @NonNull
  public final MessageClassicsHeader mFooter;

  @NonNull
  public final TextView mForwardCancel;

  @NonNull
  public final TextView mForwardCombine;

  @NonNull
  public final TextView mForwardSingle;

  @NonNull
  public final YhEditText mInput;

  @NonNull
  public final FrameLayout mInputLayout;

  @NonNull
  public final PanelView mPanelEmotion;

  @NonNull
  public final PanelView mPanelMore;

  @NonNull
  public final AutoHidePanelRecyclerView mRecyclerView;

  @NonNull
  public final ImageView mShowVoice;

  @NonNull
  public final FrameLayout mShowVoiceLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ImageView mSubmit;

  @NonNull
  public final FrameLayout mSubmitLayout;

  @NonNull
  public final TextView mVoice;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Private, so instances are made only by bind after all lookups have succeeded.
   */
  private FragmentChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeContentContainer contentView, @NonNull LinearLayoutCompat layContent,
      @NonNull FrameLayout mChatBottom, @NonNull LinearLayout mChatBottomAction,
      @NonNull LinearLayout mChatBottomInputAction, @NonNull ImageView mEmoji,
      @NonNull MessageClassicsHeader mFooter, @NonNull TextView mForwardCancel,
      @NonNull TextView mForwardCombine, @NonNull TextView mForwardSingle, @NonNull YhEditText mInput,
      @NonNull FrameLayout mInputLayout, @NonNull PanelView mPanelEmotion,
      @NonNull PanelView mPanelMore, @NonNull AutoHidePanelRecyclerView mRecyclerView,
      @NonNull ImageView mShowVoice, @NonNull FrameLayout mShowVoiceLayout,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ImageView mSubmit,
      @NonNull FrameLayout mSubmitLayout, @NonNull TextView mVoice,
      @NonNull PanelContainer panelContainer, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.layContent = layContent;
    this.mChatBottom = mChatBottom;
    this.mChatBottomAction = mChatBottomAction;
    this.mChatBottomInputAction = mChatBottomInputAction;
    this.mEmoji = mEmoji;
    this.mFooter = mFooter;
    this.mForwardCancel = mForwardCancel;
    this.mForwardCombine = mForwardCombine;
    this.mForwardSingle = mForwardSingle;
    this.mInput = mInput;
    this.mInputLayout = mInputLayout;
    this.mPanelEmotion = mPanelEmotion;
    this.mPanelMore = mPanelMore;
    this.mRecyclerView = mRecyclerView;
    this.mShowVoice = mShowVoice;
    this.mShowVoiceLayout = mShowVoiceLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSubmit = mSubmit;
    this.mSubmitLayout = mSubmitLayout;
    this.mVoice = mVoice;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView does so afterwards when asked, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that view's
    // id. For example, if the voice button is missing, all earlier views were found and the
    // message names R.id.mVoice.
    missingId: {
      id = R.id.content_view;
      RelativeContentContainer contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so this step has no missing-view case. A
      // root that is not a LinearLayoutCompat throws ClassCastException here, before any later
      // lookup runs.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

      id = R.id.mChatBottom;
      FrameLayout mChatBottom = rootView.findViewById(id);
      if (mChatBottom == null) {
        break missingId;
      }

      id = R.id.mChatBottomAction;
      LinearLayout mChatBottomAction = rootView.findViewById(id);
      if (mChatBottomAction == null) {
        break missingId;
      }

      id = R.id.mChatBottomInputAction;
      LinearLayout mChatBottomInputAction = rootView.findViewById(id);
      if (mChatBottomInputAction == null) {
        break missingId;
      }

      id = R.id.mEmoji;
      ImageView mEmoji = rootView.findViewById(id);
      if (mEmoji == null) {
        break missingId;
      }

      id = R.id.mFooter;
      MessageClassicsHeader mFooter = rootView.findViewById(id);
      if (mFooter == null) {
        break missingId;
      }

      id = R.id.mForwardCancel;
      TextView mForwardCancel = rootView.findViewById(id);
      if (mForwardCancel == null) {
        break missingId;
      }

      id = R.id.mForwardCombine;
      TextView mForwardCombine = rootView.findViewById(id);
      if (mForwardCombine == null) {
        break missingId;
      }

      id = R.id.mForwardSingle;
      TextView mForwardSingle = rootView.findViewById(id);
      if (mForwardSingle == null) {
        break missingId;
      }

      id = R.id.mInput;
      YhEditText mInput = rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }

      id = R.id.mInputLayout;
      FrameLayout mInputLayout = rootView.findViewById(id);
      if (mInputLayout == null) {
        break missingId;
      }

      id = R.id.mPanelEmotion;
      PanelView mPanelEmotion = rootView.findViewById(id);
      if (mPanelEmotion == null) {
        break missingId;
      }

      id = R.id.mPanelMore;
      PanelView mPanelMore = rootView.findViewById(id);
      if (mPanelMore == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Typed as the panel library's recycler view, so the layout must declare that class for this
      // id. Otherwise the assignment fails with ClassCastException.
      AutoHidePanelRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShowVoice;
      ImageView mShowVoice = rootView.findViewById(id);
      if (mShowVoice == null) {
        break missingId;
      }

      id = R.id.mShowVoiceLayout;
      FrameLayout mShowVoiceLayout = rootView.findViewById(id);
      if (mShowVoiceLayout == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      ImageView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mSubmitLayout;
      FrameLayout mSubmitLayout = rootView.findViewById(id);
      if (mSubmitLayout == null) {
        break missingId;
      }

      id = R.id.mVoice;
      TextView mVoice = rootView.findViewById(id);
      if (mVoice == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = rootView.findViewById(id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as the root view and once as layContent. Both fields hold the
      // same object.
      return new FragmentChatBinding((LinearLayoutCompat) rootView, contentView, layContent,
          mChatBottom, mChatBottomAction, mChatBottomInputAction, mEmoji, mFooter, mForwardCancel,
          mForwardCombine, mForwardSingle, mInput, mInputLayout, mPanelEmotion, mPanelMore,
          mRecyclerView, mShowVoice, mShowVoiceLayout, mSmartRefreshLayout, mSubmit, mSubmitLayout,
          mVoice, panelContainer, panelSwitchLayout, tbTitle);
    }
    // Builds a readable resource name from whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
