/*
 * Holds an OperationRepository as the only private dependency of this use case.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initiative

import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository

internal class IgniteUseCase(
    private val igniteRepository: OperationRepository
)
