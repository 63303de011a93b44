/*
 * Maps a StoresResponse and its search params into StoreMapAttrs on the injected dispatcher, and
 * returns the outcome as a Result rather than throwing.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.presentation.map.mapper.StoreMapAttrsMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetStoreMapResultUseCase(
    private val storeMapAttrsMapper: StoreMapAttrsMapper,
    val defaultCoroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        storesResponse: StoresResponse,
        searchParams: StoreMapSearchParams
    ): Result<StoreMapAttrs> =
        withContext(defaultCoroutineDispatcher) {
            // runCatching turns any exception from the mapper into Result.failure, so callers
            // check the Result instead of catching.
            runCatching { storeMapAttrsMapper.map(storesResponse, searchParams) }
        }
}
