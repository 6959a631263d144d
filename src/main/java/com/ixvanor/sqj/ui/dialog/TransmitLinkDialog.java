/*
 * Shows a link-share dialog that slides up from the bottom, fills a title, a text body and a
 * remote image into the dialog_share_link layout, and reports which of its two buttons was tapped.
 * A caller creates the Builder, which loads the layout and wires both buttons, then chains title,
 * content, image and setListener before showing it.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;

/**
 * desc   : 转发-图文
 */
public final class TransmitLinkDialog {



    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener{


        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // The layout must be set first, because every findViewById call below and in the
            // setters looks up views inside it.
            setContentView(R.layout.dialog_share_link);
            // 设置弹出动画
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            findViewById(R.id.tv_ui_cancel).setOnClickListener(this);
            findViewById(R.id.tv_ui_confirm).setOnClickListener(this);
        }


        // 标题
        public Builder title(String title) {

            ((TextView) findViewById(R.id.mTitle)).setText(title);
            return this;
        }
        // 内容
        public Builder content(String content) {

            ((TextView) findViewById(R.id.mContent)).setText(content);
            return this;
        }

        // 图片 icon
        public Builder image(String url) {

            // Glide loads the image asynchronously, showing ic_default_link while it loads and
            // again if the load fails, so the icon never stays empty.
            Glide.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.ic_default_link)
                    .error(R.drawable.ic_default_link)
            .into(((ImageView) findViewById(R.id.mIcon)));
            return this;
        }


        @SingleClick
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_ui_cancel: // 取消
                    // The dialog is dismissed before the null check, so it closes even when no
                    // listener was set.
                    dismiss();
                    if (mListener == null) {
                        return;
                    }
                    mListener.onCancle();
                    break;
                case R.id.tv_ui_confirm: // 完成
                    dismiss();
                    if (mListener == null) {
                        return;
                    }
                    mListener.onConfirm();
                    break;
                default:
                    break;
            }
        }


        /**
         * 设置监听
         */
        public Builder setListener(OnListener listener) {
            // Passing null is allowed; clicks then only dismiss the dialog.
            mListener = listener;
            return this;
        }


    }

    /**
     * 监听
     */
    public interface OnListener {

        /**
         * 点击取消
         */
        void onCancle();

        /**
         * 点击确定
         */
        void onConfirm();
    }
}
