/*
 * Holds the root LinearLayout and the one RecyclerView inside the sqj_item_msglist_header2 layout.
 * inflate builds the layout and passes its root to bind. bind finds the RecyclerView by id and
 * returns an instance, or throws a NullPointerException naming the id when it is absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjItemMsglistHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a RecyclerView or a subclass, since bind assigns the lookup
   * result to that type.
   */
  @NonNull
  public final RecyclerView mHeaderRecyclerView;

  private SqjItemMsglistHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mHeaderRecyclerView) {
    this.rootView = rootView;
    this.mHeaderRecyclerView = mHeaderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMsglistHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container and the
    // root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMsglistHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sqj_item_msglist_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMsglistHeader2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.mHeaderRecyclerView;
      RecyclerView mHeaderRecyclerView = rootView.findViewById(id);
      if (mHeaderRecyclerView == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new SqjItemMsglistHeader2Binding((LinearLayout) rootView, mHeaderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
