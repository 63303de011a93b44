/*
 * Binds the enrollment_amount_input_simulator_dropdown_options_fragment layout, a ConstraintLayout
 * root with one required RecyclerView child. inflate builds the tree and bind looks up that child
 * before building the holder, so a layout without the list fails at bind time, not later in use.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentAmountInputSimulatorDropdownOptionsFragmentBinding implements ViewBinding {

    @NonNull
    public final RecyclerView amountInputSimulatorDropdownOptionsList;

    @NonNull
    private final ConstraintLayout rootView;

    private EnrollmentAmountInputSimulatorDropdownOptionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView amountInputSimulatorDropdownOptionsList) {
        this.rootView = rootView;
        this.amountInputSimulatorDropdownOptionsList = amountInputSimulatorDropdownOptionsList;
    }

    @NonNull
    public static EnrollmentAmountInputSimulatorDropdownOptionsFragmentBinding bind(@NonNull View view) {
        int id = R.id.amount_input_simulator_dropdown_options_list;
        // findChildViewById searches only the descendants of view, not view itself, so the list
        // must sit below the ConstraintLayout root. A null result falls through to the exception.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new EnrollmentAmountInputSimulatorDropdownOptionsFragmentBinding((ConstraintLayout) view, recyclerView);
        }
        // The message turns the integer id into its package-qualified resource name, so the
        // failure names amount_input_simulator_dropdown_options_list rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EnrollmentAmountInputSimulatorDropdownOptionsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EnrollmentAmountInputSimulatorDropdownOptionsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is supplied only so layout params can be built; the view is attached by hand,
        // so attachToParent true with a null viewGroup throws.
        View root = layoutInflater.inflate(R.layout.enrollment_amount_input_simulator_dropdown_options_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
