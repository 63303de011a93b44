/*
 * Builds one FlowConfiguration by starting three independent loads at the same time inside a
 * coroutine scope and merging their results through the builder. The flow configuration and user
 * profile loads are given Dispatchers.IO, while the pix status call runs in the caller's context.
 * Because the children share the coroutineScope, a failure in any of them cancels the others and
 * is rethrown from invoke.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.vo.FlowConfiguration
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.UserRepositoryImpl
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetPointConfigurationsUseCase(
    private val userRepository: FinancingRepository,
    private val getPixStatusUseCase: GetPixStatusUseCase,
    private val getFlowConfigurationUseCase: GetFlowConfigurationUseCase,
) {

    // Loads flow configuration, user profile and pix status in parallel and combines them.
    suspend operator fun invoke(): FlowConfiguration = coroutineScope {
        val flowConfiguration = async { getFlowConfigurationUseCase(Dispatchers.IO) }
        // Expects userRepository to be a UserRepositoryImpl; the cast throws ClassCastException
        // for any other FinancingRepository.
        val userProfile = async {
            (userRepository as UserRepositoryImpl).getUserProfile(emptyMap(), Dispatchers.IO)
        }
        val pixStatus = async { getPixStatusUseCase.getPixStatus() }

        // The awaits run in builder order, but the loads already run concurrently, so the total
        // wait is roughly the slowest of the three. Only the profile result is unwrapped, through
        // getOrDefault(null); the other two results are passed on as returned.
        FlowConfiguration.FlowConfigurationBuilder()
            .userProfile(userProfile.await().getOrDefault(null))
            .pixStatus(pixStatus.await())
            .flowConfiguration(flowConfiguration.await())
            .build()
    }
}
