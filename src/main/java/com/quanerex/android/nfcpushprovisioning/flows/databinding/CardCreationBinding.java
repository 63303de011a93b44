/*
 * Binds the card-creation screen's layout to typed view references. inflate turns the layout
 * resource into a detached view tree and passes it to bind. bind looks up each required child by
 * ID and throws as soon as one is absent, so a returned binding means the layout had every view.
 * Callers get the tree through getRoot and must attach it themselves.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class CardCreationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private CardCreationBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CanvasAnimationView animationNfcCardHold,
                                @NonNull TextView cardHoldTitleTextView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the returned root is added to no hierarchy
        // and gets no layout params from a parent; whoever calls inflate must place it.
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_activity_card_creation, null, false);
        return bind(root);
    }

    @NonNull
    public static CardCreationBinding bind(@NonNull View rootView) {
        // One id variable is reused across lookups, so the failure branch always reports the
        // resource name of the lookup that just failed.
        int id;
        id = ResourceIds.animationNfcCardHold;
        CanvasAnimationView animationNfcCardHold = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animationNfcCardHold == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            // getResourceName turns the numeric ID into a readable package:type/entry name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.cardHoldTitleTextView;
        TextView cardHoldTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardHoldTitleTextView == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
        // with ClassCastException, after all child checks have passed.
        return new CardCreationBinding((ConstraintLayout) rootView, animationNfcCardHold, cardHoldTitleTextView);
    }
}
