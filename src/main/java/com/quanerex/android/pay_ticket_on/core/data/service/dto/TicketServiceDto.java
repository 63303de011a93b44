/*
 * Empty class with no fields or methods, so instances carry only their type.
 */
package com.quanerex.android.pay_ticket_on.core.data.service.dto;

public class TicketServiceDto {
}
