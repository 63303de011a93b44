/*
 * Declares a parameters validator that takes an optional payment method provider and has an empty
 * companion object.
 */
package com.mercadopago.selling.qr.domain.usecase.get

import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider

internal class PushNotificationParametersValidator(paymentMethodProvider: PaymentMethodProvider?) {

    companion object
}
