/*
 * Holds direct references to the LinearLayout root of the sqj_item_maillist layout and to its four
 * children found under line_divider, ll_item, niv_avater and tv_nickname. Callers get an instance
 * from inflate, which inflates the layout and passes the root on, or from bind on a root already
 * inflated. bind checks each id in turn and throws NullPointerException naming the first one
 * absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries line_divider in the layout.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvNickname;

  private SqjItemMaillistBinding(@NonNull LinearLayout rootView, @NonNull View lineDivider,
      @NonNull LinearLayout llItem, @NonNull NiceImageView nivAvater, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.llItem = llItem;
    this.nivAvater = nivAvater;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMaillistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root from a container and it
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sqj_item_maillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMaillistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in the listed order. When several ids are missing, only the first one is
    // reported, for example line_divider before ll_item.
    missingId: {
      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new SqjItemMaillistBinding((LinearLayout) rootView, lineDivider, llItem, nivAvater,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
