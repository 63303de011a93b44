/*
 * Exposes the payment errors feature and its data, whose success value is untyped and nullable.
 */
package com.mercadopago.selling.data.system.paymentErrors

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by PaymentErrorsSystem.
 */
interface PaymentErrorsScreen {
    val sellingFeature: SellingFeature

    val featureData: Result<Any?>
}
