/*
 * Binds one row of the enrollment_amount_input_simulator_dropdown_options_item layout: a
 * ConstraintLayout root with a title and a subtitle, both of the ui_components TextView type. bind
 * resolves both children before building the holder, and inflate feeds it a freshly inflated tree.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class EnrollmentAmountInputSimulatorDropdownOptionsItemBinding implements ViewBinding {

    @NonNull
    public final TextView dropdownOptionsItemSubtitle;

    @NonNull
    public final TextView dropdownOptionsItemTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private EnrollmentAmountInputSimulatorDropdownOptionsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dropdownOptionsItemSubtitle, @NonNull TextView dropdownOptionsItemTitle) {
        this.rootView = rootView;
        this.dropdownOptionsItemSubtitle = dropdownOptionsItemSubtitle;
        this.dropdownOptionsItemTitle = dropdownOptionsItemTitle;
    }

    @NonNull
    public static EnrollmentAmountInputSimulatorDropdownOptionsItemBinding bind(@NonNull View view) {
        // The subtitle is looked up first, then the title. id is reassigned before each lookup so
        // the shared throw below reports whichever id was missing.
        int id = R.id.dropdown_options_item_subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitle != null) {
            id = R.id.dropdown_options_item_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root is cast only after both children are found; a root of another type
                // fails here with ClassCastException.
                return new EnrollmentAmountInputSimulatorDropdownOptionsItemBinding((ConstraintLayout) view, subtitle, title);
            }
        }
        // Reached when either lookup returns null. For example, if the subtitle is present but the
        // title is not, id still holds dropdown_options_item_title and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EnrollmentAmountInputSimulatorDropdownOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EnrollmentAmountInputSimulatorDropdownOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against viewGroup only to derive layout params for the row; attachToParent true
        // adds the row by hand, which a null viewGroup would make fail.
        View root = layoutInflater.inflate(R.layout.enrollment_amount_input_simulator_dropdown_options_item, viewGroup, false);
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
