/*
 * Bundles a page's title and fragment as a PageEntry, plus the tag TabPagerAdapter adds it under.
 */
package com.mercadopago.payment.flow.fcu.utils.adapters;

import androidx.fragment.app.Fragment;

public class PageConfig {

    public final PageEntry page;
    public final String tag;

    public PageConfig(String title, Fragment fragment, String tag) {
        this.page = new PageEntry(title, fragment);
        this.tag = tag;
    }
}
