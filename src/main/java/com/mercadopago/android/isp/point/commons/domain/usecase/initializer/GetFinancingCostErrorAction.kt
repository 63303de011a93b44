/*
 * Turns a financing-cost API failure into a configuration error on the listener, with the message
 * chosen by the HTTP status.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

internal class GetFinancingCostErrorAction(
    private val useCase: InitializerConfigurationUseCase,
    private val listener: ConfigurationListener
) {
    suspend fun buildUseCase(params: PointApiError) {
        // A 401 status means the request was not authorized
        val status = params.status
        // A status of 401 gives "Unauthorized financingCosts"; null or any other status, such as
        // 500, gives the generic message.
        listener.configurationError(
            if (status == null || status != 401) "Error en el llamado de financingCosts"
            else "Unauthorized financingCosts"
        )

    }
}
