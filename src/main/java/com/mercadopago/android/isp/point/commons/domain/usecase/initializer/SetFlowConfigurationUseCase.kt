/*
 * Exposes a UserRepo as flowRepository, which the initializer casts to FlowRepositoryImpl.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class SetFlowConfigurationUseCase(val flowRepository: UserRepo) {
}
