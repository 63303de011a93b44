/*
 * Writes each config and journey pair from the use case into the viewmodel's clipboard state,
 * converting it to ClipboardConfig.
 */
package com.mercadopago.android.moneyout.features.clipboard.presentation

import com.mercadopago.android.moneyout.features.clipboard.domain.SetUpClipboardUseCase
import kotlinx.coroutines.flow.FlowCollector

class ClipboardConfigCollector(
    val viewmodel: ClipboardUtilViewmodel
) : FlowCollector<SetUpClipboardUseCase.ConfigAndJourney> {
    override suspend fun emit(
        value: SetUpClipboardUseCase.ConfigAndJourney
    ) {
        // A StateFlow skips equal values, so observers are notified only when the pair actually
        // differs.
        viewmodel._clipboardConfigReady.value = ClipboardUtilViewmodel.ClipboardConfig(
            flowId = value.flowId,
            journeyId = value.journeyId
        )
    }
}
