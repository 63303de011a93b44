/*
 * Ends MPoC event handling by calling stop on the event manager, cast to MpocEventManagerImpl.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.core.mpoc.domain.MpocEventManagerImpl

internal class StopServicesAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() = (viewModel.dependencies.mpocEventManager as MpocEventManagerImpl).stop()
}
