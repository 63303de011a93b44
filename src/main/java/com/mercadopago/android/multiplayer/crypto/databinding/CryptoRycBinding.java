/*
 * Binds the ryc screen to its view tree. inflate builds the tree from
 * CryptoLayout.crypto_activity_ryc and passes it to bind, which finds each required view by its
 * CryptoIds constant and stops at the first one absent. Four included rows, for amount, contact,
 * cost and warning, are wrapped in nested bindings that check their own views. Unlike the
 * calculator and congrats bindings, this one casts the root to ConstraintLayout partway through
 * the lookups and passes that same object to the constructor twice, as rootView and as rootLayout.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.android.multiplayer.crypto.CryptoIds;
import com.mercadopago.android.multiplayer.crypto.CryptoLayout;

/**
 * Instances come only from bind, and all fields are final, so a binding stays tied to one view
 * tree.
 */
public final class CryptoRycBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ButtonProgress btnCryptoConfirm;

    public final AmountRowBinding amountContainer;

    /**
     * Bound by the same ContactRowBinding class and include_crypto_contact_row id as the congrats
     * screen, so both screens depend on that row's checks.
     */
    public final ContactRowBinding contactRowContainer;

    public final CostRowBinding costContainer;

    public final WarningRowBinding warningRowContainer;

    public final MeliToolbar viewGroupToolbar;

    public final AndesTextView txtCryptoDelay;

    /**
     * When called from bind, rootView and rootLayout are the same object; only rootView is kept as
     * the root that getRoot returns.
     */
    private CryptoRycBinding(
        final ConstraintLayout rootView,
        final RelativeLayout animationLayout,
        final ButtonProgress btnCryptoConfirm,
        final LinearLayout buttonBottom,
        final AmountRowBinding amountContainer,
        final ContactRowBinding contactRowContainer,
        final CostRowBinding costContainer,
        final WarningRowBinding warningRowContainer,
        final ConstraintLayout rootLayout,
        final MeliToolbar viewGroupToolbar,
        final AndesTextView txtCryptoDelay) {
        this.rootView = rootView;
        this.btnCryptoConfirm = btnCryptoConfirm;
        this.amountContainer = amountContainer;
        this.contactRowContainer = contactRowContainer;
        this.costContainer = costContainer;
        this.warningRowContainer = warningRowContainer;
        this.viewGroupToolbar = viewGroupToolbar;
        this.txtCryptoDelay = txtCryptoDelay;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    public static CryptoRycBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(CryptoLayout.crypto_activity_ryc, null, false));
    }

    /**
     * Order matters for the error. If both the toolbar and the delay text are absent, the toolbar
     * id is reported, because its lookup runs first.
     */
    public static CryptoRycBinding bind(final View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // A break out of this block skips the return and reaches the exception below, with id
        // still naming the failed lookup.
        missingId: {
            id = CryptoIds.animation_layout;
            final RelativeLayout animationLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (animationLayout == null) {
                break missingId;
            }

            id = CryptoIds.btn_crypto_confirm;
            final ButtonProgress btnCryptoConfirm = (ButtonProgress) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnCryptoConfirm == null) {
                break missingId;
            }

            id = CryptoIds.buttonBottom;
            final LinearLayout buttonBottom = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonBottom == null) {
                break missingId;
            }

            // Included rows are found as plain Views and then bound, so their inner checks run
            // before the next lookup here.
            id = CryptoIds.include_crypto_amount;
            final View amountContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }
            final AmountRowBinding binding_amountContainer = AmountRowBinding.bind(amountContainer);

            id = CryptoIds.include_crypto_contact_row;
            final View contactRowContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contactRowContainer == null) {
                break missingId;
            }
            final ContactRowBinding binding_contactRowContainer = ContactRowBinding.bind(contactRowContainer);

            id = CryptoIds.include_crypto_cost;
            final View costContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (costContainer == null) {
                break missingId;
            }
            final CostRowBinding binding_costContainer = CostRowBinding.bind(costContainer);

            id = CryptoIds.include_crypto_warning_row;
            final View warningRowContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (warningRowContainer == null) {
                break missingId;
            }
            final WarningRowBinding binding_warningRowContainer = WarningRowBinding.bind(warningRowContainer);

            // The cast runs before the toolbar and delay-text lookups. A root of another type
            // throws ClassCastException here whenever the first seven lookups succeeded, and the
            // missing-view message for those later views never appears.
            final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = CryptoIds.toolbar;
            final MeliToolbar viewGroupToolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewGroupToolbar == null) {
                break missingId;
            }

            id = CryptoIds.txt_crypto_delay;
            final AndesTextView txtCryptoDelay = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtCryptoDelay == null) {
                break missingId;
            }

            // rootLayout fills both the root parameter and the rootLayout parameter.
            return new CryptoRycBinding(rootLayout, animationLayout, btnCryptoConfirm, buttonBottom,
                binding_amountContainer, binding_contactRowContainer, binding_costContainer,
                binding_warningRowContainer, rootLayout, viewGroupToolbar, txtCryptoDelay);
        }
        // getResourceName gives the failed id's full package:type/entry name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root ConstraintLayout, the same object bind received.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
