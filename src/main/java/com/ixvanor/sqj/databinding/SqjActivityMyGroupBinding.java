/*
 * Binds the sqj_activity_my_group layout: a LinearLayout root with a child LinearLayout, a
 * NiceImageView, three RecyclerViews and three TextViews. The inflate overloads produce the view
 * tree and pass it to bind, which can also be used alone on an already inflated tree. bind
 * resolves all eight children in a fixed order. It returns a fully populated binding only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first id that was
 * not found.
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
import com.shehuan.niv.NiceImageView;

public final class SqjActivityMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this LinearLayout is a separate child found by its own id.
   */
  @NonNull
  public final LinearLayout llCreatGroup;

  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final RecyclerView rvCreat;

  @NonNull
  public final RecyclerView rvJoin;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvCreatTitle;

  @NonNull
  public final TextView tvJoinTitle;

  private SqjActivityMyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreatGroup, @NonNull NiceImageView nivAvater,
      @NonNull RecyclerView rvApply, @NonNull RecyclerView rvCreat, @NonNull RecyclerView rvJoin,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvCreatTitle,
      @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.llCreatGroup = llCreatGroup;
    this.nivAvater = nivAvater;
    this.rvApply = rvApply;
    this.rvCreat = rvCreat;
    this.rvJoin = rvJoin;
    this.tvApplyTitle = tvApplyTitle;
    this.tvCreatTitle = tvCreatTitle;
    this.tvJoinTitle = tvJoinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot lets the inflater build layout params while still
    // returning the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sqj_activity_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjActivityMyGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is ll_creat_group, niv_avater, rv_apply, rv_creat, rv_join, tv_apply_title,
    // tv_creat_title, tv_join_title. For example, if rv_creat and tv_join_title are both absent,
    // the break happens at rv_creat (the fourth lookup), tv_join_title is never searched, and only
    // rv_creat appears in the message.
    missingId: {
      id = R.id.ll_creat_group;
      LinearLayout llCreatGroup = rootView.findViewById(id);
      if (llCreatGroup == null) {
        break missingId;
      }

      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      // The three RecyclerViews and the three titles use distinct ids, so each field gets its own
      // view even though the types repeat.
      id = R.id.rv_apply;
      RecyclerView rvApply = rootView.findViewById(id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.rv_creat;
      RecyclerView rvCreat = rootView.findViewById(id);
      if (rvCreat == null) {
        break missingId;
      }

      id = R.id.rv_join;
      RecyclerView rvJoin = rootView.findViewById(id);
      if (rvJoin == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = rootView.findViewById(id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_creat_title;
      TextView tvCreatTitle = rootView.findViewById(id);
      if (tvCreatTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = rootView.findViewById(id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a LinearLayout causes a
      // ClassCastException here.
      return new SqjActivityMyGroupBinding((LinearLayout) rootView, llCreatGroup, nivAvater,
          rvApply, rvCreat, rvJoin, tvApplyTitle, tvCreatTitle, tvJoinTitle);
    }
    // Converts the id captured at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
