/*
 * Binds a dashboard screen whose layout must contain a RecyclerView, exposing it and the
 * ConstraintLayout root as final fields. inflate builds the screen from its layout with no parent
 * and passes it to bind. bind fails with NullPointerException naming the id if the list is absent.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;

public final class PixLimitsDashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    private PixLimitsDashboardBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PixLimitsDashboardBinding bind(View view) {
        int id;
        id = DaManagementIds.da_pix_limits_hub_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new PixLimitsDashboardBinding((ConstraintLayout) view, recyclerView);
    }

    public static PixLimitsDashboardBinding inflate(LayoutInflater inflater) {
        // Because no parent is supplied, the root comes back detached and the caller must place
        // getRoot() into a window or container.
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_activity_pix_limits_dashboard, null, false));
    }
}
