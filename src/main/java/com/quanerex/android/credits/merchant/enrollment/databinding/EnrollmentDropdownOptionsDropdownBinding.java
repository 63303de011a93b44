/*
 * Binds the dropdown options layout: a ConstraintLayout root holding a chevron image and a label.
 * Each inflate overload inflates the layout and passes the root to bind, which looks up the two
 * children by ID and throws, naming the first one missing, rather than build an incomplete holder.
 * The container field is the root view itself, not a separate child.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentDropdownOptionsDropdownBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind takes it from the root instead of
     * looking it up among the children.
     */
    @NonNull
    public final ConstraintLayout andesDropdownContainer;

    @NonNull
    public final AppCompatImageView dropdownOptionsDropdownChevron;

    @NonNull
    public final TextView dropdownOptionsLabel;

    private EnrollmentDropdownOptionsDropdownBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout andesDropdownContainer,
        @NonNull AppCompatImageView dropdownOptionsDropdownChevron,
        @NonNull TextView dropdownOptionsLabel) {
        this.rootView = rootView;
        this.andesDropdownContainer = andesDropdownContainer;
        this.dropdownOptionsDropdownChevron = dropdownOptionsDropdownChevron;
        this.dropdownOptionsLabel = dropdownOptionsLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentDropdownOptionsDropdownBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any ID is checked.
        ConstraintLayout andesDropdownContainer = (ConstraintLayout) view;

        // The chevron is looked up before the label, and id follows each step, so the exception
        // names whichever of the two is missing first.
        int id = R.id.dropdown_options_dropdown_chevron;
        AppCompatImageView dropdownOptionsDropdownChevron = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (dropdownOptionsDropdownChevron != null) {
            id = R.id.dropdown_options_label;
            TextView dropdownOptionsLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (dropdownOptionsLabel != null) {
                return new EnrollmentDropdownOptionsDropdownBinding(
                    (ConstraintLayout) view,
                    andesDropdownContainer,
                    dropdownOptionsDropdownChevron,
                    dropdownOptionsLabel
                );
            }
        }
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static EnrollmentDropdownOptionsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentDropdownOptionsDropdownBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater; when attachToParent is true, the root is
        // added to the parent manually, which then must not be null.
        View root = inflater.inflate(R.layout.enrollment_dropdown_options_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
