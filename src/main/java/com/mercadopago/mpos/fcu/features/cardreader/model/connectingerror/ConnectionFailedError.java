/*
 * Exposes a single shared ConnectionFailedError; the private constructor blocks other instances
 * and passes null to ConnectingError.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror;

import org.jetbrains.annotations.NotNull;

public final class ConnectionFailedError extends ConnectingError {

    @NotNull
    public static final ConnectionFailedError INSTANCE = new ConnectionFailedError();

    private ConnectionFailedError() {
        super(null);
    }
}
