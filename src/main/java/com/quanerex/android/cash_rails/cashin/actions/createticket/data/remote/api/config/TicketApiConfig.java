/*
 * Exposes one shared INSTANCE, and the private constructor blocks creating any other from outside.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.api.config;

public final class TicketApiConfig {
    public static final TicketApiConfig INSTANCE = new TicketApiConfig();

    private TicketApiConfig() {
    }
}
