/*
 * Fetches stores for the given parameters from the search repository and converts the result
 * through map with retailDomainToUiMapper.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.mapper.MapDomainMapper
import com.quanerex.android.cash_rails.map.domain.model.StoreListSearchParams
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetStoreListUseCase(
    private val repository: SearchRepository,
    private val mapper: MapDomainMapper,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * The parameter goes to the repository unchanged as searchParams, and the value of the
     * withContext block, the mapped result, is what invoke returns.
     */
    suspend operator fun invoke(storeListSearchParams: StoreListSearchParams) = withContext(defaultDispatcher) {
        repository.getStoreList(searchParams = storeListSearchParams).map {
            mapper.retailDomainToUiMapper(it)
        }
    }
}
