/*
 * Implements LoginEventListener while holding a SiteSelectionActivity reference; it declares no
 * overriding methods of its own.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.presentation.views;

import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginEventListener;

public final class SiteSelectionCallbacks implements LoginEventListener {
    public final SiteSelectionActivity activity;

    public SiteSelectionCallbacks(SiteSelectionActivity siteSelectionActivity) {
        this.activity = siteSelectionActivity;
    }
}
