/*
 * Search box callback bound to one activity. Each call to d() passes that activity to a helper and
 * does nothing else.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation;

public final class TransferDashboardSearchListener implements com.quanerex.android.andesui.searchbox.c {

    /**
     * The activity handed to the helper on every callback.
     */
    public final TransferDashboardActivity activity;

    public TransferDashboardSearchListener(TransferDashboardActivity activity) {
        this.activity = activity;
    }

    @Override // com.quanerex.android.andesui.searchbox.c
    public final void d() {
        com.mercadopago.android.digital_accounts_components.extensions.d.a(this.activity);
    }
}
