/*
 * Shows a dialog that slides in from the bottom and asks whether messages should be forwarded
 * combined or one by one. Each of its three buttons dismisses the dialog and then, when a listener
 * is set, calls combine, single or onCancel. Because onCancel has an empty default, implementers
 * only have to handle the two forwarding choices.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.view.View;

import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;

/**
 * 转发选择dialog 单独还是合并
 *
 */
public final class TransmitSelectDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /** 确定按钮和取消按钮 */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_transmit_select);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            // 设置点击事件
            findViewById(R.id.mCombine).setOnClickListener(this);
            findViewById(R.id.mSingle).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        /**
         * 设置监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Clicks on any other view id are ignored.
            if (viewId == R.id.mCombine) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.combine();
            } else if (viewId == R.id.mSingle) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.single();
            } else if (viewId == R.id.tv_cancel) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                // The listener receives the dialog instance, which has already been dismissed by
                // this point.
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener{

        /**
         * 合并转发
         */
        void combine();

        /**
         * 逐条转发
         */
        void single();

        /**
         * 点击取消时触发
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
