/*
 * Writes crypto data through a storage transaction on the IO dispatcher and mirrors each
 * successful write into a lazily created state flow. Errors carried by the write result go to the
 * crash reporter. The transaction arrives already resolved as a StorageResult. If that result is a
 * failure, every save does nothing and nothing is reported.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.mercadocoin.cryptodata.data.model.CryptoData
import com.quanerex.android.mercadocoin.cryptodata.tracking.CryptoTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class MercadoCoinLocalImpl(
    private val cryptoDataTransaction: StorageResult<StorageTransaction<CryptoData>>,
    private val tracker: CryptoTracker,
    private val ioDispatcher: CoroutineDispatcher
) : LocalCryptoDataSource {

    /**
     * Stays null until the first successful write with a non-null value.
     */
    private var dataFlow: MutableStateFlow<Any?>? = null

    override suspend fun saveCryptoData(data: CryptoData) {
        withContext(ioDispatcher) {

            // A failed transaction result gives null, so the put below is skipped.
            val storageTransaction = when (cryptoDataTransaction) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> cryptoDataTransaction.data
            }

            val result = storageTransaction?.put(data)

            result?.let {
                if (result is StorageResult.Success) {
                    val newValue = result.data
                    if (newValue != null) {
                        // The flow is created lazily, seeded with the currently stored value
                        if (dataFlow == null) {
                            val defaultValue =
                                (storageTransaction?.get(null) as? StorageResult.Success<*>)?.data
                            dataFlow = MutableStateFlow(defaultValue)
                        }

                        // Setting a StateFlow to a value equal to its current one, such as the
                        // seed, produces no new emission for collectors.
                        dataFlow?.emit(newValue)
                    }
                }

                // The error is read for every put result, whatever the success branch above did. A
                // null error means nothing is reported.
                val error = result.error()

                error?.let {
                    CrashReporter.trackException(TrackableException("Error LS Transaction MercadoCoin", error))
                }
            }

        }
    }

    companion object
}
