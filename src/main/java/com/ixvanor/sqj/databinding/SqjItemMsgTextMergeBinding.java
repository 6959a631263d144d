/*
 * Gives typed access to ten child views of the sqj_item_msg_text_merge layout, with a
 * ConstraintLayout root. Both inflate overloads inflate that layout and delegate to bind, which
 * can also be used on its own. bind looks up each ID in order and throws on the first one that is
 * absent, so a returned binding always has every field set. The children include a LinkTextView
 * and a ConstraintLayout Group alongside plain views and text views.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.textview.view.LinkTextView;
import com.shehuan.niv.NiceImageView;

/**
 * 文本消息视图 合并转发
 */
public final class SqjItemMsgTextMergeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  /**
   * Typed as LinkTextView, so the layout must declare that class under this ID or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinkTextView mContentLayout;

  @NonNull
  public final TextView mDate;

  /**
   * A ConstraintLayout Group, whose visibility is applied to each view it references.
   */
  @NonNull
  public final Group mDateLayout;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final View mLineLeft;

  @NonNull
  public final View mLineRight;

  /**
   * Must be a LinearLayout or a subclass of it, because the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mTime;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private SqjItemMsgTextMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull LinkTextView mContentLayout, @NonNull TextView mDate,
      @NonNull Group mDateLayout, @NonNull View mLineBottom, @NonNull View mLineLeft,
      @NonNull View mLineRight, @NonNull LinearLayout mLinearLayout, @NonNull TextView mNickname,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mContentLayout = mContentLayout;
    this.mDate = mDate;
    this.mDateLayout = mDateLayout;
    this.mLineBottom = mLineBottom;
    this.mLineLeft = mLineLeft;
    this.mLineRight = mLineRight;
    this.mLinearLayout = mLinearLayout;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMsgTextMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root's layout_ attributes from the XML are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsgTextMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.sqj_item_msg_text_merge, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs only lookups and works on any view inflated from this layout.
   */
  @NonNull
  public static SqjItemMsgTextMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. After a break, it holds the first ID in this order that
    // was not found.
    missingId: {
      id = R.id.mAvater;
      // findViewById checks rootView and every descendant for this ID.
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinkTextView mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDateLayout;
      Group mDateLayout = rootView.findViewById(id);
      if (mDateLayout == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = rootView.findViewById(id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mLineLeft;
      View mLineLeft = rootView.findViewById(id);
      if (mLineLeft == null) {
        break missingId;
      }

      id = R.id.mLineRight;
      View mLineRight = rootView.findViewById(id);
      if (mLineRight == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = rootView.findViewById(id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      TextView mNickname = rootView.findViewById(id);
      if (mNickname == null) {
        break missingId;
      }

      // The final check. Reaching the constructor means all ten views were found.
      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown.
      return new SqjItemMsgTextMergeBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
          mDate, mDateLayout, mLineBottom, mLineLeft, mLineRight, mLinearLayout, mNickname, mTime);
    }
    // Reports the failing view by resource name, e.g. "com.ixvanor.sqj:id/mLinearLayout",
    // instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
