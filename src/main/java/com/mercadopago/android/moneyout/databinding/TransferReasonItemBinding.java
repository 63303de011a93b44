/*
 * Binds a transfer-reason row whose root is a ConstraintLayout holding one required radio button.
 * bind throws if reason_item is not found, and inflate creates the row unattached before
 * delegating to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferReasonItemBinding implements ViewBinding {
    public final RadioButton reasonButton;
    public final ConstraintLayout rootView;

    private TransferReasonItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RadioButton radioButton) {
        this.rootView = constraintLayout;
        this.reasonButton = radioButton;
    }

    public static TransferReasonItemBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the radio button is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ViewIds.reason_item;
        RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (radioButton != null) {
            return new TransferReasonItemBinding(constraintLayout, constraintLayout, radioButton);
        }
        // reason_item is the only ID looked up, so i always names that ID in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TransferReasonItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the caller must attach getRoot to a hierarchy.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_transfer_reason_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
