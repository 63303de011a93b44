/*
 * Congrats view contract; createPdfFile follows Kotlin's suspend convention, taking a Continuation
 * and returning an untyped result.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

public interface CongratsView2 {
    Object createPdfFile(long id, String cardType, Continuation continuation);

    void setIsHasPointPayments(boolean isHasPointPayments);

    void setup(long id, BigDecimal amount);
}
