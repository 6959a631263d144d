/*
 * Gives typed access to the views of the sqj_item_msg_video_merge layout, whose root must be a
 * ConstraintLayout. Its twelve children differ from those of the other bindings: it has mDate,
 * mDateLayout, mTv and three line views, but no mItemClickView, mSelect or mWithdrawLayout. Both
 * inflate overloads end in bind, which stops at the first missing child and throws a
 * NullPointerException naming it, so a constructed instance has every field set. bind never checks
 * which layout produced the view, only the ids and classes it finds.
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

public final class SqjItemMsgVideoMergeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NiceImageView mAvater;
    /**
     * The same id R.id.mContentLayout is a ConstraintLayout here but a ChatLinkTextView in the
     * text bindings, so each binding's cast must match its own layout file.
     */
    public final ConstraintLayout mContentLayout;
    public final TextView mDate;
    public final Group mDateLayout;
    public final ImageView mImagePlay;
    public final View mLineBottom;
    public final View mLineLeft;
    public final View mLineRight;
    public final TextView mNickname;
    public final TextView mTime;
    public final TextView mTv;
    public final NiceImageView mVideoImageView;
    /**
     * Private, with bind as its only caller, so all twelve child references arrive non-null.
     */
    private SqjItemMsgVideoMergeBinding(ConstraintLayout rootView, NiceImageView mAvater,
            ConstraintLayout mContentLayout, TextView mDate, Group mDateLayout, ImageView mImagePlay, View mLineBottom,
            View mLineLeft, View mLineRight, TextView mNickname, TextView mTime, TextView mTv,
            NiceImageView mVideoImageView) {
        this.rootView = rootView;
        this.mAvater = mAvater;
        this.mContentLayout = mContentLayout;
        this.mDate = mDate;
        this.mDateLayout = mDateLayout;
        this.mImagePlay = mImagePlay;
        this.mLineBottom = mLineBottom;
        this.mLineLeft = mLineLeft;
        this.mLineRight = mLineRight;
        this.mNickname = mNickname;
        this.mTime = mTime;
        this.mTv = mTv;
        this.mVideoImageView = mVideoImageView;
    }
    /**
     * Narrowing the return type to ConstraintLayout is allowed by Java's covariant returns and
     * saves callers a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static SqjItemMsgVideoMergeBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams built from its layout_ attributes;
        // the caller supplies them on attach.
        return inflate(inflater, null, false);
    }
    public static SqjItemMsgVideoMergeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflated root, not the parent, comes back for
        // bind; attaching is a separate step below.
        View view = inflater.inflate(R.layout.sqj_item_msg_video_merge, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static SqjItemMsgVideoMergeBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any break skips the return and reaches the throw with id set to the failed lookup. For
        // example, if everything through mLineLeft is found but mLineRight is not, id equals
        // R.id.mLineRight and mNickname, mTime, mTv and mVideoImageView are never searched.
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
            id = R.id.mDate;
            TextView mDate = (TextView) rootView.findViewById(id);
            if (mDate == null) {
                break missingId;
            }
            id = R.id.mDateLayout;
            Group mDateLayout = (Group) rootView.findViewById(id);
            if (mDateLayout == null) {
                break missingId;
            }
            id = R.id.mImagePlay;
            ImageView mImagePlay = (ImageView) rootView.findViewById(id);
            if (mImagePlay == null) {
                break missingId;
            }
            id = R.id.mLineBottom;
            // The three line views are fetched without a cast, so any view class with these ids
            // satisfies the check.
            View mLineBottom = rootView.findViewById(id);
            if (mLineBottom == null) {
                break missingId;
            }
            id = R.id.mLineLeft;
            View mLineLeft = rootView.findViewById(id);
            if (mLineLeft == null) {
                break missingId;
            }
            id = R.id.mLineRight;
            View mLineRight = rootView.findViewById(id);
            if (mLineRight == null) {
                break missingId;
            }
            id = R.id.mNickname;
            TextView mNickname = (TextView) rootView.findViewById(id);
            if (mNickname == null) {
                break missingId;
            }
            id = R.id.mTime;
            TextView mTime = (TextView) rootView.findViewById(id);
            if (mTime == null) {
                break missingId;
            }
            id = R.id.mTv;
            TextView mTv = (TextView) rootView.findViewById(id);
            if (mTv == null) {
                break missingId;
            }
            id = R.id.mVideoImageView;
            NiceImageView mVideoImageView = (NiceImageView) rootView.findViewById(id);
            if (mVideoImageView == null) {
                break missingId;
            }
            // The root cast follows all the child checks, so a wrong root type throws
            // ClassCastException only once every child has been found.
            return new SqjItemMsgVideoMergeBinding((ConstraintLayout) rootView, mAvater, mContentLayout, mDate,
                    mDateLayout, mImagePlay, mLineBottom, mLineLeft, mLineRight, mNickname, mTime, mTv, mVideoImageView);
        }
        // getResourceName turns the integer id into its package:id/name form, so the message names
        // the missing view, such as id/mDateLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
