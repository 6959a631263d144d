/*
 * Binds the sqj_item_conversation_select layout, whose root is a ConstraintLayout, to typed fields
 * for four child views. Callers either inflate through one of the two inflate methods or call bind
 * on a view they already have. In both cases bind looks up each child by id, in a fixed order. It
 * builds the binding only when all four are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemConversationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView mAvater;

  @NonNull
  public final TextView mConversationName;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final ImageView mSelect;

  private SqjItemConversationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView mAvater, @NonNull TextView mConversationName,
      @NonNull View mLineBottom, @NonNull ImageView mSelect) {
    this.rootView = rootView;
    this.mAvater = mAvater;
    this.mConversationName = mConversationName;
    this.mLineBottom = mLineBottom;
    this.mSelect = mSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemConversationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemConversationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only lends its layout parameters; the
    // explicit addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sqj_item_conversation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemConversationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss, so if both mAvater and mSelect are absent, only mAvater
    // appears in the exception, because it is checked first.
    missingId: {
      id = R.id.mAvater;
      NiceImageView mAvater = rootView.findViewById(id);
      if (mAvater == null) {
        break missingId;
      }

      id = R.id.mConversationName;
      TextView mConversationName = rootView.findViewById(id);
      if (mConversationName == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = rootView.findViewById(id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mSelect;
      ImageView mSelect = rootView.findViewById(id);
      if (mSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new SqjItemConversationSelectBinding((ConstraintLayout) rootView, mAvater,
          mConversationName, mLineBottom, mSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
