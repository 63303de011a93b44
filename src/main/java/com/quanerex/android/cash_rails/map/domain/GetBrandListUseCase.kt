/*
 * Fetches brands matching the given search parameters from the search repository, switching to the
 * injected dispatcher for the call.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetBrandListUseCase(
    private val repository: SearchRepository,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * Returns whatever the repository's getBrands yields; operator invoke lets callers write
     * useCase(params).
     */
    suspend operator fun invoke(brandListSearchParams: BrandListSearchParams) = withContext(defaultDispatcher) {
        repository.getBrands(searchParams = brandListSearchParams)
    }
}
