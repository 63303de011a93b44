/*
 * Wraps the inflated enrollment_active_loan_bottom_sheet_fragment layout, whose root is a
 * LinearLayoutCompat with no required children. inflate builds the view tree and hands it to bind,
 * which casts the root and stores it under two references.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentActiveLoanBottomSheetFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as renovaBottomSheetRoot, because bind passes one
     * cast view for both.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat renovaBottomSheetRoot;

    private EnrollmentActiveLoanBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat renovaBottomSheetRoot) {
        this.rootView = rootView;
        this.renovaBottomSheetRoot = renovaBottomSheetRoot;
    }

    @NonNull
    public static EnrollmentActiveLoanBottomSheetFragmentBinding bind(@NonNull View view) {
        // A null view reaches the NullPointerException naming rootView; a non-null view that is
        // not a LinearLayoutCompat fails the cast with ClassCastException instead.
        if (view != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
            return new EnrollmentActiveLoanBottomSheetFragmentBinding(linearLayoutCompat, linearLayoutCompat);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EnrollmentActiveLoanBottomSheetFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EnrollmentActiveLoanBottomSheetFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params for
        // it without adding the view. Attachment is done by hand below, so attachToParent true
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.enrollment_active_loan_bottom_sheet_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
