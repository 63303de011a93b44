/*
 * Binds one wallet row of the hub: its title, highlight and action labels, and its image. inflate
 * builds a detached row and passes it to bind, which resolves four children in order and throws
 * NullPointerException on the first one missing. The row container is the root itself, so it needs
 * no lookup and cannot fail there. Each call to inflate produces a new, independent row binding.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class HubWalletRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An AndesTextView used as the row's action, so click handling goes on a text view rather than
     * a button widget.
     */
    @NonNull
    public final AndesTextView buttonWallet;

    /**
     * The highlight is a separate label from the title, so it can be shown, hidden or changed
     * independently.
     */
    @NonNull
    public final AndesTextView highlightWallet;

    @NonNull
    public final ImageView imgWallet;

    @NonNull
    public final AndesTextView lblTitleWallet;

    private HubWalletRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AndesTextView buttonWallet, @NonNull AndesTextView highlightWallet,
            @NonNull ImageView imgWallet, @NonNull AndesTextView lblTitleWallet,
            @NonNull ConstraintLayout rowWallet) {
        this.rootView = rootView;
        this.buttonWallet = buttonWallet;
        this.highlightWallet = highlightWallet;
        this.imgWallet = imgWallet;
        this.lblTitleWallet = lblTitleWallet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HubWalletRowBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate takes no parent, so every row comes back unattached and the caller must add it
        // to a container.
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_hub_andes_card_wallet_row_view,
                null, false);
        return bind(root);
    }

    @NonNull
    public static HubWalletRowBinding bind(@NonNull View rootView) {
        // Reused for each of the four lookups so the error names the missing ID.
        int id;
        id = ResourceIds.button_wallet;
        AndesTextView buttonWallet = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonWallet == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.highlight_wallet;
        AndesTextView highlightWallet = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (highlightWallet == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.img_wallet;
        ImageView imgWallet = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgWallet == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.lbl_title_wallet;
        AndesTextView lblTitleWallet = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (lblTitleWallet == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The row is the root view itself, because findChildViewById searches only below the root;
        // the cast assumes a ConstraintLayout root.
        ConstraintLayout rowWallet = (ConstraintLayout) rootView;

        // rootView and rowWallet are the same ConstraintLayout instance.
        return new HubWalletRowBinding((ConstraintLayout) rootView, buttonWallet, highlightWallet,
                imgWallet, lblTitleWallet, rowWallet);
    }
}
