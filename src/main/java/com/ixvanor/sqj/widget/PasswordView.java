package com.ixvanor.sqj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Password box of the pay password dialog; its binding only looks it up.
 */
public class PasswordView extends View {

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
