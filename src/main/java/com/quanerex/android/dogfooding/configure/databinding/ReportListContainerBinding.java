package com.quanerex.android.dogfooding.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.dogfooding.configure.R;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

/**
 * Binds the report_list_container layout. It checks that the app bar, fragment container, toolbar
 * and create button all exist, but exposes only the root CoordinatorLayout and the toolbar. bind
 * throws a NullPointerException naming the first missing view, and inflate creates a detached tree
 * and delegates to bind.
 */
public final class ReportListContainerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MeliToolbar toolbar;

    /**
     * Receives every checked view, yet the app bar, fragment container, duplicate root reference
     * and floating button are dropped once the constructor returns.
     */
    private ReportListContainerBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, FragmentContainerView fragmentContainerView, CoordinatorLayout rootLayout, MeliToolbar toolbar, AndesFloatingActionButton reporterCreateFab) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Checks ids in a fixed order, and id keeps the last one tried. So a missing meli_toolbar
     * yields a message naming that id even though the app bar and fragment container were found.
     */
    public static ReportListContainerBinding bind(View rootView) {
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView != null) {
                // The root itself is cast rather than looked up, since child lookup skips the root
                // view.
                CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                id = R.id.meli_toolbar;
                MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.reporter_create_fab;
                    AndesFloatingActionButton reporterCreateFab = (AndesFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                    if (reporterCreateFab != null) {
                        return new ReportListContainerBinding((CoordinatorLayout) rootView, appBarLayout, fragmentContainerView, rootLayout, toolbar, reporterCreateFab);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReportListContainerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and the caller must place getRoot in a
        // parent.
        View view = inflater.inflate(R.layout.report_list_container, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
