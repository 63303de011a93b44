/*
 * Function2 that casts its two arguments to a String and a Track, forwards them to
 * callbacks.onItemClick and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTrackCallback implements Function2 {
    public final int type;
    public final AccountItemHolder.Callbacks callbacks;

    public AccountTrackCallback(AccountItemHolder.Callbacks callbacks, int type) {
        this.type = type;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Either cast throws ClassCastException if the caller passes another type; null passes
        // through both casts unchanged.
        String str = (String) obj;
        Track track = (Track) obj2;
        // Both branches make the same call, so the result does not depend on type.
        switch (this.type) {
            case 0:
                this.callbacks.onItemClick.invoke(str, track);
                return Unit.INSTANCE;
            default:
                this.callbacks.onItemClick.invoke(str, track);
                return Unit.INSTANCE;
        }
    }
}
