/*
 * Fetches stores from the repository, then passes that response with the same search params to
 * GetStoreMapResultUseCase and returns its Result.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository
import com.quanerex.android.cash_rails.map.presentation.map.mapper.StoreMapAttrsMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetStoreMapUseCase(
    private val repository: SearchRepository,
    private val storeMapAttrsMapper: StoreMapAttrsMapper,
    val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val getStoreMapResultUseCase: GetStoreMapResultUseCase
) {

    suspend operator fun invoke(searchParams: StoreMapSearchParams): Result<StoreMapAttrs> =
        withContext(defaultCoroutineDispatcher) {
            // Only the mapping step is wrapped in a Result; a failure in searchStores is not
            // caught here and propagates to the caller.
            val storesResponse = repository.searchStores(searchParams)
            getStoreMapResultUseCase(storesResponse, searchParams)
        }
}
