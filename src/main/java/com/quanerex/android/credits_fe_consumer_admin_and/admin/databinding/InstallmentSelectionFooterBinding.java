/*
 * Binds a footer layout holding a money amount, a button, a title and a description inside a
 * ConstraintLayout. inflate builds the tree, and bind fetches each child, failing on the first one
 * missing. InstallmentSelectionBinding also calls bind directly on its own footer child.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

public final class InstallmentSelectionFooterBinding implements ViewBinding {
    public final AndesButton button;
    public final AndesMoneyAmount moneyAmount;
    public final ConstraintLayout root;
    public final TextView description;
    public final ConstraintLayout container;
    public final TextView title;

    private InstallmentSelectionFooterBinding(ConstraintLayout root, AndesMoneyAmount moneyAmount, AndesButton button, TextView description, ConstraintLayout container, TextView title) {
        this.root = root;
        this.moneyAmount = moneyAmount;
        this.button = button;
        this.description = description;
        this.container = container;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent, so the root comes back detached and the caller must attach
     * getRoot().
     */
    public static InstallmentSelectionFooterBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_installment_selection_footer, (ViewGroup) null, false));
    }

    /**
     * Lookups run in the order amount, button_px, description, title. Field names differ from the
     * ids: amount goes to moneyAmount and button_px to button.
     */
    public static InstallmentSelectionFooterBinding bind(View view) {
        int id = ViewIds.amount;
        AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
        if (andesMoneyAmount != null) {
            id = ViewIds.button_px;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = ViewIds.description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast only after the first three children are found, so a root
                    // that is not a ConstraintLayout throws ClassCastException at this point. The
                    // same object becomes both root and container.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = ViewIds.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new InstallmentSelectionFooterBinding(constraintLayout, andesMoneyAmount, andesButton, textView, constraintLayout, textView2);
                    }
                }
            }
        }
        // id names the last child searched for; with only title missing, the message carries the
        // resource name of ViewIds.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
