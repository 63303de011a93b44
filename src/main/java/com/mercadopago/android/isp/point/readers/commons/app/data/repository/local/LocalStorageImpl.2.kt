/*
 * Reads and writes Serializable values in a key-value store for the reader properties. It turns
 * each ReaderPropertyEnum into a storage PropertyId and hands the call to the injected
 * LocalStorageRepository. Only that repository call is moved onto the dispatcher, which is IO
 * unless another one is passed in. Reads come back as the app's own SuccessResult or ErrorResult,
 * so callers never see StorageResult, and writes pass the caller's function through untouched.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repository.local

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction
import com.mercadopago.android.isp.point.readers.commons.app.commons.ErrorResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReadersError
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.LocalStorageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class LocalStorageImpl(
    private val readerCatalog: LocalStorageRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LocalDatabase {

    /**
     * A read ends in one of three ways. A Success whose transaction reads a non-null value gives
     * SuccessResult. A Success whose read fails or holds null gives NullResponseError. Any other
     * result is cast to Failure, and its error is wrapped in ReadersLocalDataSourceError.
     * readValue runs after withContext returns, so it runs on the caller's context.
     */
    suspend fun getSerializable(property: ReaderPropertyEnum) =
        when (val result = withContext(dispatcher) { readerCatalog.loadSerializable(property.toPropertyId()) }) {
            is StorageResult.Success -> result.value.readValue()
                ?.let { SuccessResult(it) }
                ?: ErrorResult(ReadersError.NullResponseError)
            else -> ErrorResult(
                ReadersError.ReadersLocalDataSourceError(
                    (result as StorageResult.Failure<KvsTransaction<Serializable>>).error
                )
            )
        }

    /**
     * Suspends until writeSerializable returns on the dispatcher. Whatever writeSerializable
     * returns is not passed back, and function reaches it unchanged.
     */
    suspend fun putSerializable(
        property: ReaderPropertyEnum,
        serializable: Serializable,
        function: (Any?) -> Any?
    ) {
        withContext(dispatcher) {
            readerCatalog.writeSerializable(property.toPropertyId(), serializable, function)
        }
    }

    // A failed read counts as a missing value.
    private fun KvsTransaction<Serializable>.readValue(): Serializable? =
        when (val stored = read(null)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> stored.value
        }

    /**
     * This when is exhaustive and has no else, so a new ReaderPropertyEnum constant will not
     * compile until it gets a key here. The key comes from LocalStorageKeys, not from the
     * constant's string, so withDevice does not change which key is used.
     */
    private fun ReaderPropertyEnum.toPropertyId(): PropertyId {
        return when (this) {
            ReaderPropertyEnum.CONFIGURATION -> LocalStorageKeys.configuration
            ReaderPropertyEnum.SELECTED_READER -> LocalStorageKeys.selectedReader
            ReaderPropertyEnum.PAIRED_READERS -> LocalStorageKeys.masterKeyByDevice
            ReaderPropertyEnum.MASTER_KEY_BY_DEVICE -> LocalStorageKeys.masterKeyByDevice
            ReaderPropertyEnum.LAST_CONNECTED_READER_MODEL -> LocalStorageKeys.lastConnectedReaderModel
            ReaderPropertyEnum.LAST_DEVICE_MODEL -> LocalStorageKeys.lastDeviceModel
        }
    }
}
