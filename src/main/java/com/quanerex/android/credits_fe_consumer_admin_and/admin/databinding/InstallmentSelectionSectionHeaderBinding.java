/*
 * Binds a section header layout holding a checkbox, a ControlStateView and a text view under a
 * ConstraintLayout root. bind searches for them in that order, keeps the root as both root and
 * container, and throws naming the first child it cannot find. inflate inflates the header layout
 * without a parent and delegates to bind.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.credits.ui_components.components.views.ControlStateView;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

public final class InstallmentSelectionSectionHeaderBinding implements ViewBinding {
    public final AndesCheckbox checkBox;
    public final ControlStateView controlState;
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    /**
     * text holds the child whose id is textView.
     */
    public final TextView text;

    private InstallmentSelectionSectionHeaderBinding(ConstraintLayout root, AndesCheckbox checkBox, ControlStateView controlState, ConstraintLayout container, TextView text) {
        this.root = root;
        this.checkBox = checkBox;
        this.controlState = controlState;
        this.container = container;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The inflated root is detached, so its layout_ attributes are dropped and the caller must add
     * it to a parent.
     */
    public static InstallmentSelectionSectionHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_section_header, (ViewGroup) null, false));
    }

    public static InstallmentSelectionSectionHeaderBinding bind(View view) {
        int id = ViewIds.checkBox;
        AndesCheckbox andesCheckbox = (AndesCheckbox) ViewBindings.findChildViewById(view, id);
        if (andesCheckbox != null) {
            id = ViewIds.controlState;
            ControlStateView controlStateView = (ControlStateView) ViewBindings.findChildViewById(view, id);
            if (controlStateView != null) {
                // The root is cast between the controlState and textView lookups, so a root of
                // another type throws ClassCastException before textView is checked.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = ViewIds.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new InstallmentSelectionSectionHeaderBinding(constraintLayout, andesCheckbox, controlStateView, constraintLayout, textView);
                }
            }
        }
        // If only textView is missing, id still holds textView here, and the message gives that
        // child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
