package com.ixvanor.sqj.widget.chatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixvanor.sqj.R;

/**
 * 聊天气泡布局，背景为按下/未按下两种状态的 ChatShape，属性与 ChatLinkTextView 相同（R.styleable.chat）
 */
public class ChatView extends RelativeLayout {

    private String arrowDirection = "left";
    private boolean isArrowCenter = false;
    private int arrowWidth = 15;
    private int arrowHeight = 30;
    private int strokeWidth = 3;
    private int arrowUpDistance = 50;
    private int connerRadius = 40;
    private int strokeColor = Color.parseColor("#CCCCCC");
    private int fillColor = Color.parseColor("#66CCFF");
    private int pressStrokeColor = strokeColor;
    private int pressFillColor = pressStrokeColor;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chat);
        isArrowCenter = typedArray.getBoolean(9, false);
        strokeWidth = typedArray.getDimensionPixelSize(13, 3);
        if (typedArray.getString(0) != null) {
            arrowDirection = typedArray.getString(0);
        }
        arrowUpDistance = typedArray.getDimensionPixelSize(2, 50);
        connerRadius = typedArray.getDimensionPixelSize(6, 40);
        strokeColor = typedArray.getColor(12, strokeColor);
        fillColor = typedArray.getColor(7, fillColor);
        pressStrokeColor = typedArray.getColor(11, strokeColor);
        pressFillColor = typedArray.getColor(10, pressStrokeColor);
        arrowWidth = typedArray.getDimensionPixelSize(3, 15);
        arrowHeight = typedArray.getDimensionPixelSize(1, 30);
        typedArray.recycle();
        setBackground(getSelectorBackground());
    }

    /**
     * A new drawable each time: the pressed state first, since the empty state set matches all.
     */
    private StateListDrawable getSelectorBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ShapeDrawable(new ChatShape(arrowWidth,
                arrowHeight, isArrowCenter, strokeWidth, arrowDirection, arrowUpDistance, connerRadius,
                pressStrokeColor, pressFillColor)));
        drawable.addState(new int[]{}, new ShapeDrawable(new ChatShape(arrowWidth, arrowHeight, isArrowCenter,
                strokeWidth, arrowDirection, arrowUpDistance, connerRadius, strokeColor, fillColor)));
        return drawable;
    }

    public void setArrowUpDistance(int value) {
        arrowUpDistance = value;
        setBackground(getSelectorBackground());
        invalidate();
    }
}
