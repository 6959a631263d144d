/*
 * Gives typed access to the home_fragment layout, whose CoordinatorLayout root holds an
 * XCollapsingToolbarLayout, a Toolbar, an image view, two text views, a RecyclerView and a
 * NestedViewPager. inflate builds the layout, attaches it to a parent if asked and hands the root
 * to bind. bind can also be used directly on an existing tree. Seven IDs are resolved in a fixed
 * order, and the first one with no view ends binding with a NullPointerException naming it.
 */
package com.ixvanor.sqj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.diskkiller.widget.layout.NestedViewPager;
import com.ixvanor.sqj.R;
import com.ixvanor.sqj.widget.XCollapsingToolbarLayout;

public final class HomeFragmentBinding implements ViewBinding {
    /**
     * Reached through getRoot. bind casts the root to CoordinatorLayout only after every child has
     * been found.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final XCollapsingToolbarLayout ctlHomeBar;

    @NonNull
    public final AppCompatImageView ivHomeSearch;

    @NonNull
    public final RecyclerView rvHomeTab;

    @NonNull
    public final Toolbar tbHomeTitle;

    @NonNull
    public final AppCompatTextView tvHomeAddress;

    @NonNull
    public final AppCompatTextView tvHomeHint;

    /**
     * Found under the ID vp_home_pager, the same ID name that HomeActivityBinding casts to
     * ViewPager2. Each binding trusts its own layout for the view's type.
     */
    @NonNull
    public final NestedViewPager vpHomePager;

    /**
     * Private so that only bind creates instances, after all seven lookups returned non-null
     * views.
     */
    private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull AppCompatImageView ivHomeSearch,
            @NonNull RecyclerView rvHomeTab, @NonNull Toolbar tbHomeTitle,
            @NonNull AppCompatTextView tvHomeAddress, @NonNull AppCompatTextView tvHomeHint,
            @NonNull NestedViewPager vpHomePager) {
        this.rootView = rootView;
        this.ctlHomeBar = ctlHomeBar;
        this.ivHomeSearch = ivHomeSearch;
        this.rvHomeTab = rvHomeTab;
        this.tbHomeTitle = tbHomeTitle;
        this.tvHomeAddress = tvHomeAddress;
        this.tvHomeHint = tvHomeHint;
        this.vpHomePager = vpHomePager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false applies parent's layout params without attaching. The
        // returned view is then the layout root rather than parent, which is what bind must
        // search.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        // When true, parent must be non-null; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break the exception can name the
        // view that was missing.
        int id;
        // The lookups run from ctl_home_bar to vp_home_pager and stop at the first null. If
        // several views are missing, only the earliest in this order is reported. A view whose
        // type differs from its cast raises ClassCastException instead of this error.
        missingId: {
            id = R.id.ctl_home_bar;
            XCollapsingToolbarLayout ctlHomeBar = (XCollapsingToolbarLayout) rootView.findViewById(id);
            if (ctlHomeBar == null) {
                break missingId;
            }

            id = R.id.iv_home_search;
            AppCompatImageView ivHomeSearch = (AppCompatImageView) rootView.findViewById(id);
            if (ivHomeSearch == null) {
                break missingId;
            }

            id = R.id.rv_home_tab;
            RecyclerView rvHomeTab = (RecyclerView) rootView.findViewById(id);
            if (rvHomeTab == null) {
                break missingId;
            }

            id = R.id.tb_home_title;
            Toolbar tbHomeTitle = (Toolbar) rootView.findViewById(id);
            if (tbHomeTitle == null) {
                break missingId;
            }

            id = R.id.tv_home_address;
            AppCompatTextView tvHomeAddress = (AppCompatTextView) rootView.findViewById(id);
            if (tvHomeAddress == null) {
                break missingId;
            }

            id = R.id.tv_home_hint;
            AppCompatTextView tvHomeHint = (AppCompatTextView) rootView.findViewById(id);
            if (tvHomeHint == null) {
                break missingId;
            }

            id = R.id.vp_home_pager;
            NestedViewPager vpHomePager = (NestedViewPager) rootView.findViewById(id);
            if (vpHomePager == null) {
                break missingId;
            }

            // Runs only when all seven views were found. The root is cast to CoordinatorLayout
            // here, so a layout with another root type fails with ClassCastException at this step.
            return new HomeFragmentBinding((CoordinatorLayout) rootView, ctlHomeBar, ivHomeSearch,
                    rvHomeTab, tbHomeTitle, tvHomeAddress, tvHomeHint, vpHomePager);
        }
        // Reached only by a break. getResourceName turns the failed numeric ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
