/*
 * Zero-argument callback that, when invoked, starts a new coroutine on the use case's dispatcher
 * and runs fetchCountryConfig there with the listener it holds.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContinueWayStrategyCallback(
    private val useCase: InitializerConfigurationUseCase,
    private val listener: ConfigurationListener
) : () -> Unit {

    override fun invoke() {
        CoroutineScope(useCase.dispatcher).launch {
            useCase.fetchCountryConfig(listener)
        }
    }
}
