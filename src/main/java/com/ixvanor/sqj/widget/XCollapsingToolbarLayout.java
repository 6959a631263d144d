/*
 * A CollapsingToolbarLayout with no behavior of its own. The one- and two-argument constructors
 * chain down to the three-argument super constructor, passing null attributes and a zero default
 * style attribute when these are not given.
 */
package com.ixvanor.sqj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Collapsing bar of the home page; its binding only looks it up.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public XCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
