package com.mercadopago.android.isp.point.softpos.commons.domain.usecase

import com.mercadopago.android.isp.point.softpos.commons.domain.repository.ProcessingFeeRepository
import kotlinx.coroutines.coroutineScope

/**
 * When PSJ fees are active, resets the PSJ processing fees cache and
 * fetches the fees again.
 */
class ResetAndPrefetchProcessingFeesUseCase(
    private val processingFeeRepository: ProcessingFeeRepository,
    private val fetchProcessingFeesUseCase: FetchProcessingFeesUseCase,
    private val isPsjFeesActiveUseCase: IsPsjFeesActiveUseCase,
) {

    suspend operator fun invoke() {
        coroutineScope {
            if (!isPsjFeesActiveUseCase()) return@coroutineScope
            // The reset comes first so the fetch refills the cache. If that fetch then skips or
            // fails, the cache stays empty.
            processingFeeRepository.resetPsjCache()
            fetchProcessingFeesUseCase()
        }
    }
}
