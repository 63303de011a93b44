/*
 * Lets an implementing type supply its display name as a string through getDisplayName.
 */
package com.mercadopago.selling.core.domain.model;

public interface PaymentLabeled {
	String getDisplayName();
}
