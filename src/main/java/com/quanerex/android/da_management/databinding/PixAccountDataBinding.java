/*
 * Binds the da_management_activity_pix_account_data layout, exposing its ConstraintLayout root and
 * the RecyclerView with id da_pix_account_data_recycler_view.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.R;

public final class PixAccountDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    private PixAccountDataBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Only the list is required. If it is absent, the exception names
     * da_pix_account_data_recycler_view. This method sets neither an adapter nor a layout manager,
     * so the caller configures the list before it shows items.
     */
    public static PixAccountDataBinding bind(View view) {
        int id = R.id.da_pix_account_data_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new PixAccountDataBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflated without a parent, so the root's layout_ attributes are not applied, and the caller
     * places getRoot() where it is shown.
     */
    public static PixAccountDataBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_activity_pix_account_data, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
