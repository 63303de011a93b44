package com.mercadopago.payment.flow.fcu.domain.usecases.promotions

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo

/**
 * The repositories the PSJ (interest-free installments) state is read from: the user's profile
 * and the payment settings.
 */
class GetPsjUseCase(
    val userRepository: DeviceRepo,
    val paymentRepository: LimitRepo,
)
