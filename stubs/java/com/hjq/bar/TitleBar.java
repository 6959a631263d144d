// Stand-in for com.hjq.bar.TitleBar (TitleBar library): a FrameLayout with left, title and right TextViews.
// Reads the layout attributes title, leftTitle, rightTitle, leftIcon and rightIcon by name when a layout sets them;
// without leftIcon the left view is a back: the word 返回 on a plain dark shape.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;
    private int mTitleIconGravity = Gravity.START;
    private int mRightIconWidth;
    private int mRightIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mLeftView = newView(Gravity.START | Gravity.CENTER_VERTICAL, padding, 15);
        mTitleView = newView(Gravity.CENTER, padding, 17);
        mRightView = newView(Gravity.END | Gravity.CENTER_VERTICAL, padding, 15);
        boolean leftIcon = false;
        if (attrs != null) {
            // Attributes are matched here by bare name from any namespace, where the library reads
            // them through its own declared styleable; for the three titles a string resource and
            // a literal both work.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                String value = attrs.getAttributeValue(i);
                if ("title".equals(name)) {
                    setTitle(res != 0 ? getResources().getText(res) : value);
                } else if ("leftTitle".equals(name)) {
                    mLeftView.setText(res != 0 ? getResources().getText(res) : value);
                } else if ("rightTitle".equals(name)) {
                    setRightTitle(res != 0 ? getResources().getText(res) : value);
                } else if ("leftIcon".equals(name)) {
                    leftIcon = true;
                    mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(res != 0 ? ContextCompat.getDrawable(context, res) : null, null, null, null);
                } else if ("rightIcon".equals(name) && res != 0) {
                    setRightIcon(res);
                }
            }
        }
        // Without leftIcon the library shows the back arrow drawable of its style; this stub
        // instead sets the common_back string in white text on a dark rounded shape with a start
        // margin.
        if (!leftIcon) {
            // The default back: the word 返回 on a plain dark rounded shape.
            GradientDrawable back = new GradientDrawable();
            back.setColor(Color.parseColor("#333333"));
            back.setCornerRadius(padding / 2f);
            mLeftView.setBackground(back);
            mLeftView.setText(com.ixvanor.sqj.R.string.common_back);
            mLeftView.setTextColor(Color.WHITE);
            mLeftView.setPadding(padding, padding / 2, padding, padding / 2);
            LayoutParams params = (LayoutParams) mLeftView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.setMarginStart(padding);
        }
    }

    private TextView newView(int gravity, int padding, int textSize) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setSingleLine(true);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightBackground(Drawable drawable) {
        mRightView.setBackground(drawable);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        if (drawable != null && mRightIconWidth > 0 && mRightIconHeight > 0) {
            drawable.setBounds(0, 0, mRightIconWidth, mRightIconHeight);
            mRightView.setCompoundDrawablesRelative(drawable, null, null, null);
        } else {
            mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        return this;
    }

    public TitleBar setRightIconSize(int width, int height) {
        mRightIconWidth = width;
        mRightIconHeight = height;
        Drawable drawable = mRightView.getCompoundDrawablesRelative()[0];
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            mRightView.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        return this;
    }

    public TitleBar setTitleIcon(int id) {
        showTitleIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
        return this;
    }

    public TitleBar setTitleIconGravity(int gravity) {
        mTitleIconGravity = gravity;
        Drawable[] drawables = mTitleView.getCompoundDrawablesRelative();
        showTitleIcon(drawables[0] != null ? drawables[0] : drawables[2]);
        return this;
    }

    private void showTitleIcon(Drawable drawable) {
        // Gravity.END masks to RIGHT, so END and RIGHT put the icon after the text and every other
        // value, TOP and BOTTOM included, puts it before, while the library can also place the
        // icon above or below the title.
        boolean end = (mTitleIconGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
        mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(end ? null : drawable, null, end ? drawable : null, null);
    }

    public TitleBar setLeftIconPadding(int padding) {
        mLeftView.setCompoundDrawablePadding(padding);
        return this;
    }
}
