/*
 * Binds the charge dialog layout, a ConstraintLayout holding a button plus title and description
 * text views, to typed fields. inflate builds the layout with no parent and hands it to bind,
 * which checks button, description and title in that order and constructs the binding only once
 * all three exist; otherwise it throws naming the first absent ID.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.crypto_payment.payments.R;

public final class FragmentChargeDialogBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndesButton button;
    public final TextView description;
    public final TextView title;

    private FragmentChargeDialogBinding(ConstraintLayout rootView, AndesButton button2,
            TextView description2, TextView title2) {
        this.root = rootView;
        this.button = button2;
        this.description = description2;
        this.title = title2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentChargeDialogBinding bind(View rootView) {
        int i = R.id.button;
        AndesButton button2 = (AndesButton) ViewBindings.findChildViewById(rootView, i);
        if (button2 != null) {
            i = R.id.description;
            // The same R.id.description and R.id.title IDs are used by the stack-content binding;
            // lookups are scoped to this root, so the two layouts don't clash, but each must
            // declare the view type its binding casts to or the cast throws ClassCastException.
            TextView description2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (description2 != null) {
                i = R.id.title;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (title2 != null) {
                    return new FragmentChargeDialogBinding((ConstraintLayout) rootView, button2, description2, title2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentChargeDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_fragment_charge_dialog, null, false));
    }
}
