/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase;

public final class DoPaymentUseCase {
}
