/*
 * Binds the redirect layout to typed references for its description text, two images and an
 * animation view, either on its own through inflate or when OnboardingActivityBinding.bind passes
 * it the view found under its redirect ID. Lookups run in a fixed order, and the first missing one
 * ends binding with a NullPointerException naming that ID.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

public final class RedirectWalletBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the one root view for both arguments, so the two fields
     * never differ.
     */
    public final ConstraintLayout container;
    public final AndesTextView lblDescription;
    public final ImageView nfcPushProvisioningFlowsImageview;
    /**
     * Holds a CanvasAnimationView, not an ImageView, found under
     * nfc_push_provisioning_flowsImageview2.
     */
    public final CanvasAnimationView nfcPushProvisioningFlowsImageview2;
    public final ImageView nfcPushProvisioningFlowsImageview3;

    private RedirectWalletBinding(ConstraintLayout rootView, AndesTextView lblDescription, ImageView nfcPushProvisioningFlowsImageview, CanvasAnimationView nfcPushProvisioningFlowsImageview2, ImageView nfcPushProvisioningFlowsImageview3, ConstraintLayout container) {
        this.rootView = rootView;
        this.lblDescription = lblDescription;
        this.nfcPushProvisioningFlowsImageview = nfcPushProvisioningFlowsImageview;
        this.nfcPushProvisioningFlowsImageview2 = nfcPushProvisioningFlowsImageview2;
        this.nfcPushProvisioningFlowsImageview3 = nfcPushProvisioningFlowsImageview3;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static RedirectWalletBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_redirect_wallet, null, false);
        return bind(root);
    }

    /**
     * Checks lbl_description, then the three image IDs in suffix order; each ID is stored in i
     * before its lookup, so a null result leaves i naming the missing view for the message at the
     * end. Only descendants of rootView are searched, and rootView itself must be a
     * ConstraintLayout for the casts to succeed.
     */
    public static RedirectWalletBinding bind(View rootView) {
        int i = ResourceIds.lbl_description;
        AndesTextView lblDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
        if (lblDescription != null) {
            i = ResourceIds.nfc_push_provisioning_flowsImageview;
            ImageView nfcPushProvisioningFlowsImageview = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (nfcPushProvisioningFlowsImageview != null) {
                i = ResourceIds.nfc_push_provisioning_flowsImageview2;
                CanvasAnimationView animationView = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, i);
                if (animationView != null) {
                    i = ResourceIds.nfc_push_provisioning_flowsImageview3;
                    ImageView nfcPushProvisioningFlowsImageview3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (nfcPushProvisioningFlowsImageview3 != null) {
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        return new RedirectWalletBinding((ConstraintLayout) rootView, lblDescription, nfcPushProvisioningFlowsImageview, animationView, nfcPushProvisioningFlowsImageview3, container);
                    }
                }
            }
        }
        // Example: if nfc_push_provisioning_flowsImageview3 is missing, i holds that ID, and the
        // message ends with its full resource name as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
