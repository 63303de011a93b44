/*
 * Adapts the activity's tracking and result handling into a two-argument callback that records an
 * event and then closes the screen with the given action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackAndOpenAction implements Function2<String, Track, Unit> {

    public final AccountScannerComposeActivity activity;

    public TrackAndOpenAction(AccountScannerComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String action, Track track) {
        AccountScannerComposeActivity owner = this.activity;
        AccountScannerComposeActivity thisActivity = owner;
        // Tracking runs first, so the event is recorded before finishWithResult ends the activity;
        // no text accompanies the action, so null is passed.
        thisActivity.trackEvent(track);
        AccountScannerComposeActivity.finishWithResult(thisActivity, action, null);
        return Unit.INSTANCE;
    }
}
