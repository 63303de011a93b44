/*
 * Binds a dropdown row: a ConstraintLayout root with a chevron image and a label text view, both
 * required. bind looks them up in that order and throws naming the first one missing; only the
 * root and chevron are kept as fields.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;

public final class DropdownOptionsDropdownBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView dropdownChevron;

    private DropdownOptionsDropdownBinding(ConstraintLayout root, ConstraintLayout view, AppCompatImageView dropdownChevron, TextView textView) {
        this.root = root;
        this.dropdownChevron = dropdownChevron;
    }

    /**
     * One id variable is reused for each lookup so that on failure it holds the id just tried: if
     * the chevron is missing, the message names dropdown_options_dropdown_chevron; if the chevron
     * exists but the label is missing, it names dropdown_options_label.
     */
    public static DropdownOptionsDropdownBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int dropdown_options_dropdown_chevron = EnrollmentViewIds.dropdown_options_dropdown_chevron;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, dropdown_options_dropdown_chevron);
        if (appCompatImageView != null) {
            dropdown_options_dropdown_chevron = EnrollmentViewIds.dropdown_options_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, dropdown_options_dropdown_chevron);
            if (textView != null) {
                return new DropdownOptionsDropdownBinding(constraintLayout, constraintLayout, appCompatImageView, textView);
            }
        }
        // Shared failure path for both lookups; getResourceName turns the int id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(dropdown_options_dropdown_chevron);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DropdownOptionsDropdownBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_dropdown_options_dropdown, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
