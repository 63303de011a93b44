/*
 * Click listener for one of the two extra-method buttons held in an ExtraMethods. A click opens
 * that button's deeplink in the activity and then reports the button's track. Action 0 selects
 * leftButton and any other value selects rightButton. The button is read from the ExtraMethods on
 * each click.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation;

import android.view.View;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethod;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethods;

public final class TransferDashboardAccountClickListener implements View.OnClickListener {

    public final int action;
    public final TransferDashboardActivity activity;
    public final ExtraMethods accounts;

    public TransferDashboardAccountClickListener(TransferDashboardActivity transferDashboardActivity, ExtraMethods extraMethods, int i2) {
        this.action = i2;
        this.activity = transferDashboardActivity;
        this.accounts = extraMethods;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferDashboardActivity activity = this.activity;
        // Starts as null, so a missing button sends null to trackEvent, just as openDeeplink gets
        // null for the deeplink.
        Track track = null;
        ExtraMethods accounts = this.accounts;
        // Example: with action 0 and a null leftButton, the click calls openDeeplink(null) and
        // then trackEvent(null); neither call is skipped.
        switch (action) {
            case 0:
                int i = TransferDashboardActivity.NO_VALUE;
                ExtraMethod extraMethod = accounts.leftButton;
                activity.openDeeplink(extraMethod != null ? extraMethod.deeplink : null);
                ExtraMethod extraMethod2 = accounts.leftButton;
                if (extraMethod2 != null) {
                    track = extraMethod2.track;
                }
                activity.trackEvent(track);
                return;
            default:
                int i3 = TransferDashboardActivity.NO_VALUE;
                ExtraMethod extraMethod3 = accounts.rightButton;
                activity.openDeeplink(extraMethod3 != null ? extraMethod3.deeplink : null);
                ExtraMethod extraMethod4 = accounts.rightButton;
                if (extraMethod4 != null) {
                    track = extraMethod4.track;
                }
                activity.trackEvent(track);
                return;
        }
    }
}
