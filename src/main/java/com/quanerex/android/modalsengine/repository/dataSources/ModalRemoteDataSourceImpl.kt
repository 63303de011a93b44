/*
 * Turns one modal fetch into a flow of results: a loading state first, then either success or an
 * error built by ApiErrorMapper. The request runs on the IO dispatcher. Exceptions thrown
 * upstream, including those from the fetch itself, are caught and emitted as errors instead of
 * ending the flow.
 */
package com.quanerex.android.modalsengine.repository.dataSources

import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.Result
import com.quanerex.android.modalsengine.repository.dataSources.mappers.ApiErrorMapper
import com.quanerex.android.modalsengine.services.ModalsApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ModalRemoteDataSourceImpl(val apiService: ModalsApiService) : ModalsDataSource {

    override fun getModal(modalId: String?): Flow<Result<ModalsEngineResponse>> {
        return flow {
            emit(Result.Loading)
            val response = apiService.fetchModal(modalId)
            if (response != null) {
                emit(Result.Success(response))
            } else {
                // A null body is reported as an unexpected error, because a plain Throwable
                // matches neither the HTTP nor the IO branch of the mapper.
                emit(Result.Error(ApiErrorMapper.toApiError(Throwable("modal data cannot be null"))))
            }
        }.catch { error ->
            val apiError = ApiErrorMapper.toApiError(error)
            emit(Result.Error(apiError))
        }.flowOn(Dispatchers.IO)
    }
}
