// Stand-in for com.diskkiller.widget.view.SlantedTextView (the unserved widget library): a plain View.
package com.diskkiller.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {

    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
