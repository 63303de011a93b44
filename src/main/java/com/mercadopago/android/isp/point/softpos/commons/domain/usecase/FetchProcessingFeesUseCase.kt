/*
 * Checks whether PSJ fees are active, converts the session user id to a Long, and then asks the
 * repository to fetch and cache that user's fees. If the id cannot be converted, the skip is
 * logged and the callback is not run. A non-Success result or a thrown error is logged at error
 * level and also triggers onFetchError.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.usecase

import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runSuspendCatching
import com.mercadopago.android.isp.point.softpos.commons.domain.model.FeesResult
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.ProcessingFeeRepository
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository

/**
 * Fetches the PSJ processing fees for the current user when PSJ fees are active.
 *
 * Errors and non-successful results are logged and reported through [onFetchError].
 */
class FetchProcessingFeesUseCase(
    private val isPsjFeesActiveUseCase: IsPsjFeesActiveUseCase,
    private val sessionRepository: SessionRepository,
    private val processingFeeRepository: ProcessingFeeRepository,
    private val loggerRepository: LoggerRepository,
    private val onFetchError: () -> Unit = {}
) {

    suspend operator fun invoke() {
        if (!isPsjFeesActiveUseCase()) return
        val rawUserId = sessionRepository.getSession().account.userId
        // toLongOrNull gives 123 for "123", and null for "12a" or for digits beyond the Long
        // range.
        val userId = rawUserId.toLongOrNull()
        if (userId == null) {
            log("skip: reason=non_numeric_or_null_user_id")
            return
        }
        runSuspendCatching { processingFeeRepository.fetchAndCachePsjFees(userId) }
            .onSuccess { result ->
                if (result != FeesResult.Success) {
                    // Logs only the class name of the non-Success result, not its contents.
                    log("fetch_degraded: result=${result::class.simpleName}")
                    onFetchError()
                }
            }
            .onFailure { error ->
                log("fetch_error: type=${error.javaClass.simpleName}")
                onFetchError()
            }
    }

    // Every message from this use case, including skips, goes out at error level.
    private fun log(message: String) = loggerRepository.e("FetchProcessingFees -> $message")
}
