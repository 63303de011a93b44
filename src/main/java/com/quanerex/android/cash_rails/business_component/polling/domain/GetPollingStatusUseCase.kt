/*
 * Fetches a single polling result on the injected dispatcher by delegating to the repository, and
 * GetStatusJobForGetPollingUseCase calls it once per poll.
 */
package com.quanerex.android.cash_rails.business_component.polling.domain

import com.quanerex.android.cash_rails.business_component.polling.domain.model.PollingResponseDomain
import com.quanerex.android.cash_rails.business_component.polling.data.PollingRepositoryImpl
import com.quanerex.android.cash_rails.business_component.polling.domain.repository.PollingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Status use case.
 */
class GetPollingStatusUseCase(
    private val repository: PollingRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The repository must be a PollingRepositoryImpl, because it is cast to reach getPollingData,
     * and any other implementation fails here with ClassCastException.
     */
    suspend operator fun invoke(): PollingResponseDomain = withContext(defaultDispatcher) {
        (repository as PollingRepositoryImpl).getPollingData()
    }
}
