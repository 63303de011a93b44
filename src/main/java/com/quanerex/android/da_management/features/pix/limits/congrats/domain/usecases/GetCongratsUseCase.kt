/*
 * Fetches the congrats configuration from the repository for a journey, flow, amount and
 * operation, and returns its deeplink in a Result, so a thrown exception or a missing deeplink
 * becomes a failure.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.domain.usecases

import com.quanerex.android.da_management.features.pix.limits.congrats.domain.repositories.CongratsRepository
import java.math.BigDecimal

/**
 * Use case to retrieve the config deeplink.
 */
class GetCongratsUseCase(private val repository: CongratsRepository) {

    suspend operator fun invoke(
        journeyId: String?,
        flowId: String?,
        amount: BigDecimal?,
        operationId: String?
    ): Result<String> {
        return runCatching {
            val configResponse = repository.getCongratsConfig(
                journeyId = journeyId,
                flowId = flowId,
                amount = amount,
                operationId = operationId
            )

            // A null deeplink throws here, so runCatching reports it as a failure rather than a
            // successful null.
            configResponse.configDeeplink
                ?: throw IllegalArgumentException("Service response does not contain deeplink")
        }
    }

    companion object
}
