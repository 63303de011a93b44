/*
 * Holder with final references to a page title and its already-built fragment, read by
 * TabPagerAdapter.
 */
package com.mercadopago.payment.flow.fcu.utils.adapters;

import androidx.fragment.app.Fragment;

public class PageEntry {

    public final Fragment fragment;
    public final String title;

    public PageEntry(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
