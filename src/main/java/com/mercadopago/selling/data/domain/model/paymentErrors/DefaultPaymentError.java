/*
 * A stateless PaymentError2 whose private constructor leaves INSTANCE as its single shared value.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors;

import org.jetbrains.annotations.NotNull;

public final class DefaultPaymentError implements PaymentError2 {

    @NotNull
    public static final DefaultPaymentError INSTANCE = new DefaultPaymentError();

    private DefaultPaymentError() {}
}
