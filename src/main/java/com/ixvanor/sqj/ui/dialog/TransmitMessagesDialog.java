/*
 * Builds a confirmation dialog that slides in from the bottom before messages are forwarded. It
 * shows either one recipient's avatar and name, or a five-column grid of several recipients.
 * Callers chain title and content, then sendToSingle or sendToMulti, then setListener. A click on
 * confirm or cancel dismisses the dialog first and then notifies the listener, if one was set.
 * Passing a one-element list to sendToMulti falls back to the single-recipient layout.
 */
package com.ixvanor.sqj.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.diskkiller.base.BaseDialog;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.aop.SingleClick;
import com.ixvanor.sqj.http.api.MailListApi;
import com.ixvanor.sqj.ui.adapter.TransmitItemAdapter;

import java.util.List;

/**
 * 转发消息的Dialog
 *
 */
public final class TransmitMessagesDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * 确定按钮和取消按钮
         */
        private OnListener mListener;


        /**
         * The adapter is created with the builder so the constructor can attach it to the grid
         * before any data exists; sendToMulti fills it later.
         */
        private TransmitItemAdapter mTransmitItemAdapter = new TransmitItemAdapter();

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_share_messages);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            // Five recipients fit in a row, so seven recipients fill two rows (5 + 2).
            GridLayoutManager manager = new GridLayoutManager(context, 5);
            ((RecyclerView) findViewById(R.id.mRecyclerView)).setLayoutManager(manager);
            ((RecyclerView) findViewById(R.id.mRecyclerView)).setAdapter(mTransmitItemAdapter);
            // 设置点击事件
            findViewById(R.id.tv_ui_cancel).setOnClickListener(this);
            findViewById(R.id.tv_ui_confirm).setOnClickListener(this);
        }

        public Builder title(String title) {
            ((TextView) findViewById(R.id.mTitle)).setText(title);
            return this;
        }

        public Builder content(String content) {
            ((TextView) findViewById(R.id.mContent)).setText(content);
            return this;
        }

        public Builder sendToSingle(String name,String avatar) {
            // Only the grid is hidden here; the single-send area keeps whatever visibility the
            // layout or an earlier call gave it.
            findViewById(R.id.mRecyclerView).setVisibility(View.GONE);
            image(avatar);
            ((TextView) findViewById(R.id.mName)).setText(name);
            return this;
        }

        public Builder sendToMulti(List<MailListApi.Bean> list) {
            // A null list throws on size(). An empty list takes the multi path and shows an empty
            // grid.
            if(list.size()==1){
                sendToSingle(list.get(0).userNickName,list.get(0).userAvatarUrl);
                return this;
            }
            ((TextView) findViewById(R.id.mTextView)).setText("分别发送给:");
            mTransmitItemAdapter.setList(list);
            findViewById(R.id.mRecyclerView).setVisibility(View.VISIBLE);
            findViewById(R.id.mSingleSend).setVisibility(View.GONE);
            return this;
        }

        private Builder image(String url) {
            // The image loads asynchronously, and the same default drawable is shown while loading
            // and if loading fails.
            Glide.with(getContext()).load(url)
                    .placeholder(R.drawable.ic_default_link)
                    .error(R.drawable.ic_default_link)
                    .into((ImageView) findViewById(R.id.mIcon));
            return this;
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
            if (viewId == R.id.tv_ui_cancel) {
                // Dismissing happens before the listener check, so the dialog closes even when no
                // listener was set.
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancle();
            } else if (viewId == R.id.tv_ui_confirm) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm();
            }
        }
    }

    public interface OnListener {

        /**
         * 点击取消时触发
         */
        void onCancle();

        /**
         * 点击确定时触发
         */
        void onConfirm();
    }
}
