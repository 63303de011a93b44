/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.selling.utils.log;

public final class AppLogger {

    public static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }
}
