/*
 * An empty interface for payment details; it declares no methods or fields.
 */
package com.mercadopago.selling.core.domain.model;

public interface PaymentDetails {
}
