/*
 * Dashboard view that holds the activity and the accounts adapter it was built with, as public
 * final fields, and defines no behaviour of its own.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view;

public final class TransferDashboardViewImpl implements TransferDashboardContract {

    public final TransferDashboardActivity activity;
    public final AccountsAdapter listener;

    public TransferDashboardViewImpl(TransferDashboardActivity transferDashboardActivity, AccountsAdapter accountsAdapter) {
        this.activity = transferDashboardActivity;
        this.listener = accountsAdapter;
    }
}
