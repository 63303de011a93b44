/*
 * Keeps a Pix home transfer model in a local store, a remote source and a default source. save
 * writes a given model locally; update sends a parameter map to the remote source, maps a
 * successful response to a model and stores it; get reads the stored model or falls back to the
 * default one. Both write paths go through mapLocalStorageResult, so a storage success becomes
 * EmptyState2, while failures and caught exceptions become ErrorState2 instead of propagating.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.repository

import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.Dispatcher
import com.quanerex.android.transfers_components.offlinefirst.commons.error.TCOOfflineFirstError
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResult
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.DataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.MapDataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.StorageDataSource
import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeTransferMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeState
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel
import java.util.HashMap
import kotlinx.coroutines.withContext

internal class PixHomeTransferRepositoryImpl(
    private val dispatcher: Dispatcher,
    private val mapper: PixHomeTransferMapper,
    private val remoteDataSource: MapDataSource,
    private val storageDataSource: StorageDataSource,
    private val defaultDataSource: DataSource
) : PixHomeRepository<PixHomeTransferModel> {

    /**
     * Unlike get and update, save does not switch to dispatcher.io() and runs on the caller's
     * context.
     */
    override suspend fun save(data: PixHomeTransferModel): PixHomeState =
        try {
            mapLocalStorageResult(storageDataSource.saveValue(data))
        } catch (error: TCOOfflineFirstError.LocalStorageError) {
            PixHomeState.ErrorState2(error)
        } catch (error: Exception) {
            PixHomeState.ErrorState2(error)
        }

    override suspend fun get(): PixHomeTransferModel? {
        return withContext(dispatcher.io()) {
            // Falls back to the default model when nothing is stored yet
            storageDataSource.get() ?: defaultDataSource.get()
        }
    }

    override suspend fun update(params: HashMap<String, Any>): PixHomeState {
        return withContext(dispatcher.io()) {
            // A remote failure returns at once, so nothing is written locally and any previously
            // stored model stays as it was.
            when (val result = remoteDataSource.saveMap(params)) {
                is ApiResult.Failure -> PixHomeState.ErrorState2(result.failure)
                is ApiResult.Success -> processRemoteResult(result.value)
            }
        }
    }

    private suspend fun processRemoteResult(data: ApiResponse): PixHomeState = try {
        // The response is mapped before anything is saved, so a mapping error leaves storage
        // untouched.
        val pixHomeModel = mapper.map(data)
        mapLocalStorageResult(storageDataSource.saveValue(pixHomeModel))
    } catch (error: TCOOfflineFirstError.MappingError) {
        PixHomeState.ErrorState2(error)
    } catch (error: TCOOfflineFirstError.LocalStorageError) {
        PixHomeState.ErrorState2(error)
    } catch (error: Exception) {
        PixHomeState.ErrorState2(error)
    }

    /**
     * A result that is neither StorageSuccess nor StorageFailure throws LocalStorageError, which
     * the callers' catch blocks turn into ErrorState2.
     */
    private fun mapLocalStorageResult(result: StorageResult2): PixHomeState =
        when (result) {
            is StorageResult2.StorageSuccess -> PixHomeState.EmptyState2
            is StorageResult2.StorageFailure -> PixHomeState.ErrorState2(result.error)
            else -> throw TCOOfflineFirstError.LocalStorageError("Error occurred on save data")
        }
}
