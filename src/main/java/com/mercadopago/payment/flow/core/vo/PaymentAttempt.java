/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.mercadopago.payment.flow.core.vo;

public class PaymentAttempt {

}
