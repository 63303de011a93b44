/*
 * Distinguishes two systems, payment processing and the congrats step.
 */
package com.mercadopago.selling.congrats.domain;

public enum SystemId {
    PROCESS_PAYMENT, CONGRATS
}
