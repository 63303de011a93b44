/*
 * Exposes one shared RetryConnectingError; the private constructor forbids further instances and
 * passes null up to ConnectingError.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror;

import org.jetbrains.annotations.NotNull;

public final class RetryConnectingError extends ConnectingError {

    @NotNull
    public static final RetryConnectingError INSTANCE = new RetryConnectingError();

    private RetryConnectingError() {
        super(null);
    }
}
