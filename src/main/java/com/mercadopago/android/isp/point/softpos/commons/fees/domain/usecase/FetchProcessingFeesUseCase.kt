/*
 * Fetches processing fees for the current user by calling the id provider on every invocation and
 * passing that id to the repository as the client id.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.domain.usecase

import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.ProcessingFees
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.repository.FeesRepository

class FetchProcessingFeesUseCase constructor(
    private val userIdProvider: () -> Long,
    private val repository: FeesRepository
) {

    suspend operator fun invoke(): ProcessingFees {
        val userId = userIdProvider()
        return repository.getProcessingFees(
            clientId = userId
        )
    }

}
