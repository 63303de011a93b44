/*
 * Binds a periods screen with a ConstraintLayout root and a single RecyclerView. inflate inflates
 * the periods layout without a parent and hands it to bind. bind finds the list by id, throws
 * NullPointerException naming the id when the lookup returns null, and otherwise casts the root
 * and constructs the binding.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;

public final class PixLimitsPeriodsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    private PixLimitsPeriodsBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PixLimitsPeriodsBinding bind(View view) {
        int id;
        // The lookup uses the same id as the details binding, so the periods layout must give its
        // list that id for bind to succeed.
        id = DaManagementIds.da_pix_limits_detail_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new PixLimitsPeriodsBinding((ConstraintLayout) view, recyclerView);
    }

    public static PixLimitsPeriodsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_activity_pix_limits_periods, null, false));
    }
}
