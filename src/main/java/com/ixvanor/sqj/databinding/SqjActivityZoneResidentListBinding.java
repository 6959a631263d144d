/*
 * Binds the zone-resident list layout: a LinearLayout root with a nested LinearLayout, two
 * RecyclerViews and four TextViews. inflate builds the tree and bind looks up the seven children
 * by ID in a fixed order. A returned binding has all seven set. The first absent view stops the
 * lookups and raises an exception naming it.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class SqjActivityZoneResidentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llZoneTitleContent;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final RecyclerView rvZoneList;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvUnit;

  private SqjActivityZoneResidentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZoneTitleContent, @NonNull RecyclerView rvZone,
      @NonNull RecyclerView rvZoneList, @NonNull TextView tvBuilding, @NonNull TextView tvCommunity,
      @NonNull TextView tvFloor, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llZoneTitleContent = llZoneTitleContent;
    this.rvZone = rvZone;
    this.rvZoneList = rvZoneList;
    this.tvBuilding = tvBuilding;
    this.tvCommunity = tvCommunity;
    this.tvFloor = tvFloor;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityZoneResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityZoneResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, since attaching would make inflate return
    // the parent; the parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sqj_activity_zone_resident_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityZoneResidentListBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error path can report it after a break.
    int id;
    missingId: {
      id = R.id.ll_zone_title_content;
      // findViewById searches the root and its descendants, so this nested layout is found
      // regardless of depth.
      LinearLayout llZoneTitleContent = rootView.findViewById(id);
      if (llZoneTitleContent == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = rootView.findViewById(id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.rv_zone_list;
      RecyclerView rvZoneList = rootView.findViewById(id);
      if (rvZoneList == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before any binding
      // is returned.
      return new SqjActivityZoneResidentListBinding((LinearLayout) rootView, llZoneTitleContent,
          rvZone, rvZoneList, tvBuilding, tvCommunity, tvFloor, tvUnit);
    }
    // Example: if rv_zone_list is missing, the first two lookups pass, id stays at
    // R.id.rv_zone_list, and the four TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
