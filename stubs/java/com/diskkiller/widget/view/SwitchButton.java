// Stand-in for com.diskkiller.widget.view.SwitchButton (the unserved widget library): a plain View.
package com.diskkiller.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
