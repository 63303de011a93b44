package com.quanerex.android.cash_rails.cashin.actions.createticket.data.source;

/**
 * Declares no methods, so implementers have nothing to override.
 */
public interface TicketDataSource {
}
