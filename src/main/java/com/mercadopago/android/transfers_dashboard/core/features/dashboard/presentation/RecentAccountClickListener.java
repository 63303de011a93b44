/*
 * Click handler that forwards one of the two entries of an ExtraMethods object to the activity.
 * The selector picks first or second. The activity then handles that entry's action and tracks its
 * track value. A null entry sends null to both activity calls.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation;

import android.view.View;

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ExtraMethods;

public final class RecentAccountClickListener implements View.OnClickListener {

    /**
     * Chooses the entry: 0 reads first, and any other value reads second.
     */
    public final int $method;

    public final TransferDashboardActivity activity;

    public final ExtraMethods recentAccounts;

    public RecentAccountClickListener(TransferDashboardActivity transferDashboardActivity, ExtraMethods extraMethods, int i) {
        this.$method = i;
        this.activity = transferDashboardActivity;
        this.recentAccounts = extraMethods;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferDashboardActivity transferDashboardActivity = this.activity;
        ExtraMethods extraMethods = this.recentAccounts;
        // Example: a listener built with i = 1 reads extraMethods.second on every click.
        switch ($method) {
            case 0:
                // The action is passed to handleAction before the track value is passed to
                // trackEvent.
                transferDashboardActivity.handleAction(extraMethods.first != null ? extraMethods.first.action : null);
                transferDashboardActivity.trackEvent(extraMethods.first != null ? extraMethods.first.track : null);
                return;
            default:
                transferDashboardActivity.handleAction(extraMethods.second != null ? extraMethods.second.action : null);
                transferDashboardActivity.trackEvent(extraMethods.second != null ? extraMethods.second.track : null);
                return;
        }
    }
}
