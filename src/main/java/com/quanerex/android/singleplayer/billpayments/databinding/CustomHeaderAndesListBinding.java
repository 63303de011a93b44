/*
 * Binds the header row layout to typed fields for its divider, badge pill and title; inflate
 * builds the layout and hands it to bind, and getRoot returns the same root that bind received.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

public final class CustomHeaderAndesListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final AndesBadgePill pill;
    public final AndesTextView title;

    private CustomHeaderAndesListBinding(ConstraintLayout rootView, View divider,
            Guideline guideline, AndesBadgePill pill, AndesTextView title) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.pill = pill;
        this.title = title;
    }

    /**
     * Each lookup runs only after the previous view was found, so the first absent view, the
     * guideline included, ends the chain before the constructor is reached.
     */
    public static CustomHeaderAndesListBinding bind(final View rootView) {
        // id is reassigned before every lookup, so at the throw it holds the id that failed; for
        // example a missing pill reports the pill id, not the divider or guideline ids checked
        // before it.
        int id = BillPaymentsViewIds.billpayments_custom_footer_andes_list_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpayments_custom_header_andes_list_guideline;
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = BillPaymentsViewIds.billpayments_custom_header_andes_list_pill;
                final AndesBadgePill pill = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
                if (pill != null) {
                    id = BillPaymentsViewIds.billpayments_custom_header_andes_list_title;
                    final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Casting the root throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new CustomHeaderAndesListBinding((ConstraintLayout) rootView, divider, guideline, pill, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CustomHeaderAndesListBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // add getRoot() to a container.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_custom_header_andes_list, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
