/*
 * Binds the amount_screen_activity layout, whose root is cast to ConstraintLayout, by finding the
 * included error content view and a FrameLayout container. The error content view is not kept as a
 * plain View but passed to AmountScreenErrorContentBinding.bind, so the nested binding's own
 * required children are checked too.
 */
package com.quanerex.android.amountscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.amountscreen.AmountScreenIds;
import com.quanerex.android.amountscreen.AmountScreenLayouts;

public final class AmountScreenErrorBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AmountScreenErrorContentBinding amountScreenError;
    public final FrameLayout container;

    private AmountScreenErrorBinding(ConstraintLayout rootView, AmountScreenErrorContentBinding amountScreenError, FrameLayout container) {
        this.root = rootView;
        this.amountScreenError = amountScreenError;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AmountScreenErrorBinding bind(View rootView) {
        int id = AmountScreenIds.amount_screen_error;

        View amountScreenErrorContentView = ViewBindings.findChildViewById(rootView, id);

        if (amountScreenErrorContentView != null) {
            // The nested bind throws on its own if its error content or toolbar is missing, so the
            // reported id may belong to the included layout rather than to this one.
            AmountScreenErrorContentBinding amountScreenError = AmountScreenErrorContentBinding.bind(amountScreenErrorContentView);
            id = AmountScreenIds.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

            if (container != null) {
                return new AmountScreenErrorBinding((ConstraintLayout) rootView, amountScreenError, container);
            }
        }
        // Reached only when a lookup returned null. id still holds the id of that failed lookup,
        // here amount_screen_error or container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AmountScreenErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(AmountScreenLayouts.amount_screen_activity, null, false));
    }
}
