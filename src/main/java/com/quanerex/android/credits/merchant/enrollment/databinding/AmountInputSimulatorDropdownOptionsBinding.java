/*
 * Binds a layout whose ConstraintLayout root contains a required options list; bind finds the list
 * by id and fails if it is absent, and inflate builds the layout without a parent before calling
 * bind.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;

public final class AmountInputSimulatorDropdownOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView optionsList;

    private AmountInputSimulatorDropdownOptionsBinding(ConstraintLayout root, RecyclerView optionsList) {
        this.root = root;
        this.optionsList = optionsList;
    }

    /**
     * The child is looked up before the root is cast, so a missing list is reported as a
     * NullPointerException naming its resource, ahead of any ClassCastException on the root.
     */
    public static AmountInputSimulatorDropdownOptionsBinding bind(View view) {
        int amount_input_simulator_dropdown_options_list = EnrollmentViewIds.amount_input_simulator_dropdown_options_list;
        RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(view, amount_input_simulator_dropdown_options_list);
        if (optionsList == null) {
            // The message carries the resource name of the missing id from getResourceName, so the
            // failure points at the layout entry rather than a raw int.
            String resourceName = view.getResources().getResourceName(amount_input_simulator_dropdown_options_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new AmountInputSimulatorDropdownOptionsBinding((ConstraintLayout) view, optionsList);
    }

    public static AmountInputSimulatorDropdownOptionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_amount_input_simulator_dropdown_options_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
