/*
 * Holds typed references to the views of the chat room setting layout so callers can use them
 * without repeated lookups. Control runs from either inflate overload into bind, which finds all
 * eleven required child views under the root and passes them with the root to the private
 * constructor. A missing view stops bind with a NullPointerException naming the resource. The root
 * must be a LinearLayout, since bind casts it.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.SettingBar;
import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjActivityChatRoomSettingBinding implements ViewBinding {

  /**
   * The root passed to bind and returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  private final LinearLayout rootView;

  public final TextView mExplain;

  public final NiceImageView mImage;

  public final TextView mMore;

  public final TextView mName;

  public final SettingBar mNickname;

  public final SettingBar mNotice;

  public final TextView mQuit;

  public final SettingBar mRecord;

  public final RecyclerView mRecyclerView;

  public final TextView mTv;

  public final RelativeLayout rlShowMore;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field refers to
   * a view from the same inflated tree.
   */
  private SqjActivityChatRoomSettingBinding(LinearLayout rootView, TextView mExplain,
      NiceImageView mImage, TextView mMore, TextView mName, SettingBar mNickname,
      SettingBar mNotice, TextView mQuit, SettingBar mRecord, RecyclerView mRecyclerView,
      TextView mTv, RelativeLayout rlShowMore) {
    this.rootView = rootView;
    this.mExplain = mExplain;
    this.mImage = mImage;
    this.mMore = mMore;
    this.mName = mName;
    this.mNickname = mNickname;
    this.mNotice = mNotice;
    this.mQuit = mQuit;
    this.mRecord = mRecord;
    this.mRecyclerView = mRecyclerView;
    this.mTv = mTv;
    this.rlShowMore = rlShowMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static SqjActivityChatRoomSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  public static SqjActivityChatRoomSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told false, so it uses parent only to build layout params; attaching
    // is done explicitly below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.sqj_activity_chat_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; passing a view from another layout fails
   * on the first id it lacks, for example mExplain.
   */
  public static SqjActivityChatRoomSettingBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.mExplain;
      TextView mExplain = rootView.findViewById(id);
      if (mExplain == null) {
        break missingId;
      }

      id = R.id.mImage;
      NiceImageView mImage = rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mMore;
      TextView mMore = rootView.findViewById(id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNickname;
      SettingBar mNickname = rootView.findViewById(id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mNotice;
      SettingBar mNotice = rootView.findViewById(id);
      if (mNotice == null) {
        break missingId;
      }

      id = R.id.mQuit;
      TextView mQuit = rootView.findViewById(id);
      if (mQuit == null) {
        break missingId;
      }

      id = R.id.mRecord;
      SettingBar mRecord = rootView.findViewById(id);
      if (mRecord == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.rl_show_more;
      RelativeLayout rlShowMore = rootView.findViewById(id);
      if (rlShowMore == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout, even when
      // every child was found.
      return new SqjActivityChatRoomSettingBinding((LinearLayout) rootView, mExplain, mImage, mMore,
          mName, mNickname, mNotice, mQuit, mRecord, mRecyclerView, mTv, rlShowMore);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry (for example
    // ending in :id/rl_show_more), so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
