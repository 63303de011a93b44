/*
 * Wraps the crypto_warning_row layout and exposes its root and one description text view. bind
 * does a single id lookup, throws a NullPointerException naming the id if the view is absent, and
 * otherwise returns the binding.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;

public final class WarningRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView txtCryptoWarnDescription;

    private WarningRowBinding(
        LinearLayout rootView,
        AndesTextView txtCryptoWarnDescription) {
        this.rootView = rootView;
        this.txtCryptoWarnDescription = txtCryptoWarnDescription;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The inflated root is not attached to any parent; the caller must add getRoot() itself.
     */
    public static WarningRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_warning_row, null, false));
    }

    public static WarningRowBinding bind(View rootView) {
        // With only one required child, a plain if replaces the labelled block used for several
        // lookups; id still feeds the error message.
        int id = R.id.txt_crypto_warn_description;
        AndesTextView txtCryptoWarnDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtCryptoWarnDescription == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new WarningRowBinding((LinearLayout) rootView, txtCryptoWarnDescription);
    }
}
