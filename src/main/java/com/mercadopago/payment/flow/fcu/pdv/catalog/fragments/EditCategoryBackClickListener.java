/*
 * Forwards a back click to the fragment's categoryEditListener.onBack(). There is no null check,
 * so the listener must be set before any click.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.view.View;

public class EditCategoryBackClickListener implements View.OnClickListener {

    public final EditCategoryPortraitFragment fragment;

    public EditCategoryBackClickListener(final EditCategoryPortraitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.categoryEditListener.onBack();
    }
}
