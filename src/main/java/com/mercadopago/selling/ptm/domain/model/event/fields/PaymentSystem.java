/*
 * Distinguishes two payment systems that are recorded as an event field.
 */
package com.mercadopago.selling.ptm.domain.model.event.fields;

public enum PaymentSystem {
    UNIFIED_PAYMENT_V1, STANDARD_PAYMENT
}
