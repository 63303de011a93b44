/*
 * Bundles the GetIntegrationsUseCase into one value so callers can receive it as a single
 * dependency.
 */
package com.mercadopago.mpos.fcu.domain.usecases.mPosPointService

import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetIntegrationsUseCase

data class MPosPointServiceUseCase(
    val getIntegrationsUseCase: GetIntegrationsUseCase
)
