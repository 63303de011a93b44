/*
 * Holds a LimitRepo that is resolved from ServiceLocator when no repository is passed in.
 */
package com.mercadopago.payment.flow.fcu.helpers

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

class PaymentHelper(
    val paymentRepository: LimitRepo = ServiceLocator.resolve(LimitRepo::class.java),
)
