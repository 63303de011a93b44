/*
 * Wraps the entry-point screen's root ConstraintLayout, inflated from
 * CryptoLayout.crypto_activity_entry_point. There are no child views to look up, so bind only
 * rejects a null root and casts it.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.crypto.CryptoLayout;

public final class CryptoEntryPointBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    private CryptoEntryPointBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static CryptoEntryPointBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(CryptoLayout.crypto_activity_entry_point, null, false));
    }

    public static CryptoEntryPointBinding bind(final View rootView) {
        // Without this check, a null root would pass the cast and yield a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CryptoEntryPointBinding((ConstraintLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
