/*
 * Binds the preselected amount layout, a ConstraintLayout root with a single RecyclerView under
 * rv_tags. inflate builds the layout with no parent and passes it to bind. bind throws when the
 * list is absent, so rvTags is never null on a returned binding.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class AmountPreselectedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvTags;

    private AmountPreselectedBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.rvTags = recyclerView;
    }

    /**
     * This binding has only one required child, so id never changes. A failure always names
     * rv_tags. Both the search for the child and the ConstraintLayout cast use the view exactly as
     * given.
     */
    public static AmountPreselectedBinding bind(View view) {
        int id = ResourceIds.rv_tags;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new AmountPreselectedBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmountPreselectedBinding inflate(LayoutInflater layoutInflater) {
        // The only inflate variant here has no parent, so attaching and layout params are left to
        // the caller.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_amount_preselected, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
