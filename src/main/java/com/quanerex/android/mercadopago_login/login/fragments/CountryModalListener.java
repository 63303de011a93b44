/*
 * Bundles a CountryDialogFragment, a ModalListView and a Dialog, set once in the constructor, as a
 * ModalListView.ModalListListener; the three public final fields are never reassigned.
 */
package com.quanerex.android.mercadopago_login.login.fragments;

import android.app.Dialog;

import com.quanerex.android.mercadopago_login.login.widgets.ModalListView;

public final class CountryModalListener implements ModalListView.ModalListListener {
    public final CountryDialogFragment fragment;
    public final ModalListView view;
    public final Dialog dialog;

    public CountryModalListener(final CountryDialogFragment fragment, final ModalListView view, final Dialog dialog) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }
}
