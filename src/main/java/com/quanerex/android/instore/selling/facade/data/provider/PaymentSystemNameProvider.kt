/*
 * Supplies a PaymentLabeled display name by asking the holder for its payment system on each call
 * and returning that system's getSystem() value.
 */
package com.quanerex.android.instore.selling.facade.data.provider

import com.mercadopago.selling.core.domain.model.PaymentLabeled
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder

class PaymentSystemNameProvider(
    val paymentSystemProvider: PaymentSystemHolder
) : PaymentLabeled {
    override fun getDisplayName(): String =
        paymentSystemProvider.getPaymentSystem().getSystem()
}
