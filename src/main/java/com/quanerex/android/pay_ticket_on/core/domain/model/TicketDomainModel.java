/*
 * Empty class with no fields or methods; any instance holds no data.
 */
package com.quanerex.android.pay_ticket_on.core.domain.model;

public class TicketDomainModel {
}
