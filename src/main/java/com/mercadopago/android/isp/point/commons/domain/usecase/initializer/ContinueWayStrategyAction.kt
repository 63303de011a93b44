/*
 * Hands the listener this action was built with to the use case's continueConfiguration, so the
 * configuration flow resumes with that same listener.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import kotlinx.coroutines.CoroutineScope

/**
 * Continues the configuration strategy for the given listener.
 */
internal class ContinueWayStrategyAction(
    private val useCase: InitializerConfigurationUseCase,
    private val listener: ConfigurationListener
) {

    suspend fun buildUseCase(scope: CoroutineScope) {

        useCase.continueConfiguration(listener = listener)

    }
}
