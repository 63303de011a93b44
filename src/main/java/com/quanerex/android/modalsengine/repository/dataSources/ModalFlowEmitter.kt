/*
 * Emits Result.Loading, then fetches one modal by its id and emits it as Result.Success. If the
 * service returns null, it emits an error mapped from a synthetic throwable instead.
 */
package com.quanerex.android.modalsengine.repository.dataSources

import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.Result
import com.quanerex.android.modalsengine.repository.dataSources.mappers.ApiErrorMapper
import com.quanerex.android.modalsengine.services.ModalsApiService
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<ModalsEngineResponse>>.emitModal (
    service: ModalsApiService,
    modalId: String
) {
    // Loading is emitted before the fetch, so collectors see it even if the call suspends or
    // throws.
    emit(Result.Loading)
    service.fetchModal(modalId)?.let { emit(Result.Success(it)) }
        ?: emit(Result.Error(ApiErrorMapper.toApiError(Throwable("modal data cannot be null"))))
}
