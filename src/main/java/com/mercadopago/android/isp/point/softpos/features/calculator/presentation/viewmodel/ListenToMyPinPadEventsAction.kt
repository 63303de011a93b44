/*
 * Initializes and starts the attestation session, then collects MPoC events and refreshes the
 * session on each MpocWaitEvent. Every other event type is ignored, so only wait events affect the
 * session.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.quanerex.android.mpoc.datasource.model.MpocWaitEvent
import com.mercadopago.android.isp.point.softpos.core.mpoc.domain.MpocEventManagerImpl

internal class ListenToMyPinPadEventsAction(private val viewModel: CalculatorViewModel) {

    suspend fun run() {
        with(viewModel.dependencies) {
            attestationSessionUseCase.initialize()
            attestationSessionUseCase.start()
            (mpocEventManager as MpocEventManagerImpl).collectEvents { event ->
                when (event) {
                    is MpocWaitEvent -> attestationSessionUseCase.refresh()
                    else -> Unit
                }
            }
        }
    }
}
