/*
 * Wraps an inflated layout whose root is itself the active-loan container and exposes it under two
 * names; inflate builds the view tree, and bind checks and casts its root.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;

public final class ActiveLoanBottomSheetBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final LinearLayoutCompat activeLoanContainer;

    private ActiveLoanBottomSheetBinding(LinearLayoutCompat root, LinearLayoutCompat activeLoanContainer) {
        this.root = root;
        this.activeLoanContainer = activeLoanContainer;
    }

    /**
     * Throws a NullPointerException for a null view; otherwise casts to LinearLayoutCompat, which
     * throws ClassCastException for any other root type, and stores that one object as both root
     * and activeLoanContainer.
     */
    public static ActiveLoanBottomSheetBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayoutCompat compat = (LinearLayoutCompat) view;
        return new ActiveLoanBottomSheetBinding(compat, compat);
    }

    public static ActiveLoanBottomSheetBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a container itself.
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_active_loan_bottom_sheet_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
