/*
 * Wraps an inflated amount-item layout whose root is a ConstraintLayout and exposes its action
 * button, description text and title text as final fields. bind looks up each child by id once and
 * fails at once if any is absent. It returns a holder that callers can reuse without further
 * lookups. inflate builds a view tree with no parent and passes it straight to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class AmountItemBinding implements ViewBinding {
    public final AndesButton button;
    public final TextView description;
    public final ConstraintLayout root;
    public final TextView title;

    private AmountItemBinding(ConstraintLayout constraintLayout, AndesButton andesButton, TextView textView, TextView textView2, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.button = andesButton;
        this.description = textView;
        this.title = textView2;
    }

    /**
     * Lookups run in the fixed order action, description, title, and i is reassigned just before
     * each one. So when a lookup returns null, the exception message names the first missing id.
     * For example, with the description absent, i still holds da_amount_item_description when the
     * throw is reached.
     */
    public static AmountItemBinding bind(View view) {
        int i = DaManagementIds.da_amount_item_action;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = DaManagementIds.da_amount_item_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = DaManagementIds.da_amount_item_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new AmountItemBinding(constraintLayout, andesButton, textView, textView2, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AmountItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_amount_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
