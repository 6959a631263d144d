/*
 * Gives typed access to the guide_activity layout: a FrameLayout root holding a TextView, a
 * CircleIndicator3 and a ViewPager2. inflate builds the tree, attaches it to a parent only if
 * asked and passes the root to bind. bind looks up the three children in order. It builds the
 * binding only when all three are found; otherwise it throws a NullPointerException with the first
 * missing ID.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvanor.sqj.R;

import me.relex.circleindicator.CircleIndicator3;

public final class GuideActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnGuideComplete;

    @NonNull
    public final CircleIndicator3 cvGuideIndicator;

    @NonNull
    public final ViewPager2 vpGuidePager;

    /**
     * Private so that bind is the only way in, and every argument has already been checked for
     * null.
     */
    private GuideActivityBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnGuideComplete, @NonNull CircleIndicator3 cvGuideIndicator,
            @NonNull ViewPager2 vpGuidePager) {
        this.rootView = rootView;
        this.btnGuideComplete = btnGuideComplete;
        this.cvGuideIndicator = cvGuideIndicator;
        this.vpGuidePager = vpGuidePager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller through
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, which is
        // the view bind must search. A true flag needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.guide_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideActivityBinding bind(@NonNull View rootView) {
        int id;
        // If btn_guide_complete and vp_guide_pager are both missing, only btn_guide_complete is
        // reported, because the break skips the later lookups. A view whose type does not match
        // its cast raises ClassCastException.
        missingId: {
            id = R.id.btn_guide_complete;
            TextView btnGuideComplete = (TextView) rootView.findViewById(id);
            if (btnGuideComplete == null) {
                break missingId;
            }

            id = R.id.cv_guide_indicator;
            CircleIndicator3 cvGuideIndicator = (CircleIndicator3) rootView.findViewById(id);
            if (cvGuideIndicator == null) {
                break missingId;
            }

            id = R.id.vp_guide_pager;
            ViewPager2 vpGuidePager = (ViewPager2) rootView.findViewById(id);
            if (vpGuidePager == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root is cast to FrameLayout last.
            return new GuideActivityBinding((FrameLayout) rootView, btnGuideComplete,
                    cvGuideIndicator, vpGuidePager);
        }
        // The ID left by the failed step is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
