/*
 * Shows linkable text on a chat-bubble background that swaps between a pressed shape and a normal
 * shape. The constructor reads link colors and bubble attributes from the chat styleable, sets any
 * already-captured text again, then installs the selector built by getSelectorBackground. That
 * method copies the current field values into two ChatShape drawables, and the two setters change
 * one field, drop the cached selector and rebuild it.
 */
package com.ixvanor.sqj.widget.textview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.chatview.ChatShape;
import com.ixvanor.sqj.widget.textview.interf.QMUIOnSpanClickListener;
import com.ixvanor.sqj.widget.textview.utils.QMUILinkTouchMovementMethod;

/**
 * 带聊天气泡背景（按下/未按下两种状态）的链接文本控件
 */
public class ChatLinkTextView extends LinkTextView implements QMUIOnSpanClickListener {
    /**
     * Cached selector that getSelectorBackground appends states to, so the setters clear it before
     * rebuilding.
     */
    private StateListDrawable stalistDrawable;
    /**
     * After getSelectorBackground returns, this holds the normal-state shape, since that one is
     * built last.
     */
    private ChatShape chatShape;

    private String arrowDirection = "left";
    private boolean isArrowCenter = false;
    private int arrowWidth = 15;
    private int arrowHeight = 30;
    private boolean hasStroke = false;
    private int strokeWidth = 3;
    private int arrowUpDistance = 50;
    private int connerRadius = 40;
    private int strokeColor = Color.parseColor("#CCCCCC");
    private int fillColor = Color.parseColor("#66CCFF");
    /**
     * Copied only when the field is initialized, so an XML strokeColor never reaches it: set
     * strokeColor in XML but not pressStrokeColor, and the pressed border stays #CCCCCC.
     */
    private int pressStrokeColor = strokeColor;  //和strokeColor保持一致
    /**
     * The pressed fill therefore defaults to the gray border color, not to fillColor.
     */
    private int pressFillColor = pressStrokeColor; //和strokeColor保持一致



    public ChatLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Moves the XML autoLink flags, plus the required ones, into the compat mask, then zeroes
        // TextView's own mask so its built-in auto-linking stays off.
        mAutoLinkMaskCompat = getAutoLinkMask() | AUTO_LINK_MASK_REQUIRED;
        setAutoLinkMask(0);

        setMovementMethodCompat(QMUILinkTouchMovementMethod.getInstance());
        // 取消点击文本时的高亮效果
        setHighlightColor(Color.TRANSPARENT);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chat);
        mLinkBgColor = typedArray.getColorStateList(R.styleable.chat_chatLinkBgColor);
        mLinkTextColor = typedArray.getColorStateList(R.styleable.chat_chatLinkTextColor);
        // EmojiTextView.setText captured this text while the superclass was being built, before
        // the link colors were read; setting it again rebuilds the text now that the colors hold
        // their XML values.
        if (mOriginText != null) {
            setText(mOriginText);
        }
        // 不需要按下效果
        setChangeAlphaWhenPress(false);

        //解析xml中配置的参数
        isArrowCenter = typedArray.getBoolean(R.styleable.chat_isArrowCenter, false);

        hasStroke = typedArray.getBoolean(R.styleable.chat_hasStroke, false);
        // The fallback is 3 pixels, not 3 dp, because getDimensionPixelSize takes its default in
        // pixels.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.chat_strokeWidth, 3);

        String direction = typedArray.getString(R.styleable.chat_arrowDirection);
        if (direction != null) {
            arrowDirection = direction;
        }
        arrowUpDistance = typedArray.getDimensionPixelSize(R.styleable.chat_arrowUpDistance, 50);

        connerRadius = typedArray.getDimensionPixelSize(R.styleable.chat_connerRadius, 40);

        strokeColor = typedArray.getColor(R.styleable.chat_strokeColor, strokeColor);
        fillColor = typedArray.getColor(R.styleable.chat_fillColor, fillColor);

        pressStrokeColor = typedArray.getColor(R.styleable.chat_pressStrokeColor, pressStrokeColor);
        pressFillColor = typedArray.getColor(R.styleable.chat_pressFillColor, pressFillColor);

        arrowWidth = typedArray.getDimensionPixelSize(R.styleable.chat_arrowWidth, 15);
        arrowHeight = typedArray.getDimensionPixelSize(R.styleable.chat_arrowHeight, 30);

        // This must follow every attribute read above, because the shapes copy the fields at build
        // time.
        setBackground(getSelectorBackground());

        typedArray.recycle();

    }

    public ChatLinkTextView(Context context, ColorStateList linkBgColor, ColorStateList linkTextColor) {
        this(context, null);
    }

    /**
     * With null attrs, every chat attribute takes its default.
     */
    public ChatLinkTextView(Context context) {
        this(context, null);
    }

    /**
     * Appends the pressed shape first, then the normal shape under an empty state set. A
     * StateListDrawable uses the first entry that matches, and an empty set matches any state, so
     * swapping the order would hide the pressed look.
     */
    public StateListDrawable getSelectorBackground() {
        if (stalistDrawable == null) {
            stalistDrawable = new StateListDrawable();
        }


        //对于，点击状态的情况

        chatShape = new ChatShape(arrowWidth, arrowHeight, isArrowCenter, strokeWidth, arrowDirection, arrowUpDistance,
                connerRadius, pressStrokeColor, pressFillColor);

        ShapeDrawable mDrawable = new ShapeDrawable(chatShape);
        stalistDrawable.addState(new int[]{android.R.attr.state_pressed},
                mDrawable);

        //对于，未点击状态的情况
        chatShape = new ChatShape(arrowWidth, arrowHeight, isArrowCenter, strokeWidth, arrowDirection, arrowUpDistance,
                connerRadius, strokeColor, fillColor);

        mDrawable = new ShapeDrawable(chatShape);


        //未选中
        stalistDrawable.addState(new int[]{},
                mDrawable);
        return stalistDrawable;


    }

    /**
     * Only the normal-state fill changes, and the pressed fill keeps pressFillColor. Clearing the
     * cache makes the rebuild start from an empty selector.
     */
    public void setFillColor(int color){
        fillColor = color;
        stalistDrawable = null;
        setBackground(getSelectorBackground());
        invalidate();
    }

    /**
     * The value is in pixels, the same unit the constructor reads.
     */
    public void setArrowUpDistance(int value) {
        arrowUpDistance = value;
        stalistDrawable = null;
        setBackground(getSelectorBackground());
        invalidate();
    }


}
