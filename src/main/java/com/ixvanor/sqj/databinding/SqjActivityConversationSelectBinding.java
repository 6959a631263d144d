/*
 * Gives typed access to three views of the conversation select layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up the text view, the list and
 * the title bar in that order. It then either builds the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixvanor.sqj.R;

public final class SqjActivityConversationSelectBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView mCreateConversation;

  public final RecyclerView mRecyclerView;

  public final TitleBar mTitleBar;

  /**
   * Reached only from bind once all three lookups succeed, so none of the public fields is null.
   */
  private SqjActivityConversationSelectBinding(RelativeLayout rootView,
      TextView mCreateConversation, RecyclerView mRecyclerView, TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mCreateConversation = mCreateConversation;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SqjActivityConversationSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. If attachToParent is true, the root is added to parent
   * by hand, and a null parent then fails with a NullPointerException.
   */
  public static SqjActivityConversationSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_activity_conversation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SqjActivityConversationSelectBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves id holding the failed lookup, for example R.id.mTitleBar when only the
    // title bar is absent, and the code after the block reports it.
    missingId: {
      id = R.id.mCreateConversation;
      TextView mCreateConversation = rootView.findViewById(id);
      if (mCreateConversation == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = rootView.findViewById(id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a RelativeLayout.
      return new SqjActivityConversationSelectBinding((RelativeLayout) rootView,
          mCreateConversation, mRecyclerView, mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
