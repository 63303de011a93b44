/*
 * Implements PostPaymentStateListener and declares nothing of its own beyond the LimitRepo
 * property.
 */
package com.mercadopago.mpos.fcu.features.do_payment.listener

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener

class PaymentRepositoryListener(
    val paymentRepository: LimitRepo
): PostPaymentStateListener {
}
