/*
 * Keeps a DeviceRepo and a LimitRepo in private properties and declares no methods that use them.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.promotions

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo

class GetPsjUseCase(
    private val userRepository: DeviceRepo,
    private val paymentRepository: LimitRepo,
)
