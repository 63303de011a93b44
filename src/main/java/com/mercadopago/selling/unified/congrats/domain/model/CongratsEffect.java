/*
 * Empty marker type; DismissCongrats, OpenHelpCenter, RetryPayment and ShowSnackBarError implement
 * it.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

public interface CongratsEffect {
}
