/*
 * Binds the debt detail row layout to its description and title text views, checking description
 * first and title second; inflate creates the row without a parent before binding, and getRoot
 * returns the bound root.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

public final class DebtDetailRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AndesTextView description;
    public final AndesTextView title;

    private DebtDetailRowBinding(ConstraintLayout rootView, AndesTextView description,
            AndesTextView title) {
        this.rootLayout = rootView;
        this.description = description;
        this.title = title;
    }

    /**
     * If description is absent, title is never looked up and the error names the description id;
     * if only title is absent, the error names the title id.
     */
    public static DebtDetailRowBinding bind(final View rootView) {
        int id = BillPaymentsViewIds.billpayments_debit_detail_row_description;
        final AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = BillPaymentsViewIds.billpayments_debit_detail_row_title;
            final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root must also be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new DebtDetailRowBinding((ConstraintLayout) rootView, description, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DebtDetailRowBinding inflate(final LayoutInflater layoutInflater) {
        // Attaching the returned root to a container is left to the caller.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_debt_detail_row, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
