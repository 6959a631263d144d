/*
 * A RelativeLayout whose background is a pressed/unpressed pair of chat bubbles. The constructor
 * reads the bubble attributes into fields, using pixel defaults where an attribute is absent, then
 * builds the background from them. Later changes take effect only when the background is rebuilt,
 * as setArrowUpDistance does. Each rebuild makes two ChatShape drawables with the same geometry
 * and different colors.
 */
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
    /**
     * These initial press colors copy strokeColor as it is at field initialization. The
     * constructor recomputes both from the attributes.
     */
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
        isArrowCenter = typedArray.getBoolean(R.styleable.chat_isArrowCenter, false);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.chat_strokeWidth, 3);
        // When no direction attribute is set, the field default "left" is kept.
        if (typedArray.getString(R.styleable.chat_arrowDirection) != null) {
            arrowDirection = typedArray.getString(R.styleable.chat_arrowDirection);
        }
        arrowUpDistance = typedArray.getDimensionPixelSize(R.styleable.chat_arrowUpDistance, 50);
        connerRadius = typedArray.getDimensionPixelSize(R.styleable.chat_connerRadius, 40);
        strokeColor = typedArray.getColor(R.styleable.chat_strokeColor, strokeColor);
        fillColor = typedArray.getColor(R.styleable.chat_fillColor, fillColor);
        // Press colors fall back in a chain: pressStrokeColor falls back to the resolved
        // strokeColor, and pressFillColor to the resolved pressStrokeColor. So with no press
        // attributes, the pressed bubble is filled with the stroke color.
        pressStrokeColor = typedArray.getColor(R.styleable.chat_pressStrokeColor, strokeColor);
        pressFillColor = typedArray.getColor(R.styleable.chat_pressFillColor, pressStrokeColor);
        arrowWidth = typedArray.getDimensionPixelSize(R.styleable.chat_arrowWidth, 15);
        arrowHeight = typedArray.getDimensionPixelSize(R.styleable.chat_arrowHeight, 30);
        // The array is recycled before the background is built. Every value that is needed has
        // already been copied into fields.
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

    /**
     * The whole background is replaced with new drawables, because each ChatShape keeps its
     * geometry in final fields.
     */
    public void setArrowUpDistance(int value) {
        arrowUpDistance = value;
        setBackground(getSelectorBackground());
        invalidate();
    }
}
