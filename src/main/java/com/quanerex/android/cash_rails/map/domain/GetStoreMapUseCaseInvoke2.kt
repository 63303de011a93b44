/*
 * Runs one store-map search. It converts the caller's params into request params, fetches the
 * response from the repository, and then maps that response to a StoreResult on the result use
 * case's default dispatcher.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.map.StoreResult
import kotlinx.coroutines.withContext

internal class GetStoreMapUseCaseInvoke2(
    private val useCase: GetStoreMapUseCase,
    private val storeMapSearchParams: StoreMapSearchParams,
) {
    suspend fun invoke(): StoreResult {
        val params = useCase.storeMapAttrsMapper.toSearchParams(storeMapSearchParams)
        val response = useCase.repository.getStoresMap(params)

        // Only the mapping runs on this dispatcher; the repository call runs in the caller's
        // context.
        return withContext(useCase.getStoreMapResultUseCase.defaultCoroutineDispatcher) {
            GetStoreMapResultUseCaseInvoke2(
                response = response,
                useCase = useCase.getStoreMapResultUseCase,
                params = storeMapSearchParams,
            ).invoke()
        }
    }
}
