/*
 * Gives typed access to the guide_activity2 layout, whose root is a LinearLayoutCompat holding one
 * TextView. inflate builds the layout, attaches it to a parent if asked and passes the root to
 * bind. bind finds the single child by ID, or throws a NullPointerException naming the ID when it
 * is absent.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvanor.sqj.R;

public final class GuideActivity2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnGuideComplete;

    /**
     * Private. Instances come only from bind, after the child lookup has succeeded.
     */
    private GuideActivity2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnGuideComplete) {
        this.rootView = rootView;
        this.btnGuideComplete = btnGuideComplete;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideActivity2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root that bind
        // expects. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.guide_activity2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideActivity2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup so that the exception can name it if nothing is found.
            id = R.id.btn_guide_complete;
            TextView btnGuideComplete = (TextView) rootView.findViewById(id);
            if (btnGuideComplete == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so a different root type fails with
            // ClassCastException.
            return new GuideActivity2Binding((LinearLayoutCompat) rootView, btnGuideComplete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
