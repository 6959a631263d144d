/*
 * Two-button confirm dialog built on the shared sqj_ui_dialog layout. The title goes into the
 * layout's title view, and a centered message TextView made in code is added to its container.
 * Both buttons go to onClick, which closes the dialog and then reports confirm or cancel to the
 * listener.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;

/**
 * desc   : 消息确认对话框
 */
public final class ConfirmMessageDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;
        private final TextView mTitleView;
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.sqj_ui_dialog);
            mTitleView = findViewById(R.id.tv_ui_title);
            // The message view is made here, not taken from the layout: 14sp gray centered text
            // that fills the container's width.
            mMessageView = new TextView(context);
            mMessageView.setGravity(Gravity.CENTER);
            mMessageView.setTextColor(Color.parseColor("#666666"));
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ((ViewGroup) findViewById(R.id.ll_ui_container)).addView(mMessageView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            findViewById(R.id.tv_ui_cancel).setOnClickListener(this);
            findViewById(R.id.tv_ui_confirm).setOnClickListener(this);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The dialog closes first, so the listener receives it already dismissed; with no
            // listener a tap only closes it.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v.getId() == R.id.tv_ui_confirm) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
