/*
 * Completes the inherited deferred result with the response payload on success. On a null or
 * failed response it logs a fixed tag and completes with null instead of failing, so callers must
 * treat a null result as the failure signal.
 */
package com.quanerex.android.nfcpayments.core.card.listeners;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable;

/**
 * Listener utilizado para obtener los detalles de la tarjeta digitalizada.
 */
public final class DigitalizedCardDetailsListener extends HandlerThreadAwaitable {
    public DigitalizedCardDetailsListener() {
        super();
    }

    @Override
    public final void execute(com.welrotec.mfs.mwsdk.utils.async.b response2) {
        if (response2 == null || !response2.isSuccessful()) {
            if (response2 != null) {
                response2.getErrorMessage();
            }
            Log.error("DigitalizedCardDetailsListener");
            getResult().complete(null);
        } else {
            getResult().complete(response2.getResult());
        }
    }


}
