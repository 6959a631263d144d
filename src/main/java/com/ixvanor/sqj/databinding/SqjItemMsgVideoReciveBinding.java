/*
 * Gives typed access to the views of the sqj_item_msg_video_recive layout, whose root must be a
 * ConstraintLayout. It binds nine children, among them mVideoImageView and mImagePlay, and a
 * ConstraintLayout under the id mContentLayout. Both inflate overloads end in bind, the only
 * caller of the private constructor, so every field of an instance is non-null. A missing child
 * throws a NullPointerException naming its id; a child or root of the wrong class throws
 * ClassCastException at its cast.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgVideoReciveBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NiceImageView mAvater;
    public final ConstraintLayout mContentLayout;
    public final ImageView mImagePlay;
    public final View mItemClickView;
    public final TextView mNickname;
    public final ImageView mSelect;
    public final TextView mTime;
    public final NiceImageView mVideoImageView;
    public final Group mWithdrawLayout;
    /**
     * Only bind calls this, after its null checks, so the fields never hold null.
     */
    private SqjItemMsgVideoReciveBinding(ConstraintLayout rootView, NiceImageView mAvater,
            ConstraintLayout mContentLayout, ImageView mImagePlay, View mItemClickView, TextView mNickname,
            ImageView mSelect, TextView mTime, NiceImageView mVideoImageView, Group mWithdrawLayout) {
        this.rootView = rootView;
        this.mAvater = mAvater;
        this.mContentLayout = mContentLayout;
        this.mImagePlay = mImagePlay;
        this.mItemClickView = mItemClickView;
        this.mNickname = mNickname;
        this.mSelect = mSelect;
        this.mTime = mTime;
        this.mVideoImageView = mVideoImageView;
        this.mWithdrawLayout = mWithdrawLayout;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static SqjItemMsgVideoReciveBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever adds the view must set them.
        return inflate(inflater, null, false);
    }
    public static SqjItemMsgVideoReciveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so that it returns the item root; the parent, when
        // given, still supplies matching LayoutParams.
        View view = inflater.inflate(R.layout.sqj_item_msg_video_recive, parent, false);
        // If attachToParent is true with a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static SqjItemMsgVideoReciveBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break exits this block past the return, leaving id at the lookup that failed. For
        // example, a layout missing both mSelect and mWithdrawLayout is reported as missing
        // mSelect, since it is checked first and the search stops there.
        missingId: {
            id = R.id.mAvater;
            NiceImageView mAvater = (NiceImageView) rootView.findViewById(id);
            if (mAvater == null) {
                break missingId;
            }
            id = R.id.mContentLayout;
            ConstraintLayout mContentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (mContentLayout == null) {
                break missingId;
            }
            id = R.id.mImagePlay;
            ImageView mImagePlay = (ImageView) rootView.findViewById(id);
            if (mImagePlay == null) {
                break missingId;
            }
            id = R.id.mItemClickView;
            // Fetched without a cast, so any view class with this id passes.
            View mItemClickView = rootView.findViewById(id);
            if (mItemClickView == null) {
                break missingId;
            }
            id = R.id.mNickname;
            TextView mNickname = (TextView) rootView.findViewById(id);
            if (mNickname == null) {
                break missingId;
            }
            id = R.id.mSelect;
            ImageView mSelect = (ImageView) rootView.findViewById(id);
            if (mSelect == null) {
                break missingId;
            }
            id = R.id.mTime;
            TextView mTime = (TextView) rootView.findViewById(id);
            if (mTime == null) {
                break missingId;
            }
            id = R.id.mVideoImageView;
            NiceImageView mVideoImageView = (NiceImageView) rootView.findViewById(id);
            if (mVideoImageView == null) {
                break missingId;
            }
            id = R.id.mWithdrawLayout;
            Group mWithdrawLayout = (Group) rootView.findViewById(id);
            if (mWithdrawLayout == null) {
                break missingId;
            }
            // The root is cast only now, so a root of the wrong type fails with ClassCastException
            // after all nine children have been found.
            return new SqjItemMsgVideoReciveBinding((ConstraintLayout) rootView, mAvater, mContentLayout, mImagePlay,
                    mItemClickView, mNickname, mSelect, mTime, mVideoImageView, mWithdrawLayout);
        }
        // The resource name, in package:id/name form, makes the message name the view, such as
        // id/mVideoImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
