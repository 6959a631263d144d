// Stand-in for com.diskkiller.widget.view.FloatActionButton (the unserved widget library): a plain View.
package com.diskkiller.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FloatActionButton extends View {

    public FloatActionButton(Context context) {
        super(context);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
