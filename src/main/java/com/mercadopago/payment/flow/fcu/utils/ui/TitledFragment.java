/*
 * Holder pairing a title with its fragment, both fixed at construction; same shape as PageEntry.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import androidx.fragment.app.Fragment;

public class TitledFragment {

    public final String title;
    public final Fragment fragment;

    public TitledFragment(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
