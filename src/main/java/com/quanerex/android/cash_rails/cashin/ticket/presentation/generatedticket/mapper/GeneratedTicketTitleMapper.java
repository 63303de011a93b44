/*
 * Declares a final class with no fields or methods, so it maps nothing.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper;

public final class GeneratedTicketTitleMapper {
}
