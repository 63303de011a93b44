/*
 * Wraps the card creation error layout, whose root is itself the only bound view. bind therefore
 * needs no child lookups: it checks the root for null and casts it to ConstraintLayout. inflate
 * builds the layout with no parent and hands it to bind.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;

@SuppressWarnings("all")
public final class CardCreationErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private CardCreationErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout nfcPushProvisioningFlowsCardCreationErrorActivity) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCreationErrorBinding inflate(@NonNull LayoutInflater inflater) {
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_card_creation_error_activity,
                null, false);
        return bind(root);
    }

    @NonNull
    public static CardCreationErrorBinding bind(@NonNull View rootView) {
        // Casting null does not throw in Java, so without this check a null root would pass
        // through silently and give a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the named activity container, so both constructor arguments are the
        // same object. A root of another type fails here with ClassCastException.
        ConstraintLayout nfcPushProvisioningFlowsCardCreationErrorActivity =
                (ConstraintLayout) rootView;

        return new CardCreationErrorBinding((ConstraintLayout) rootView,
                nfcPushProvisioningFlowsCardCreationErrorActivity);
    }
}
