/*
 * Gives typed access to the sixteen child views of the sqj_item_maillist_title layout plus its
 * LinearLayout root. inflate builds the tree and calls bind. bind finds each child by id, in
 * alphabetical order of the ids, and only then calls the private constructor, which copies the
 * references into public final fields. If any id is absent from the tree, bind throws
 * NullPointerException naming that id, so a binding always has every view. The instance holds no
 * other state and does no work after construction.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMaillistTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five NiceImageView fields come from the com.shehuan.niv library type. bind requires each
   * of their ids to resolve to a view of that type; any other type fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final NiceImageView nivAvater;

  @NonNull
  public final NiceImageView nivGroup;

  @NonNull
  public final NiceImageView nivJoinedChatRoom;

  @NonNull
  public final NiceImageView nivShegong;

  @NonNull
  public final NiceImageView nivZone;

  /**
   * Each RelativeLayout field must resolve to a RelativeLayout in the layout. A view of another
   * type under the same id fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlJoinedChatRoom;

  @NonNull
  public final RelativeLayout rlMyGroups;

  @NonNull
  public final RelativeLayout rlMyShegong;

  @NonNull
  public final RelativeLayout rlMyZone;

  @NonNull
  public final RelativeLayout rlNewFriends;

  /**
   * The field name follows the id tv_grou_new. The lookup in bind uses R.id.tv_grou_new, so the id
   * must keep that spelling in the layout.
   */
  @NonNull
  public final TextView tvGrouNew;

  @NonNull
  public final TextView tvJoinedChatRoom;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShegongNew;

  @NonNull
  public final TextView tvZoneNew;

  /**
   * Takes the root and the sixteen views in the order bind passes them. Adding a view means adding
   * it here, as a field, as a lookup in bind, and in the call that builds the instance.
   */
  private SqjItemMaillistTitleBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView nivAvater, @NonNull NiceImageView nivGroup,
      @NonNull NiceImageView nivJoinedChatRoom, @NonNull NiceImageView nivShegong,
      @NonNull NiceImageView nivZone, @NonNull RelativeLayout rlJoinedChatRoom,
      @NonNull RelativeLayout rlMyGroups, @NonNull RelativeLayout rlMyShegong,
      @NonNull RelativeLayout rlMyZone, @NonNull RelativeLayout rlNewFriends,
      @NonNull TextView tvGrouNew, @NonNull TextView tvJoinedChatRoom, @NonNull TextView tvNew,
      @NonNull TextView tvNickname, @NonNull TextView tvShegongNew, @NonNull TextView tvZoneNew) {
    this.rootView = rootView;
    this.nivAvater = nivAvater;
    this.nivGroup = nivGroup;
    this.nivJoinedChatRoom = nivJoinedChatRoom;
    this.nivShegong = nivShegong;
    this.nivZone = nivZone;
    this.rlJoinedChatRoom = rlJoinedChatRoom;
    this.rlMyGroups = rlMyGroups;
    this.rlMyShegong = rlMyShegong;
    this.rlMyZone = rlMyZone;
    this.rlNewFriends = rlNewFriends;
    this.tvGrouNew = tvGrouNew;
    this.tvJoinedChatRoom = tvJoinedChatRoom;
    this.tvNew = tvNew;
    this.tvNickname = tvNickname;
    this.tvShegongNew = tvShegongNew;
    this.tvZoneNew = tvZoneNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqjItemMaillistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqjItemMaillistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The parent only supplies layout params for the
    // root, and addView below does any attaching.
    View root = inflater.inflate(R.layout.sqj_item_maillist_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqjItemMaillistTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each of the sixteen lookups sets id first, so a break leaves the failing id behind. If
    // niv_group and tv_new were both missing, only niv_group would be named.
    missingId: {
      id = R.id.niv_avater;
      NiceImageView nivAvater = rootView.findViewById(id);
      if (nivAvater == null) {
        break missingId;
      }

      id = R.id.niv_group;
      NiceImageView nivGroup = rootView.findViewById(id);
      if (nivGroup == null) {
        break missingId;
      }

      id = R.id.niv_joined_chat_room;
      NiceImageView nivJoinedChatRoom = rootView.findViewById(id);
      if (nivJoinedChatRoom == null) {
        break missingId;
      }

      id = R.id.niv_shegong;
      NiceImageView nivShegong = rootView.findViewById(id);
      if (nivShegong == null) {
        break missingId;
      }

      id = R.id.niv_zone;
      NiceImageView nivZone = rootView.findViewById(id);
      if (nivZone == null) {
        break missingId;
      }

      id = R.id.rl_joined_chat_room;
      RelativeLayout rlJoinedChatRoom = rootView.findViewById(id);
      if (rlJoinedChatRoom == null) {
        break missingId;
      }

      id = R.id.rl_my_groups;
      RelativeLayout rlMyGroups = rootView.findViewById(id);
      if (rlMyGroups == null) {
        break missingId;
      }

      id = R.id.rl_my_shegong;
      RelativeLayout rlMyShegong = rootView.findViewById(id);
      if (rlMyShegong == null) {
        break missingId;
      }

      id = R.id.rl_my_zone;
      RelativeLayout rlMyZone = rootView.findViewById(id);
      if (rlMyZone == null) {
        break missingId;
      }

      id = R.id.rl_new_friends;
      RelativeLayout rlNewFriends = rootView.findViewById(id);
      if (rlNewFriends == null) {
        break missingId;
      }

      id = R.id.tv_grou_new;
      TextView tvGrouNew = rootView.findViewById(id);
      if (tvGrouNew == null) {
        break missingId;
      }

      id = R.id.tv_joined_chat_room;
      TextView tvJoinedChatRoom = rootView.findViewById(id);
      if (tvJoinedChatRoom == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_shegong_new;
      TextView tvShegongNew = rootView.findViewById(id);
      if (tvShegongNew == null) {
        break missingId;
      }

      id = R.id.tv_zone_new;
      TextView tvZoneNew = rootView.findViewById(id);
      if (tvZoneNew == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type. A layout whose root is another
      // type throws ClassCastException here.
      return new SqjItemMaillistTitleBinding((LinearLayout) rootView, nivAvater, nivGroup,
          nivJoinedChatRoom, nivShegong, nivZone, rlJoinedChatRoom, rlMyGroups, rlMyShegong,
          rlMyZone, rlNewFriends, tvGrouNew, tvJoinedChatRoom, tvNew, tvNickname, tvShegongNew,
          tvZoneNew);
    }
    // getResourceName turns the numeric id into package:id/entry form, for example
    // package:id/tv_zone_new when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
