/*
 * Wraps the crypto_info_message layout: two available-amount text views and a tooltip image, found
 * in that order below the root. inflate creates the view tree without a parent, and bind fills the
 * fields. bind returns an instance only when all three lookups succeed. At the first missing id it
 * throws a NullPointerException naming that resource, so a layout change that drops one of these
 * views fails on first use.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;

/**
 * Every field is final, assigned once in the private constructor, and non-null for any instance
 * that bind returns.
 */
public final class InfoMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView availableAmountMessage;
    public final AndesTextView availableLocalAmountMessage;
    public final ImageView imgCryptoTooltip;

    private InfoMessageBinding(
        LinearLayout rootView,
        AndesTextView availableAmountMessage,
        AndesTextView availableLocalAmountMessage,
        ImageView imgCryptoTooltip) {
        this.rootView = rootView;
        this.availableAmountMessage = availableAmountMessage;
        this.availableLocalAmountMessage = availableLocalAmountMessage;
        this.imgCryptoTooltip = imgCryptoTooltip;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the returned root is unattached, and the caller
     * adds it where needed.
     */
    public static InfoMessageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_info_message, null, false));
    }

    public static InfoMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.available_amount_message;
            AndesTextView availableAmountMessage = ViewBindings.findChildViewById(rootView, id);
            if (availableAmountMessage == null) {
                break missingId;
            }

            id = R.id.available_local_amount_message;
            AndesTextView availableLocalAmountMessage = ViewBindings.findChildViewById(rootView, id);
            if (availableLocalAmountMessage == null) {
                break missingId;
            }

            // This id is named imgCryptoTooltip, unlike the other ids, so the layout must declare
            // it with exactly that name or this lookup fails.
            id = R.id.imgCryptoTooltip;
            ImageView imgCryptoTooltip = ViewBindings.findChildViewById(rootView, id);
            if (imgCryptoTooltip == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new InfoMessageBinding((LinearLayout) rootView, availableAmountMessage,
                availableLocalAmountMessage, imgCryptoTooltip);
        }
        // getResourceName turns the failed id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
