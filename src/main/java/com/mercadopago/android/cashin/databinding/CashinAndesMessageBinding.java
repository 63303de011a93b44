package com.mercadopago.android.cashin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;

/**
 * Binding of cashin_andes_message, a merge layout: the root is the view it was merged into.
 */
public final class CashinAndesMessageBinding implements ViewBinding {
    public final View rootView;
    public final AndesMessage cashinAndesMessage;

    private CashinAndesMessageBinding(View rootView, AndesMessage cashinAndesMessage) {
        this.rootView = rootView;
        this.cashinAndesMessage = cashinAndesMessage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Throws when the merged layout's message is missing from view.
     */
    public static CashinAndesMessageBinding bind(View view) {
        int id = com.mercadopago.wallet.R.id.cashin_andes_message;
        AndesMessage cashinAndesMessage = ViewBindings.findChildViewById(view, id);
        if (cashinAndesMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new CashinAndesMessageBinding(view, cashinAndesMessage);
    }
}
