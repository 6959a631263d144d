/*
 * Gives typed access to the views of the sqj_item_msg_text_recive layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each of the eight child
 * views by id and calls the private constructor only when all are present, so every public field
 * of an instance is non-null. A missing view stops construction with a NullPointerException naming
 * its id. A view of the wrong type, or a root that is not a ConstraintLayout, fails at its cast
 * with a ClassCastException instead.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.textview.view.ChatLinkTextView;
import com.shehuan.niv.NiceImageView;

public final class SqjItemMsgTextReciveBinding implements ViewBinding {
    /**
     * This is the view bind was given, not a child found by id; callers reach it only through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final NiceImageView mAvater;
    public final ChatLinkTextView mContentLayout;
    public final View mItemClickView;
    public final LinearLayout mLinearLayout;
    public final TextView mNickname;
    public final ImageView mSelect;
    public final TextView mTime;
    public final Group mWithdrawLayout;
    private SqjItemMsgTextReciveBinding(ConstraintLayout rootView, NiceImageView mAvater,
            ChatLinkTextView mContentLayout, View mItemClickView, LinearLayout mLinearLayout, TextView mNickname,
            ImageView mSelect, TextView mTime, Group mWithdrawLayout) {
        this.rootView = rootView;
        this.mAvater = mAvater;
        this.mContentLayout = mContentLayout;
        this.mItemClickView = mItemClickView;
        this.mLinearLayout = mLinearLayout;
        this.mNickname = mNickname;
        this.mSelect = mSelect;
        this.mTime = mTime;
        this.mWithdrawLayout = mWithdrawLayout;
    }
    /**
     * Java return types are covariant, so the ViewBinding method can narrow View to
     * ConstraintLayout and callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static SqjItemMsgTextReciveBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's own layout_ attributes are dropped and whoever adds the view must supply params.
        return inflate(inflater, null, false);
    }
    public static SqjItemMsgTextReciveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the item root rather than the
        // parent; the parent still shapes the LayoutParams, and attaching happens separately
        // below.
        View view = inflater.inflate(R.layout.sqj_item_msg_text_recive, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException after inflation has already run.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public static SqjItemMsgTextReciveBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the throw at the end, with id still holding the lookup
        // that failed. For example, if mAvater is found but mContentLayout is not, id equals
        // R.id.mContentLayout at the break and the remaining six views are never searched.
        missingId: {
            id = R.id.mAvater;
            NiceImageView mAvater = (NiceImageView) rootView.findViewById(id);
            if (mAvater == null) {
                break missingId;
            }
            id = R.id.mContentLayout;
            ChatLinkTextView mContentLayout = (ChatLinkTextView) rootView.findViewById(id);
            if (mContentLayout == null) {
                break missingId;
            }
            id = R.id.mItemClickView;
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
            // The root is cast only after all children are found, so a root of another type gives
            // a ClassCastException, not the missing-view message.
            return new SqjItemMsgTextReciveBinding((ConstraintLayout) rootView, mAvater, mContentLayout,
                    mItemClickView, mLinearLayout, mNickname, mSelect, mTime, mWithdrawLayout);
        }
        // getResourceName returns the package:type/entry form, so a missing mTime yields a message
        // ending in id/mTime rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
