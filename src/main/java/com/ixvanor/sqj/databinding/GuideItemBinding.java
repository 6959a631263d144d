/*
 * Wraps the guide_item layout, whose root is an AppCompatImageView with no child views to look up.
 * inflate builds the layout and passes it to bind, which only checks the view for null and casts
 * it.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

import java.util.Objects;

public final class GuideItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    /**
     * Private. bind is the only caller.
     */
    private GuideItemBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the image view as the returned root. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideItemBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is tried.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not an AppCompatImageView fails this cast with ClassCastException.
        return new GuideItemBinding((AppCompatImageView) rootView);
    }
}
