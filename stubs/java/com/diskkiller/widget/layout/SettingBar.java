// Stand-in for com.diskkiller.widget.layout.SettingBar (the unserved widget library): a row with a text on
// the left and one on the right; a layout may give them as app:bar_leftText and app:bar_rightText.
package com.diskkiller.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        mLeftView = new TextView(context);
        mLeftView.setTextColor(Color.parseColor("#333333"));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        mRightView = new TextView(context);
        mRightView.setTextColor(Color.parseColor("#999999"));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bar_leftText".equals(attrs.getAttributeName(i))) {
                mLeftView.setText(text(attrs, i));
            } else if ("bar_rightText".equals(attrs.getAttributeName(i))) {
                mRightView.setText(text(attrs, i));
            }
        }
    }

    private CharSequence text(AttributeSet attrs, int index) {
        int id = attrs.getAttributeResourceValue(index, 0);
        return id != 0 ? getContext().getText(id) : attrs.getAttributeValue(index);
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }
}
