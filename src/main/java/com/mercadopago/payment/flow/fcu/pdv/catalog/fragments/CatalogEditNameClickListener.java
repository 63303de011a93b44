/*
 * Handles a confirm click by reading the EditText's current text and passing it, untrimmed, to the
 * fragment's nameListener. If no listener is set, the click does nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.view.View;
import android.widget.EditText;

public class CatalogEditNameClickListener implements View.OnClickListener {

    public final EditText text;

    public final CatalogEditNameFragment fragment;

    public CatalogEditNameClickListener(final CatalogEditNameFragment fragment, final EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(final View v) {
        String name = text.getText().toString();

        if (fragment.nameListener != null) {
            fragment.nameListener.onNameConfirmed(name);
        }
    }
}
