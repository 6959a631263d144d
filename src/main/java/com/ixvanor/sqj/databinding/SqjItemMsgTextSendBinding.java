/*
 * Gives typed access to the views of the sqj_item_msg_text_send layout, whose root must be a
 * ConstraintLayout. It covers the eight views of the text receive binding plus mBlackLayout,
 * mError, mErrorText and mProgressBar, twelve children in all. Both inflate overloads funnel into
 * bind, the only caller of the private constructor, so an instance exists only once all twelve
 * lookups have succeeded. bind checks only ids and types, so any view tree that has these ids with
 * matching classes binds, whichever layout it came from.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.textview.view.ChatLinkTextView;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgTextSendBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NiceImageView mAvater;
    public final Group mBlackLayout;
    public final ChatLinkTextView mContentLayout;
    public final ImageView mError;
    public final TextView mErrorText;
    public final View mItemClickView;
    public final LinearLayout mLinearLayout;
    public final TextView mNickname;
    public final ProgressBar mProgressBar;
    public final ImageView mSelect;
    public final TextView mTime;
    public final Group mWithdrawLayout;
    /**
     * Every argument has already been null-checked by bind, so the final fields can be read
     * without null checks.
     */
    private SqjItemMsgTextSendBinding(ConstraintLayout rootView, NiceImageView mAvater, Group mBlackLayout,
            ChatLinkTextView mContentLayout, ImageView mError, TextView mErrorText, View mItemClickView,
            LinearLayout mLinearLayout, TextView mNickname, ProgressBar mProgressBar, ImageView mSelect, TextView mTime,
            Group mWithdrawLayout) {
        this.rootView = rootView;
        this.mAvater = mAvater;
        this.mBlackLayout = mBlackLayout;
        this.mContentLayout = mContentLayout;
        this.mError = mError;
        this.mErrorText = mErrorText;
        this.mItemClickView = mItemClickView;
        this.mLinearLayout = mLinearLayout;
        this.mNickname = mNickname;
        this.mProgressBar = mProgressBar;
        this.mSelect = mSelect;
        this.mTime = mTime;
        this.mWithdrawLayout = mWithdrawLayout;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static SqjItemMsgTextSendBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not applied, so the caller
        // must give the view LayoutParams before showing it.
        return inflate(inflater, null, false);
    }
    public static SqjItemMsgTextSendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, even when asked to, so it always returns the inflated root
        // that bind needs rather than the parent.
        View view = inflater.inflate(R.layout.sqj_item_msg_text_send, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static SqjItemMsgTextSendBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The checks run in field order and stop at the first null. If both mError and
        // mProgressBar are absent, id is R.id.mError at the break, so only mError is reported;
        // reordering these blocks changes which id the message names.
        missingId: {
            id = R.id.mAvater;
            NiceImageView mAvater = (NiceImageView) rootView.findViewById(id);
            if (mAvater == null) {
                break missingId;
            }
            id = R.id.mBlackLayout;
            // A Group is looked up by id like any other view, so the layout must declare it with
            // exactly this id for bind to succeed.
            Group mBlackLayout = (Group) rootView.findViewById(id);
            if (mBlackLayout == null) {
                break missingId;
            }
            id = R.id.mContentLayout;
            ChatLinkTextView mContentLayout = (ChatLinkTextView) rootView.findViewById(id);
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
            id = R.id.mItemClickView;
            // No cast is applied here, so any view class carrying this id passes the check.
            View mItemClickView = rootView.findViewById(id);
            if (mItemClickView == null) {
                break missingId;
            }
            id = R.id.mLinearLayout;
            LinearLayout mLinearLayout = (LinearLayout) rootView.findViewById(id);
            if (mLinearLayout == null) {
                break missingId;
            }
            id = R.id.mNickname;
            TextView mNickname = (TextView) rootView.findViewById(id);
            if (mNickname == null) {
                break missingId;
            }
            id = R.id.mProgressBar;
            ProgressBar mProgressBar = (ProgressBar) rootView.findViewById(id);
            if (mProgressBar == null) {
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
            id = R.id.mWithdrawLayout;
            Group mWithdrawLayout = (Group) rootView.findViewById(id);
            if (mWithdrawLayout == null) {
                break missingId;
            }
            // The root cast comes last, so a wrong root type surfaces as a ClassCastException only
            // after all child lookups have passed.
            return new SqjItemMsgTextSendBinding((ConstraintLayout) rootView, mAvater, mBlackLayout, mContentLayout,
                    mError, mErrorText, mItemClickView, mLinearLayout, mNickname, mProgressBar, mSelect, mTime,
                    mWithdrawLayout);
        }
        // The message uses the resource entry name, so the report names the view as it appears in
        // the layout, such as id/mProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
