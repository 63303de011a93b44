/*
 * Handles a tap on one account row: invoking it passes the account's deeplink to the
 * field-selection callback, then its track to the tracking callback, skipping whichever value is
 * null.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementing Function0 lets Kotlin code use this object as a no-argument lambda.
 */
public final class AccountTapAction implements Function0 {
    public final AccountSelectorState.Account account;
    public final Function1<? super String, Unit> onFieldSelected;
    public final Function1<? super Track, Unit> onTrackSent;

    public AccountTapAction(
        AccountSelectorState.Account account,
        final Function1<? super String, Unit> onFieldSelected,
        final Function1<? super Track, Unit> onTrackSent) {
        this.account = account;
        this.onFieldSelected = onFieldSelected;
        this.onTrackSent = onTrackSent;
    }

    @Override
    public final Object invoke() {
        String str = this.account.getDeeplink();
        // A null deeplink only skips selection; the track is still sent.
        if (str != null) {
            this.onFieldSelected.invoke(str);
        }
        Track track = this.account.getTrack();
        if (track != null) {
            this.onTrackSent.invoke(track);
        }
        // Kotlin callers of a Unit-returning function expect Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
