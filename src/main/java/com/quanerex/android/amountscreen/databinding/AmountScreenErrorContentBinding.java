/*
 * Binds the amount_screen_error_content layout: a ConstraintLayout root holding a FrameLayout for
 * error content and a MeliToolbar. The same bind method is also used by the screen bindings that
 * include this layout, which pass it the included subtree instead of a freshly inflated one.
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
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class AmountScreenErrorContentBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout amountScreenErrorContent;
    public final MeliToolbar amountScreenToolbar;

    private AmountScreenErrorContentBinding(ConstraintLayout rootView, FrameLayout errorContent, MeliToolbar toolbar) {
        this.root = rootView;
        this.amountScreenErrorContent = errorContent;
        this.amountScreenToolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookups run in order, content first and then toolbar, and stop at the first null. The casts
     * here and on rootView throw ClassCastException if the views have other types.
     */
    public static AmountScreenErrorContentBinding bind(View rootView) {
        int id = AmountScreenIds.amount_screen_error_content;
        FrameLayout errorContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

        if (errorContent != null) {
            id = AmountScreenIds.amount_screen_toolbar;
            MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);

            if (toolbar != null) {
                return new AmountScreenErrorContentBinding((ConstraintLayout) rootView, errorContent, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AmountScreenErrorContentBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false inflates a detached tree, so the caller
        // must add getRoot() to a container itself.
        return bind(inflater.inflate(AmountScreenLayouts.amount_screen_error_content, null, false));
    }
}
