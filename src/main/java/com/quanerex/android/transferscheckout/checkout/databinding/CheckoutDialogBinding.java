/*
 * Binds the charge dialog layout to typed fields for its message text, title text and top divider.
 * inflate builds the layout with no parent and passes its root to bind. bind checks for the
 * message, then the title, then the divider, and throws at the first one missing. The root is cast
 * to ConstraintLayout.
 */
package com.quanerex.android.transferscheckout.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transferscheckout.checkout.CheckoutIds;
import com.quanerex.android.transferscheckout.checkout.CheckoutLayouts;

public final class CheckoutDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView messageView;
    public final TextView titleView;
    public final View topDivider;

    /**
     * Constructor order is message, title, divider, which matches the field assignments, not the
     * field declaration order.
     */
    private CheckoutDialogBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.messageView = textView;
        this.titleView = textView2;
        this.topDivider = view;
    }

    /**
     * If the message and title exist but the divider does not, id is top_divider when the
     * exception is built, so the message names the divider.
     */
    public static CheckoutDialogBinding bind(View view) {
        // id holds the last looked-up view so the error names the missing one
        int id = CheckoutIds.message;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = CheckoutIds.title;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = CheckoutIds.top_divider;
                // The divider is looked up as a plain View, so any view type with that id
                // satisfies it.
                View a2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (a2 != null) {
                    return new CheckoutDialogBinding((ConstraintLayout) view, textView, textView2, a2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CheckoutDialogBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent, so the caller is responsible for attaching getRoot().
        return bind(layoutInflater.inflate(CheckoutLayouts.checkout_px_charge_dialog, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
