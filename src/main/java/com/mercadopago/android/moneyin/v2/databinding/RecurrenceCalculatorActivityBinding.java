/*
 * Gives typed access to an activity layout whose root is a ConstraintLayout holding an error
 * FrameLayout, a FragmentContainerView and a ScrollView. inflate builds the tree from the
 * recurrence-calculator activity layout and passes it to bind. bind checks the three children in
 * order and throws an exception naming the first absent ID. Besides the root, the binding exposes
 * the error container and the scroll view as fields.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceCalculatorActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout errorViewRecurrenceCalculatorContainer;
    public final ScrollView svRecurrenceCalculatorContainer;

    private RecurrenceCalculatorActivityBinding(ConstraintLayout rootView,
        FrameLayout errorViewRecurrenceCalculatorContainer, ConstraintLayout root,
        FragmentContainerView recurrenceCalculatorFragmentContainer,
        ScrollView svRecurrenceCalculatorContainer) {
        this.rootView = rootView;
        this.errorViewRecurrenceCalculatorContainer = errorViewRecurrenceCalculatorContainer;
        this.svRecurrenceCalculatorContainer = svRecurrenceCalculatorContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecurrenceCalculatorActivityBinding bind(View rootView) {
        int id;
        id = R.id.error_view_recurrence_calculator_container;
                FrameLayout errorViewRecurrenceCalculatorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorViewRecurrenceCalculatorContainer != null) {
            // The root is cast once the error container has been found and before the remaining
            // lookups. A root that is not a ConstraintLayout therefore throws ClassCastException
            // before the fragment container and scroll view are checked.
            final ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.recurrence_calculator_fragment_container;
                    // The fragment container is required: if it is absent, bind throws and names
                    // it, even though the binding keeps no field for it.
                    FragmentContainerView recurrenceCalculatorFragmentContainer =
                            (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (recurrenceCalculatorFragmentContainer != null) {
                id = R.id.sv_recurrence_calculator_container;
                        ScrollView svRecurrenceCalculatorContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (svRecurrenceCalculatorContainer != null) {
                    // The same root object is passed twice, once as rootView and once as root.
                    // getRoot() returns that same view.
                    return new RecurrenceCalculatorActivityBinding(root, errorViewRecurrenceCalculatorContainer, root,
                            recurrenceCalculatorFragmentContainer, svRecurrenceCalculatorContainer);
                }
            }
        }
        // The message names whichever of the three IDs was last stored in id, which is the first
        // view found absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecurrenceCalculatorActivityBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller attaches
        // getRoot() itself.
        View root = inflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_calculator, null, false);
        return bind(root);
    }
}
