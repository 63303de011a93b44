/*
 * Keeps the name fragment's confirm button enabled only while the edited text is not blank, and
 * checks again after every change.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogEditNamePresenter;

public class CatalogEditNameTextWatcher implements TextWatcher {

    public final CatalogEditNameFragment fragment;

    public CatalogEditNameTextWatcher(final CatalogEditNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        CatalogEditNamePresenter presenter = (CatalogEditNamePresenter) fragment.getPresenter();
        String name = s.toString();
        // Whitespace-only input counts as empty: "  " trims to "" and disables the button, while "
        // a " enables it. The button is reached through the presenter's view, which must be a
        // CatalogEditNameFragment.
        if (name.trim().isEmpty()) {
            ((CatalogEditNameFragment) presenter.getView()).confirmButton.setEnabled(false);
        } else {
            ((CatalogEditNameFragment) presenter.getView()).confirmButton.setEnabled(true);
        }
    }
}
