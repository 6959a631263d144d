/*
 * Binds four views of the sqj_item_zone_resident layout, whose root is a LinearLayout, to final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind finds tv_arrow,
 * tv_chat, tv_content and tv_content_desc in that order and builds the binding only when all four
 * are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjItemZoneResidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so bind needs the view with id tv_arrow to be an ImageView; a TextView
   * under that id fails the typed assignment.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDesc;

  private SqjItemZoneResidentBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvArrow,
      @NonNull TextView tvChat, @NonNull TextView tvContent, @NonNull TextView tvContentDesc) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvContentDesc = tvContentDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemZoneResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemZoneResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; it joins parent only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sqj_item_zone_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemZoneResidentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_arrow;
      // Each lookup searches the whole tree under rootView, so these views need not be direct
      // children.
      ImageView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      // The cast makes LinearLayout a requirement on any root passed to bind directly.
      return new SqjItemZoneResidentBinding((LinearLayout) rootView, tvArrow, tvChat, tvContent,
          tvContentDesc);
    }
    // id holds the last id tried, which is the first one found missing, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
