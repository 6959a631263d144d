/*
 * Pull-to-refresh header built on the SmartRefreshLayout classics base class; it inflates its own
 * layout and spins a progress image while idle or pulling down. The two-argument constructor binds
 * the progress and arrow views, sizes the progress view from styled attributes and chooses its
 * drawable. The three-argument constructor does none of that setup. State changes drive the spin;
 * refresh start and finish add nothing beyond the base class.
 */
package com.ixvanor.sqj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvanor.sqj.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MessageClassicsHeader extends ClassicsAbstract<MessageClassicsHeader> implements RefreshHeader {

    public MessageClassicsHeader(Context context) {
        this(context, null);
    }

    public MessageClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.sqj_classics_header, this);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        mArrowView = findViewById(R.id.srl_classics_arrow);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);
        // Read after srlDrawableProgressSize, so srlDrawableSize wins when both are set; if
        // neither is set, the layout's own width and height stay.
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);
        mFinishDuration = 0;
        mSpinnerStyle = SpinnerStyle.Translate;
        // A drawable given in XML takes precedence. The default grey ProgressDrawable is built
        // only when none is given and the layout's image view has no drawable of its own.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }
        ta.recycle();
        // A null interpolator makes the fallback rotation below run at constant speed.
        progressView.animate().setInterpolator(null);
    }

    public MessageClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only None and PullDownToRefresh are handled; every other state leaves the progress view
        // as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgressView.setVisibility(VISIBLE);
                Drawable drawable = mProgressView.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                } else {
                    // A drawable that cannot animate itself is spun by rotating the view: 36000
                    // degrees over 100000 ms is 100 turns, one turn per second.
                    mProgressView.animate().rotation(36000).setDuration(100000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so nothing starts when refreshing begins; spinning is driven from onStateChanged
     * instead.
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }
}
