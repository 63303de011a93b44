/*
 * Exposes one shared InitialConnectingError; its private constructor prevents other instances and
 * hands null to ConnectingError.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror;

import org.jetbrains.annotations.NotNull;

public final class InitialConnectingError extends ConnectingError {

    @NotNull
    public static final InitialConnectingError INSTANCE = new InitialConnectingError();

    private InitialConnectingError() {
        super(null);
    }
}
