/*
 * Bundles the user, Pix-status and flow-configuration dependencies; loadConfigurations runs
 * loadConfigurationsBlock inside coroutineScope, so it suspends until every child started there
 * finishes, and a failing child cancels the rest and rethrows.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.domain.repositories.UserRepository
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationUseCase
import kotlinx.coroutines.coroutineScope

class GetPointConfigurationsUseCase(
    val userRepository: UserRepository,
    val getPixStatusUseCase: GetPixStatusUseCase,
    val getFlowConfigurationUseCase: GetFlowConfigurationUseCase
) {
    /** @see loadConfigurationsBlock */
    suspend fun loadConfigurations() = coroutineScope { loadConfigurationsBlock(this) }
}
