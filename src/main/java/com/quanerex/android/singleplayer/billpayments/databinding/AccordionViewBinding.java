/*
 * Binds a layout made of a ConstraintLayout root around a single RecyclerView. bind finds the list
 * by id, and inflate creates the layout detached and delegates to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class AccordionViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;

    private AccordionViewBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
    }

    /**
     * Only one view is required, so any failed lookup produces the exception naming the
     * expandable-list id. The root is cast only after the list is found.
     */
    public static AccordionViewBinding bind(View view) {
        int i = BillPaymentsViewIds.billpayment_result_expandable_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new AccordionViewBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AccordionViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so bind receives the layout's own root.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_accordion_view, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
