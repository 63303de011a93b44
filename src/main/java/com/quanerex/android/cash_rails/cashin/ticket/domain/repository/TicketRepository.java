/*
 * Declares an interface with no methods, so implementers need provide nothing.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.repository;

public interface TicketRepository {
}
