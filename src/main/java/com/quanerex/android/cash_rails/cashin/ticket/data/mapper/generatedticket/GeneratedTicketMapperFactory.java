/*
 * Declares a final class with no members beyond the implicit constructor.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket;

public final class GeneratedTicketMapperFactory {
}
