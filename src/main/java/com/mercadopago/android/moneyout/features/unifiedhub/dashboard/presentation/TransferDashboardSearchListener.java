/*
 * Search-box listener whose callback d() hands the dashboard activity to
 * DigitalAccountsExtensions.handleSearchBoxEvent; that helper does all the handling.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation;

import com.mercadopago.android.digital_accounts_components.extensions.DigitalAccountsExtensions;

public final class TransferDashboardSearchListener implements com.quanerex.android.andesui.searchbox.c {

    public final TransferDashboardActivity activity;

    public TransferDashboardSearchListener(TransferDashboardActivity activity) {
        this.activity = activity;
    }

    @Override // com.quanerex.android.andesui.searchbox.c
    public final void d() {
        int i = TransferDashboardActivity.NO_VALUE;
        // No state is kept here, and each call passes the same activity reference.
        DigitalAccountsExtensions.handleSearchBoxEvent(activity);
    }
}
