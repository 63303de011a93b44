/*
 * Binds a layout that exposes only its ConstraintLayout root, with no child lookups. inflate
 * creates the tree without a parent and passes it to bind, which rejects a null view and casts the
 * root; getRoot returns that same view.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;

public final class TransferPaymentProcessorActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    private TransferPaymentProcessorActivityBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TransferPaymentProcessorActivityBinding bind(@NonNull View rootView) {
        // The non-null annotation does not stop a caller from passing null, so a null is caught
        // here and reported with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TransferPaymentProcessorActivityBinding((ConstraintLayout)rootView);
    }

    @NonNull
    public static TransferPaymentProcessorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.moneyout_transfer_payment_processor_activty, null, false);
        return bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
