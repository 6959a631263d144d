/*
 * Bottom sheet with a header and three actions for a web page: report, send to a friend, and
 * cancel. The labels are set in code. onClick routes each of the three clickable views to one
 * callback of OnListener.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;

/**
 * desc   : 网页更多操作：举报、发送给好友
 */
public final class ReportDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_report);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            ((TextView) findViewById(R.id.tv_more)).setText("更多");
            ((TextView) findViewById(R.id.tv_report)).setText("举报");
            ((TextView) findViewById(R.id.tv_send)).setText("发送给好友");
            ((TextView) findViewById(R.id.tv_cancel)).setText("取消");
            // The tv_more header only gets its text and no click listener, so tapping it does
            // nothing.
            setOnClickListener(findViewById(R.id.tv_report), findViewById(R.id.tv_send), findViewById(R.id.tv_cancel));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Every choice closes the dialog first, as in TransmitLinkDialog.
            dismiss();
            // Without a listener the tap only closes the dialog.
            if (mListener == null) {
                return;
            }
            if (v.getId() == R.id.tv_report) {
                mListener.report();
            } else if (v.getId() == R.id.tv_send) {
                mListener.send();
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * report and send get no dialog argument; only onCancel receives it, already dismissed.
     */
    public interface OnListener {

        /**
         * 举报
         */
        void report();

        /**
         * 发送给好友
         */
        void send();

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
