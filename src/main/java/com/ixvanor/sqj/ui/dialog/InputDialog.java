/*
 * One-line input dialog built on the shared sqj_ui_dialog layout: a title plus an EditText
 * inflated from input_dialog into the layout's container. setContent fills in starting text and
 * setHint the hint. On a button tap, onClick reports the current text on confirm, or a cancel
 * otherwise, and then closes the dialog.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;

/**
 * desc   : 输入对话框
 */
public final class InputDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;
        private final TextView mTitleView;
        private final EditText mInputView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.sqj_ui_dialog);
            mTitleView = findViewById(R.id.tv_ui_title);
            ViewGroup container = findViewById(R.id.ll_ui_container);
            // input_dialog's root is the edit text itself.
            mInputView = (EditText) LayoutInflater.from(context).inflate(R.layout.input_dialog, container, false);
            container.addView(mInputView);
            findViewById(R.id.tv_ui_cancel).setOnClickListener(this);
            findViewById(R.id.tv_ui_confirm).setOnClickListener(this);
        }

        public Builder setTitle(String text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * The cursor is put after the given text.
         */
        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            if (text != null) {
                // The selection index equals the text length, e.g. 5 for "hello"; with null text
                // the selection is left untouched.
                mInputView.setSelection(mInputView.getText().length());
            }
            return this;
        }

        public Builder setHint(String text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The listener runs before the dialog is dismissed, so it still gets the live dialog.
            if (mListener != null) {
                if (v.getId() == R.id.tv_ui_confirm) {
                    // The text is read at the moment of the tap and handed over as a String.
                    mListener.onConfirm(getDialog(), mInputView.getText().toString());
                } else {
                    mListener.onCancel(getDialog());
                }
            }
            // The dialog is closed whether or not a listener is set.
            dismiss();
        }
    }

    /**
     * onConfirm gets the text exactly as typed, possibly empty; no trimming happens here.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
