/*
 * Converts any throwable into an API error through ApiErrorMapper and emits it as a single
 * Result.Error on the modal response flow.
 */
package com.quanerex.android.modalsengine.repository.dataSources

import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.Result
import com.quanerex.android.modalsengine.repository.dataSources.mappers.ApiErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<ModalsEngineResponse>>.handleModalError(
    throwable: Throwable
) {
    emit(Result.Error(ApiErrorMapper.toApiError(throwable)))
}
