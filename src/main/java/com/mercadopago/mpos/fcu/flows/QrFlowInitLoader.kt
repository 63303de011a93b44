/*
 * Prepares the QR flow: after the interoperability case runs, it fetches the readers configuration
 * and, if one is returned, passes its amounts to the amount configuration use case and reports the
 * flow done.
 */
package com.mercadopago.mpos.fcu.flows

import com.google.android.gms.internal.mlkit_vision_face.g4
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowTag
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import com.mercadopago.point.pos.reader.SiteConfiguration

internal suspend fun QRFlowImpl.loadReadersConfiguration(status: (FlowTag) -> Unit) {
    callInteroperabilityCase()

    val response = getReadersConfigUseCase()
    val configuration: SiteConfiguration? = response.getOrDefault(null)

    // Without a configuration, status is never called, so this function gives no FlowDoneState.
    if (configuration != null) {
        setAmountConfigurationUseCase(g4.a(configuration.amounts))
        status(FlowDoneState)
    }
}
