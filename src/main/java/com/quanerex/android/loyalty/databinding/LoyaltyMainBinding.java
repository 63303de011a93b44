/*
 * View binding for the main loyalty layout. inflate creates the layout without a parent and passes
 * its root to bind. bind looks up four required child views by id and casts the root to
 * CoordinatorLayout. If a lookup returns null, bind throws and names the resource of the first id
 * that was not found. Only the root, the recycler view, the container and the progress bar are
 * kept as fields.
 */
package com.quanerex.android.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty.Ids;
import com.quanerex.android.loyalty.Layouts;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class LoyaltyMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final FrameLayout loyContainer;
    public final MeliSpinner progressBar;

    private LoyaltyMainBinding(CoordinatorLayout root, RecyclerView recyclerView,
            FrameLayout loyContainer, CoordinatorLayout coordinatorLayout,
            MeliSpinner progressBar, RelativeLayout userInfoLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loyContainer = loyContainer;
        this.progressBar = progressBar;
    }

    public static LoyaltyMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must add
        // getRoot() to a view hierarchy.
        View root = inflater.inflate(Layouts.loy_layout_main, null, false);
        return bind(root);
    }

    public static LoyaltyMainBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a failed null check the error message
        // names exactly the view that was missing.
        int id;
        id = Ids.low_recycler_sections;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = Ids.loy_container;
            FrameLayout loyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loyContainer != null) {
                // Throws ClassCastException if the root of the layout is not a CoordinatorLayout.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = Ids.loy_progressbar;
                MeliSpinner progressBar = (MeliSpinner) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = Ids.loy_root_userinfo;
                    RelativeLayout userInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (userInfoLayout != null) {
                        return new LoyaltyMainBinding((CoordinatorLayout) rootView, recyclerView, loyContainer, coordinatorLayout, progressBar, userInfoLayout);
                    }
                }
            }
        }
        // Produces a message such as "Missing required view with ID: <package>:id/loy_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
