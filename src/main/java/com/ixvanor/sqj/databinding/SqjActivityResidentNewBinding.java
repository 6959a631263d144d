/*
 * Binds the new resident layout, a ScrollView root, to typed references for six TextViews covering
 * address, area, community, confirm, jump and road. Both inflate overloads load the layout
 * resource and pass the root to bind. bind can also be applied to an already inflated hierarchy,
 * and it constructs an instance only once every view has been found.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivityResidentNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvRoad;

  /**
   * Private so that instances come only from bind, after each reference has passed its null check;
   * parameters follow the lookup order.
   */
  private SqjActivityResidentNewBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCommunity,
      @NonNull TextView tvConfirm, @NonNull TextView tvJump, @NonNull TextView tvRoad) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCommunity = tvCommunity;
    this.tvConfirm = tvConfirm;
    this.tvJump = tvJump;
    this.tvRoad = tvRoad;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityResidentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityResidentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_resident_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityResidentNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id at the identifier that was not found. For example, if
    // tv_confirm is missing, the first three lookups succeed, id is R.id.tv_confirm at the break,
    // and the thrown message names that id.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = rootView.findViewById(id);
      if (tvRoad == null) {
        break missingId;
      }

      // Casts to android.widget.ScrollView, so the layout's root must be that class or a subclass
      // of it, or a ClassCastException is raised.
      return new SqjActivityResidentNewBinding((ScrollView) rootView, tvAddress, tvArea,
          tvCommunity, tvConfirm, tvJump, tvRoad);
    }
    // The full package:type/entry resource name of the failing id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
