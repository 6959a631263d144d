/*
 * Gives typed access to the views of the sqj_item_msg_video_send layout, whose root must be a
 * ConstraintLayout. It binds the nine views of the video receive binding plus mBlackLayout, mError
 * and mErrorText, twelve children in all; unlike the text send binding it has no mProgressBar or
 * mLinearLayout. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first missing child, so a constructed instance has every field set. bind matches only ids
 * and classes, so any view tree with these ids and types can be bound.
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

public final class SqjItemMsgVideoSendBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NiceImageView mAvater;
    public final Group mBlackLayout;
    public final ConstraintLayout mContentLayout;
    public final ImageView mError;
    public final TextView mErrorText;
    public final ImageView mImagePlay;
    public final View mItemClickView;
    public final TextView mNickname;
    public final ImageView mSelect;
    public final TextView mTime;
    public final NiceImageView mVideoImageView;
    public final Group mWithdrawLayout;
    /**
     * Private, so instances come only from bind, after all twelve references have been checked for
     * null.
     */
    private SqjItemMsgVideoSendBinding(ConstraintLayout rootView, NiceImageView mAvater, Group mBlackLayout,
            ConstraintLayout mContentLayout, ImageView mError, TextView mErrorText, ImageView mImagePlay,
            View mItemClickView, TextView mNickname, ImageView mSelect, TextView mTime, NiceImageView mVideoImageView,
            Group mWithdrawLayout) {
        this.rootView = rootView;
        this.mAvater = mAvater;
        this.mBlackLayout = mBlackLayout;
        this.mContentLayout = mContentLayout;
        this.mError = mError;
        this.mErrorText = mErrorText;
        this.mImagePlay = mImagePlay;
        this.mItemClickView = mItemClickView;
        this.mNickname = mNickname;
        this.mSelect = mSelect;
        this.mTime = mTime;
        this.mVideoImageView = mVideoImageView;
        this.mWithdrawLayout = mWithdrawLayout;
    }
    /**
     * The override narrows View to ConstraintLayout, which Java's covariant returns allow, so
     * callers can use layout-specific methods directly.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static SqjItemMsgVideoSendBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from its layout_ attributes; the
        // caller must set them on attach.
        return inflate(inflater, null, false);
    }
    public static SqjItemMsgVideoSendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root for bind; attaching, if
        // wanted, happens with addView below.
        View view = inflater.inflate(R.layout.sqj_item_msg_video_send, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException after the layout
        // has been inflated.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static SqjItemMsgVideoSendBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block past the return, and the throw below reads id to name the
        // failure. For example, if mError is found but mErrorText is not, id equals
        // R.id.mErrorText, and mImagePlay and every view after it are never looked up.
        missingId: {
            id = R.id.mAvater;
            NiceImageView mAvater = (NiceImageView) rootView.findViewById(id);
            if (mAvater == null) {
                break missingId;
            }
            id = R.id.mBlackLayout;
            // Groups are found by id like any view, so the layout must declare this one with
            // exactly this id.
            Group mBlackLayout = (Group) rootView.findViewById(id);
            if (mBlackLayout == null) {
                break missingId;
            }
            id = R.id.mContentLayout;
            ConstraintLayout mContentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (mContentLayout == null) {
                break missingId;
            }
            id = R.id.mError;
            ImageView mError = (ImageView) rootView.findViewById(id);
            if (mError == null) {
                break missingId;
            }
            id = R.id.mErrorText;
            TextView mErrorText = (TextView) rootView.findViewById(id);
            if (mErrorText == null) {
                break missingId;
            }
            id = R.id.mImagePlay;
            ImageView mImagePlay = (ImageView) rootView.findViewById(id);
            if (mImagePlay == null) {
                break missingId;
            }
            id = R.id.mItemClickView;
            // No cast is applied, so any view class with this id satisfies the check.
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
            // The root cast runs after all child checks, so a wrong root type shows up as a
            // ClassCastException, not as a missing view.
            return new SqjItemMsgVideoSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout, mContentLayout,
                    mError, mErrorText, mImagePlay, mItemClickView, mNickname, mSelect, mTime, mVideoImageView,
                    mWithdrawLayout);
        }
        // getResourceName gives the entry in package:id/name form, so the message names the
        // missing view, such as id/mBlackLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
