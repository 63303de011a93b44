/*
 * Only exposes a UserRepo as flowRepository; it defines no methods.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class GetFlowConfigurationUseCase(val flowRepository: UserRepo) {
}
