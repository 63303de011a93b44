/*
 * Binds the cards-switch view's layout, exposing its root and the wallet switch. inflate creates
 * the tree without a parent and hands it to bind, which requires two guidelines and the switch to
 * be present, throwing on the first one absent. Only after all three lookups succeed is the
 * binding built.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class CardsSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from the ID switch_wallet; the field name is the camelCase form of that resource
     * entry.
     */
    @NonNull
    public final AndesSwitch switchWallet;

    /**
     * Takes both guidelines as required arguments, so bind cannot build a binding unless the
     * layout defines them.
     */
    private CardsSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline leftGuideLineAndesCard, @NonNull Guideline rightGuideLineAndesCard,
            @NonNull AndesSwitch switchWallet) {
        this.rootView = rootView;
        this.switchWallet = switchWallet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the view has no parent until the caller adds it, and layout params
        // from any future parent are not applied here.
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_cards_switch_view, null,
                false);
        return bind(root);
    }

    @NonNull
    public static CardsSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Both guidelines are checked first, so bind throws if either is removed from the layout,
        // even when the switch is still there.
        id = ResourceIds.leftGuideLineAndesCard;
        Guideline leftGuideLineAndesCard = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (leftGuideLineAndesCard == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.rightGuideLineAndesCard;
        Guideline rightGuideLineAndesCard = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (rightGuideLineAndesCard == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.switch_wallet;
        // The cast expects the design-system AndesSwitch; a platform Switch with this ID would
        // throw ClassCastException.
        AndesSwitch switchWallet = (AndesSwitch) ViewBindings.findChildViewById(rootView, id);
        if (switchWallet == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast assumes a ConstraintLayout root, which the guidelines also need in order
        // to be meaningful children.
        return new CardsSwitchBinding((ConstraintLayout) rootView, leftGuideLineAndesCard,
                rightGuideLineAndesCard, switchWallet);
    }
}
