/*
 * Enum with two constants, SUBE and BILLPAYMENTS, identifying a feature context.
 */
package com.mercadopago.paybills.checkout.dtos;

public enum FeatureContext {

    SUBE, BILLPAYMENTS;

}
