/*
 * Binds a FrameLayout-rooted screen that must contain a RecyclerView for the components hub;
 * inflate creates the layout without a parent, and bind locates the list and throws if it is
 * absent.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;

public final class HubStepActivityBinding implements ViewBinding {
    public final FrameLayout root;

    public final RecyclerView componentsHubRecyclerView;

    private HubStepActivityBinding(FrameLayout root, RecyclerView componentsHubRecyclerView) {
        this.root = root;
        this.componentsHubRecyclerView = componentsHubRecyclerView;
    }

    /**
     * Order decides which error appears: the RecyclerView is looked up before the root is cast. A
     * missing list gives a NullPointerException naming components_hub_recycler_view, while a list
     * under a root that is not a FrameLayout gives a ClassCastException at the return.
     */
    public static HubStepActivityBinding bind(View view) {
        int components_hub_recycler_view = EnrollmentViewIds.components_hub_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, components_hub_recycler_view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(components_hub_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new HubStepActivityBinding((FrameLayout) view, recyclerView);
    }

    public static HubStepActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_hub_step_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
