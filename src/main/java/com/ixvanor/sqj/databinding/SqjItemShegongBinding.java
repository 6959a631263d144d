/*
 * Binds the three views of the sqj_item_shegong layout, whose root is a LinearLayout, to final
 * fields. Inflation goes through the inflate overloads into bind, which finds the avatar image
 * view and two text views by id in that order. It throws on the first one that is absent, so a
 * binding that is returned always has all three fields set.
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

public final class SqjItemShegongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a NiceImageView from the com.shehuan.niv library. The view with id niv_avater
   * must be of that class, or the typed assignment in bind fails.
   */
  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private SqjItemShegongBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView nivAvater,
      @NonNull TextView tvContent, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.nivAvater = nivAvater;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemShegongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemShegongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is what comes back; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sqj_item_shegong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemShegongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.niv_avater;
      // The first lookup; a failure here reports niv_avater even if the later ids are absent too.
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind rejects roots of other classes with
      // ClassCastException.
      return new SqjItemShegongBinding((LinearLayout) rootView, nivAvater, tvContent, tvNickname);
    }
    // Converts the failed id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
