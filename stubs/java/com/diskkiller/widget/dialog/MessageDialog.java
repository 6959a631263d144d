// Stand-in for com.diskkiller.widget.dialog.MessageDialog (the unserved widget library): a confirm dialog
// with a title, a message and cancel/confirm buttons, its view built in code.
package com.diskkiller.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.diskkiller.base.BaseDialog;

public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            layout.setBackground(background);
            layout.setLayoutParams(new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitleView = text(context, 17, Color.BLACK, padding);
            mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            mTitleView.setPadding(padding, padding, padding, 0);
            mTitleView.setVisibility(View.GONE);
            layout.addView(mTitleView);
            mMessageView = text(context, 15, Color.parseColor("#333333"), padding);
            layout.addView(mMessageView);

            LinearLayout buttons = new LinearLayout(context);
            mCancelView = text(context, 15, Color.parseColor("#999999"), (int) (12 * density));
            mCancelView.setText(com.ixvanor.sqj.R.string.common_cancel);
            buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mConfirmView = text(context, 15, Color.parseColor("#5A8DDF"), (int) (12 * density));
            mConfirmView.setText(com.ixvanor.sqj.R.string.common_confirm);
            buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            layout.addView(buttons);

            setContentView(layout);
            setOnClickListener(mCancelView, mConfirmView);
        }

        private static TextView text(Context context, int size, int color, int padding) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            view.setTextColor(color);
            view.setPadding(padding, padding, padding, padding);
            return view;
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(int id) {
            mConfirmView.setText(id);
            return this;
        }

        public Builder setCancel(int id) {
            mCancelView.setText(id);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
