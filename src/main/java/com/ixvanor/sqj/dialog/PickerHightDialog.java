/*
 * Shows a bottom-sliding dialog with a title, a cancel button, a confirm button and a one-column
 * NumberPicker, and passes the picked string and its index to an OnListener. The constructor puts
 * a NumberPicker in the place of the layout's wheel view. setData then fills the picker's range
 * and labels from a list, and the builder keeps that list to look up the picked item. A click on
 * either button dismisses the dialog first, then calls onConfirm with the item at the picker's
 * value, or onCancel with the dialog.
 */
package com.ixvanor.sqj.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 单列选择对话框
 */
public final class PickerHightDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mPicker;
        /**
         * Starts empty, so confirming before setData reports nothing. setData replaces this
         * reference rather than copying the list.
         */
        private List<String> mData = new ArrayList<>();

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.sqj_picker_hight_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            mTitleView = findViewById(R.id.tv_date_title);
            mCancelView = findViewById(R.id.tv_date_closer);
            mConfirmView = findViewById(R.id.tv_date_confirm);
            // The wheel takes no data, so a NumberPicker takes its place in the layout.
            View wheel = findViewById(R.id.wheelview);
            ViewGroup parent = (ViewGroup) wheel.getParent();
            // The wheel's index and layout params are reused, so the picker takes its exact slot
            // and size.
            int index = parent.indexOfChild(wheel);
            parent.removeView(wheel);
            mPicker = new NumberPicker(context);
            // Blocks focus on the picker's inner text field, so values can be scrolled but not
            // typed.
            mPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setWrapSelectorWheel(false);
            parent.addView(mPicker, index, wheel.getLayoutParams());
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(String text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setData(List<String> data) {
            mData = data;
            // Labels are cleared before the range changes, so an older, shorter label array is
            // never read past its end.
            mPicker.setDisplayedValues(null);
            mPicker.setMinValue(0);
            // Example: 5 items give the range 0..4. An empty list gives 0..0 and no labels.
            mPicker.setMaxValue(Math.max(0, data.size() - 1));
            if (data.size() > 0) {
                mPicker.setDisplayedValues(data.toArray(new String[0]));
            }
            mPicker.setValue(0);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the listener check, so any click closes it even when
            // no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                // Nothing to confirm in an empty list.
                if (mData.isEmpty()) {
                    return;
                }
                // The value is also the list index, because the range starts at 0 and the labels
                // come from the same list.
                int position = mPicker.getValue();
                mListener.onConfirm(mData.get(position), position);
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完成后回调
         */
        void onConfirm(String data, int position);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
