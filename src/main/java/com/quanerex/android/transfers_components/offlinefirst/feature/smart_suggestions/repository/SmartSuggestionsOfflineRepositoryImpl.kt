/*
 * Offline-first repository for smart suggestions that reads the stored model, falling back to a
 * default source when storage has none, and writes either a remote response or a given model into
 * storage. Every outcome is reduced to a PixHomeState, where EmptyState signals success and
 * ErrorState carries the failure or thrown exception. update calls the remote source first and
 * touches storage only after that call succeeds, so a remote failure leaves stored data as it was.
 * get and update run on Dispatchers.IO.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.repository

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.Dispatcher
import com.quanerex.android.transfers_components.offlinefirst.commons.error.TCOOfflineFirstError
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResult
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.DataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.MapDataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.StorageDataSource
import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeState
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SmartSuggestionsOfflineRepositoryImpl(
    private val dispatcher: Dispatcher,
    private val remoteDataSource: MapDataSource,
    private val storageDataSource: StorageDataSource,
    private val defaultDataSource: DataSource
) : PixHomeRepository<SmartSuggestionsModel> {

    override suspend fun get(): SmartSuggestionsModel? =
        withContext(Dispatchers.IO) {
            // A null from storage, such as before any successful save, makes the default source
            // answer instead.
            storageDataSource.get() ?: defaultDataSource.get()
        }

    override suspend fun update(params: HashMap<String, Any?>): PixHomeState =
        withContext(Dispatchers.IO) {
            // A remote failure is returned directly, skipping storage; only a success goes on to
            // be stored.
            when (val result = remoteDataSource.saveMap(params)) {
                is ApiResult.Failure -> PixHomeState.ErrorState(result.failure)
                is ApiResult.Success -> processRemoteResult(result.value)
            }
        }

    private suspend fun processRemoteResult(value: ApiResponse): PixHomeState =
        try {
            // Any exception thrown here or by the save below is caught and returned as ErrorState,
            // so callers never see it thrown.
            val dataModel = Q.b(value)

            // Any StorageResult other than success or failure throws LocalStorageError, which the
            // catch below turns into ErrorState.
            when (val saveResult = storageDataSource.saveValue(dataModel)) {
                is StorageResult.StorageSuccess -> PixHomeState.EmptyState
                is StorageResult.StorageFailure ->
                    PixHomeState.ErrorState(saveResult.storageFailure)

                else ->
                    throw TCOOfflineFirstError.LocalStorageError("Error occurred on save data")
            }
        } catch (exception: TCOOfflineFirstError.MappingError) {
            PixHomeState.ErrorState(exception)
        } catch (exception: TCOOfflineFirstError.LocalStorageError) {
            PixHomeState.ErrorState(exception)
        } catch (exception: Exception) {
            PixHomeState.ErrorState(exception)
        }

    /**
     * Unlike get and update, this runs in the caller's coroutine context and does not switch to
     * Dispatchers.IO.
     */
    override suspend fun save(value: SmartSuggestionsModel): PixHomeState =
        try {
            // Same result mapping as processRemoteResult: success gives EmptyState, and any other
            // result or exception gives ErrorState.
            when (val saveResult = storageDataSource.saveValue(value)) {
                is StorageResult.StorageSuccess -> PixHomeState.EmptyState
                is StorageResult.StorageFailure ->
                    PixHomeState.ErrorState(saveResult.storageFailure)

                else ->
                    throw TCOOfflineFirstError.LocalStorageError("Error occurred on save data")
            }
        } catch (exception: TCOOfflineFirstError.LocalStorageError) {
            PixHomeState.ErrorState(exception)
        } catch (exception: Exception) {
            PixHomeState.ErrorState(exception)
        }
}
