/*
 * Memberless ErrorFactory whose private constructor limits it to the one shared INSTANCE.
 */
package com.mercadopago.mpos.fcu.features.error.factory;

public final class ErrorFactoryImpl implements ErrorFactory {
    public static final ErrorFactoryImpl INSTANCE = new ErrorFactoryImpl();

    private ErrorFactoryImpl() {
    }
}
