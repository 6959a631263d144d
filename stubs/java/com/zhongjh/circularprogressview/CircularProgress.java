// Stand-in for com.zhongjh.circularprogressview.CircularProgress (CircularProgressView library): a round button
// with an icon. A click calls onClick; in progress mode the first click calls onStart and shows the progress icon,
// the next one onStop and then onDone. No progress ring is drawn.
package com.zhongjh.circularprogressview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class CircularProgress extends FrameLayout {

    private final ImageView mImageView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mPrimaryColor;
    private int mFullProgressColor;
    private boolean mFullStyle;
    private boolean mProgressMode;
    private boolean mStarted;
    private int mIdleImage;
    private int mStartImage;
    private int mStopImage;
    private CircularProgressListener mListener;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setShape(GradientDrawable.OVAL);
        setBackground(mBackground);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        setOnClickListener(v -> onClicked());
    }

    private void onClicked() {
        if (!isEnabled()) {
            return;
        }
        if (!mProgressMode) {
            if (mListener != null) {
                mListener.onClick();
            }
            return;
        }
        mStarted = !mStarted;
        showImage(mStarted ? mStartImage : mStopImage);
        updateBackground();
        if (mListener == null) {
            return;
        }
        if (mStarted) {
            mListener.onStart();
        } else {
            mListener.onStop();
            mListener.onDone();
        }
    }

    private void showImage(int id) {
        if (id != 0) {
            mImageView.setImageResource(id);
        }
    }

    private void updateBackground() {
        int color = mStarted && mFullProgressColor != 0 ? mFullProgressColor : mPrimaryColor;
        if (mFullStyle) {
            mBackground.setColor(color);
            mBackground.setStroke(0, 0);
        } else {
            mBackground.setColor(0);
            mBackground.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density * 2)), color);
        }
    }

    public void setPrimaryColor(int colorId) {
        mPrimaryColor = ContextCompat.getColor(getContext(), colorId);
        updateBackground();
    }

    public void setFullProgressColor(int colorId) {
        mFullProgressColor = ContextCompat.getColor(getContext(), colorId);
        updateBackground();
    }

    public void setFullStyle(boolean fullStyle) {
        mFullStyle = fullStyle;
        updateBackground();
    }

    public void setFunctionImage(int idleImage, int startImage, int stopImage) {
        mIdleImage = idleImage;
        mStartImage = startImage;
        mStopImage = stopImage;
        showImage(mIdleImage);
    }

    public void setProgressMode(boolean progressMode) {
        mProgressMode = progressMode;
        mStarted = false;
        showImage(mIdleImage);
        updateBackground();
    }

    public void setCircularProgressListener(CircularProgressListener listener) {
        mListener = listener;
    }
}
