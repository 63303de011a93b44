/*
 * Binds the store list layout: a ConstraintLayout root with a RecyclerView of store details and a
 * load-more button. bind looks up the button first and the RecyclerView second, throwing with the
 * first missing ID's resource name. inflate creates the layout detached and binds it.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class StoreDetailListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton loadMoreButton;
    public final RecyclerView storeDetailsList;

    private StoreDetailListBinding(ConstraintLayout constraintLayout, AndesButton andesButton, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.loadMoreButton = andesButton;
        this.storeDetailsList = recyclerView;
    }

    public static StoreDetailListBinding bind(View view) {
        // If andes_button_load_more is absent, the RecyclerView is not checked, so the message
        // names the button even when both are missing.
        int id = ResourceIds.andes_button_load_more;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = ResourceIds.rv_store_details;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The RecyclerView is returned as found, with no adapter or layout manager set
                // here; callers configure it through storeDetailsList.
                return new StoreDetailListBinding((ConstraintLayout) view, andesButton, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StoreDetailListBinding inflate(LayoutInflater layoutInflater) {
        // Each call produces a new detached tree that the caller must attach to a parent.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
