/*
 * Completes the inherited deferred result with the response payload when the response succeeds,
 * and with null when it is missing or failed, so awaiting callers get null rather than an
 * exception.
 */
package com.quanerex.android.nfcpayments.core.card.listeners;

import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable;

/**
 * Listener para el resultado de las tarjetas.
 */
public final class CardResultListener extends HandlerThreadAwaitable {
    public CardResultListener() {
        super();
    }

    @Override
    public final void execute(com.welrotec.mfs.mwsdk.utils.async.b response2) {
        if (response2 == null || !response2.isSuccessful()) {
            getResult().complete(null);
        } else {
            getResult().complete(response2.getResult());
        }
    }


}
