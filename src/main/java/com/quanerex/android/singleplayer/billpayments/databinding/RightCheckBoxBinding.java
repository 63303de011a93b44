/*
 * Binds a layout made of a divider, a checkbox and a label under a ConstraintLayout root. It
 * requires all three children before it returns and keeps each as a public field for the caller to
 * configure.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class RightCheckBoxBinding implements ViewBinding {
    public final AndesCheckbox checkbox;
    public final View divider;
    public final AndesTextView label;
    public final ConstraintLayout rootView;

    private RightCheckBoxBinding(ConstraintLayout rootView, View divider, AndesCheckbox checkbox, AndesTextView label) {
        this.rootView = rootView;
        this.divider = divider;
        this.checkbox = checkbox;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run divider, checkbox, label; the first null leaves id pointing at that view, so a
     * layout without billpaymentsRightCheckBox reports that ID and never looks for the label.
     */
    public static RightCheckBoxBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpayments_divider4;
        // The divider is kept as a plain View with no cast, so any view type carrying this ID is
        // accepted.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpaymentsRightCheckBox;
            AndesCheckbox checkbox = (AndesCheckbox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = BillPaymentsViewIds.billpaymentsRightCheckBoxLabel;
                AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // The ConstraintLayout cast happens only after all three children have been
                    // found.
                    return new RightCheckBoxBinding((ConstraintLayout) rootView, divider, checkbox, label);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RightCheckBoxBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.billpayments_right_check_box, (ViewGroup) null, false);
        return bind(root);
    }
}
