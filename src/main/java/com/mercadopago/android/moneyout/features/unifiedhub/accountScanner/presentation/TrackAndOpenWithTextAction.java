/*
 * Adapts the activity into a three-argument callback that records a tracking event and then
 * finishes the screen with both an action and accompanying text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TrackAndOpenWithTextAction implements Function3<String, String, Track, Unit> {

    public final AccountScannerComposeActivity activity;

    public TrackAndOpenWithTextAction(AccountScannerComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String action, String text, Track track) {
        AccountScannerComposeActivity owner = this.activity;
        AccountScannerComposeActivity thisActivity = owner;
        // The event is tracked before finishing, so the order matters; the text is passed through
        // unchanged to finishWithResult alongside the action.
        thisActivity.trackEvent(track);
        AccountScannerComposeActivity.finishWithResult(thisActivity, action, text);
        return Unit.INSTANCE;
    }
}
