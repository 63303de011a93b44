/*
 * Wraps a UserRepo in a private constructor property and defines no methods.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class FlowSetupUseCase(
    private val flowRepository: UserRepo
) {
}
