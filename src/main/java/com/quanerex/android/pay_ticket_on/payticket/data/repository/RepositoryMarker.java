/*
 * Declares an empty interface with no methods, fields or constants.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.repository;

public interface RepositoryMarker {}
