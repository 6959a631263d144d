/*
 * Gives typed access to the home_activity layout: a RelativeLayout root holding a MainTabBar, a
 * RecyclerView and a ViewPager2. inflate builds the tree, attaches it to a parent if asked and
 * passes the root to bind. bind resolves the three IDs in order and creates the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.MainTabBar;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MainTabBar mainTabBar;

    @NonNull
    public final RecyclerView rvHomeNavigation;

    @NonNull
    public final ViewPager2 vpHomePager;

    /**
     * Private so that a binding exists only after bind has found all three views.
     */
    private HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull MainTabBar mainTabBar,
            @NonNull RecyclerView rvHomeNavigation, @NonNull ViewPager2 vpHomePager) {
        this.rootView = rootView;
        this.mainTabBar = mainTabBar;
        this.rvHomeNavigation = rvHomeNavigation;
        this.vpHomePager = vpHomePager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, which bind needs. Attaching is left
        // to the step below, and that step throws a NullPointerException if the flag is true and
        // parent is null.
        View root = inflater.inflate(R.layout.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so that the ID of the failed lookup survives the
        // break.
        int id;
        // On the first null result the block is left at once, so later IDs are neither looked up
        // nor reported. A view of another type than its cast raises ClassCastException.
        missingId: {
            id = R.id.mainTabBar;
            MainTabBar mainTabBar = (MainTabBar) rootView.findViewById(id);
            if (mainTabBar == null) {
                break missingId;
            }

            id = R.id.rv_home_navigation;
            RecyclerView rvHomeNavigation = (RecyclerView) rootView.findViewById(id);
            if (rvHomeNavigation == null) {
                break missingId;
            }

            id = R.id.vp_home_pager;
            ViewPager2 vpHomePager = (ViewPager2) rootView.findViewById(id);
            if (vpHomePager == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view. The root is cast to RelativeLayout
            // here.
            return new HomeActivityBinding((RelativeLayout) rootView, mainTabBar,
                    rvHomeNavigation, vpHomePager);
        }
        // Only a break reaches this point. The stored ID is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
