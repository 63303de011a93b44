/*
 * Routes a failed document-type request to the use case's handleGetDocType, passing the stored
 * listener and the API error unchanged.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

internal class GetDocTypeErrorAction(
    private val useCase: InitializerConfigurationUseCase,
    private val listener: ConfigurationListener
) {

    suspend fun buildUseCase(params: PointApiError) {
        useCase.handleGetDocType(listener = listener, error = params)

    }
}
