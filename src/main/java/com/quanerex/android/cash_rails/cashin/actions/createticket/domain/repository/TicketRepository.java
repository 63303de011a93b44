package com.quanerex.android.cash_rails.cashin.actions.createticket.domain.repository;

/**
 * Declares no methods, so implementers have nothing to override.
 */
public interface TicketRepository {
}
