/*
 * Stores and reads Serializable values in a key-value store, opening one transaction per
 * ReaderPropertyEnum key scoped by the catalog's teamId, always on the injected dispatcher.
 * putSerializable runs remove for the key, then opens a fresh transaction and puts the value.
 * Errors go to optional callbacks, except a failed commit in remove, which is thrown.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repository.local

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.ErrorResult2
import com.mercadopago.android.isp.point.readers.commons.app.commons.StorageResponse
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog

import java.io.Serializable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * readerCatalog is typed Any, yet every method casts it to ReaderLocalStorage, so any other object
 * fails with ClassCastException.
 */
class LocalStorageImpl (
    private val dispatcher: CoroutineDispatcher,
    private val readerCatalog: Any,
) {

    /**
     * The key is the enum constant's name, so renaming a constant points it at a different stored
     * entry.
     */
    private fun propertyId(key: ReaderPropertyEnum): String = key.name

    suspend fun getSerializable(key: ReaderPropertyEnum): StorageResponse {
        val result = withContext(dispatcher) {
            StorageProvider.getTransaction(propertyId(key), (readerCatalog as ReaderLocalStorage).teamId)
        }
        // Only the transaction lookup runs on the dispatcher; mapping the result into a
        // StorageResponse happens in the caller's context.
        return when (result) {
            is StorageResult.Failure<*> -> ErrorResult2(result.error)
            is StorageResult.Success<*> -> SuccessResult((result.value as DefaultKeyValueStore).get())
        }
    }

    suspend fun remove(
        key: ReaderPropertyEnum,
        onRemoveError: ((Exception) -> Unit)?
    ) {
        withContext(dispatcher) {
            val txnResult = StorageProvider.getTransaction(
                propertyId(key),
                (readerCatalog as ReaderLocalStorage).teamId
            )
            if (txnResult is StorageResult.Success<*>) {
                when (val result = (txnResult.value as DefaultKeyValueStore).commit()) {
                    is StorageResult.Failure<*> -> throw result.error
                    is StorageResult.Success<*> -> {
                    }
                }
            }
            // A failed lookup is logged and passed to onRemoveError if one is given.
            txnResult.failureOrNull()?.let {
                PosReadersLog.logError()
                onRemoveError?.invoke(it)
            }
            txnResult
        }
    }

    // Clears the stored value before writing the new one.
    suspend fun putSerializable(
        key: ReaderPropertyEnum,
        value: Serializable,
        onError: ((Exception) -> Unit)?
    ) {
        withContext(dispatcher) {
            // No callback is given, so a failed lookup here is only logged.
            remove(key, null)

            val storeProvider = StorageProvider.getTransaction(
                propertyId(key),
                (readerCatalog as ReaderLocalStorage).teamId
            )
            val flow = when (storeProvider) {
                is StorageResult.Failure<*> -> {
                    null
                }
                is StorageResult.Success<*> -> {
                    storeProvider.value
                }
            }

            flow?.let { storageTransaction ->
                val result = (storageTransaction as DefaultKeyValueStore).put(value)

                result.failureOrNull()?.let {
                    PosReadersLog.logError()
                    onError?.invoke(it)
                }
                result
            } ?: run {
                // Reached only when the lookup failed, since the let block returns a non-null
                // result; the lookup's own error is replaced by this generic exception.
                onError?.invoke(Exception("LocalStorage null reference"))
            }
        }
    }
}
