/*
 * Keeps the payer info record as Gson JSON in key-value stores opened through StorageProvider on
 * every call, and keeps the next-startup timestamp under its own property. Payer info has a
 * primary property and an unsecure one. An exception thrown on the primary path sets unsecureMode,
 * and from then on every read and write goes to the unsecure property. Failures are reported
 * through buyerQrTracker with one shared trackData map, which is cleared before each report is
 * built. Seed storage is a no-op here.
 */
package com.quanerex.android.instore.buyerqr.repository.seed

import com.google.android.gms.internal.mlkit_vision_common.o4
import com.google.gson.Gson
import com.quanerex.android.instore.buyerqr.BuyerQrPropertyIds
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2

/**
 * One instance holds the unsecureMode flag, so the fallback decision lasts for the life of that
 * instance.
 */
internal class LocalStorageBuyerQrSeedStorage(
    private val buyerQrTracker: BuyerQrTracker
) : BuyerQrSeedStorage {

    /**
     * Returns an empty builder-made PayerInfo when getPayerInfo gives null. That happens when
     * nothing is stored, when the read fails, or when the primary read throws.
     */
    override suspend fun getPayerInfoAsync(): PayerInfo = getPayerInfo() ?: PayerInfo.Builder().build()

    override suspend fun saveNextStartupRequest(value: Long) {
        // The pending value is put into trackData first, so any error report below carries the
        // timestamp that was being written.
        trackData.clear()
        trackData[putKey] = cachePrefix + value
        val transaction = StorageProvider.getTransaction(
            propertyId = BuyerQrPropertyIds.seedTimestampPropertyId,
            team = BuyerQrPropertyIds.teamId
        )
        val store = when (transaction) {
            is StorageResult2.Failure -> null
            is StorageResult2.Success -> transaction.value
        }
        // A Failure transaction is reported and nothing is written.
        if (store == null) {
            buyerQrTracker.trackTokenError(trackData)
            return
        }
        (store as DefaultKeyValueStore).put(value.toString())
            ?: buyerQrTracker.trackTokenError(trackData)
    }

    override suspend fun savePayerTokenInfo(payerTokenInfo: PayerInfo) {
        val payerInfo = Gson().toJson(payerTokenInfo)
        trackData.clear()
        trackData[putKey] = savePrefix + payerInfo
        // Once the fallback is active, the primary property is skipped entirely.
        if (unsecureMode) {
            savePayerInfoUnsecurelly(payerInfo)
            return
        }
        // Only an exception thrown here triggers the unsecure fallback. A Failure transaction or a
        // null put result is reported but not retried elsewhere.
        try {
            val transaction = StorageProvider.getTransaction(
                propertyId = BuyerQrPropertyIds.payerInfoPropertyId,
                team = BuyerQrPropertyIds.teamId
            )
            val store = when (transaction) {
                is StorageResult2.Failure -> null
                is StorageResult2.Success -> transaction.value
            }
            if (store != null) {
                (store as DefaultKeyValueStore).put(payerInfo) ?: buyerQrTracker.trackTokenError(trackData)
            } else {
                buyerQrTracker.trackTokenError(trackData)
            }
        } catch (e: Exception) {
            // The report includes the payer's own trackData, and the retry on the unsecure
            // property also turns unsecureMode on.
            trackError(e, payerTokenInfo)
            savePayerInfoUnsecurelly(payerInfo)
        }
    }

    /**
     * Returns true whenever clearPayerInfo completes. A delete Failure is thrown from there and
     * reaches the caller instead of producing false.
     */
    override suspend fun clearPayerInfoAsync(): Boolean = clearPayerInfo().let { true }

    /**
     * The seed is never persisted, so getSeed below always returns null.
     */
    override suspend fun saveSeed(seed: String) = Unit

    override suspend fun getSeed(): String? = null

    /**
     * Deletes from the primary property and then from the unsecure one. A thrown delete Failure on
     * the primary store leaves the unsecure copy in place. A Failure transaction skips that delete
     * without throwing.
     */
    private suspend fun clearPayerInfo() {
        trackData.clear()
        val transaction = StorageProvider.getTransaction(
            propertyId = BuyerQrPropertyIds.payerInfoPropertyId,
            team = BuyerQrPropertyIds.teamId
        )
        if (transaction is StorageResult2.Success) {
            when (val deleteResult = (transaction.value as DefaultKeyValueStore).delete()) {
                is StorageResult2.Failure -> throw deleteResult.exception
                is StorageResult2.Success -> Unit
            }
        }
        transaction.error()

        val unsecureTransaction = StorageProvider.getTransaction(
            propertyId = BuyerQrPropertyIds.payerInfoUnsecurePropertyId,
            team = BuyerQrPropertyIds.teamId
        )
        if (unsecureTransaction is StorageResult2.Success) {
            when (val deleteResult = (unsecureTransaction.value as DefaultKeyValueStore).delete()) {
                is StorageResult2.Failure -> throw deleteResult.exception
                is StorageResult2.Success -> Unit
            }
        }
        unsecureTransaction.error()
    }

    /**
     * Reads only one property: the unsecure one when unsecureMode is set, otherwise the primary
     * one.
     */
    private suspend fun getPayerInfo(): PayerInfo? {
        var retrievedPayerInfo: PayerInfo? = null
        if (unsecureMode) {
            val transaction = StorageProvider.getTransaction(
                propertyId = BuyerQrPropertyIds.payerInfoUnsecurePropertyId,
                team = BuyerQrPropertyIds.teamId
            )
            if (transaction is StorageResult2.Success) {
                val payerInfoJson = when (val getResult = (transaction.value as DefaultKeyValueStore).get()) {
                    is StorageResult2.Failure -> null
                    is StorageResult2.Success -> getResult.value
                }
                retrievedPayerInfo = o4.c(payerInfoJson)
            }
            // Only a transaction Failure is reported. A Failure from get() just leaves
            // payerInfoJson null with no report.
            transaction.error()?.let { error ->
                trackData.clear()
                trackData[getKey] = unsecureErrorPrefix + error.localizedMessage
                buyerQrTracker.trackTokenError(trackData)
            }
            return retrievedPayerInfo
        }
        try {
            val transaction = StorageProvider.getTransaction(
                propertyId = BuyerQrPropertyIds.payerInfoPropertyId,
                team = BuyerQrPropertyIds.teamId
            )
            if (transaction is StorageResult2.Success) {
                val payerInfoJson = when (val getResult = (transaction.value as DefaultKeyValueStore).get()) {
                    is StorageResult2.Failure -> null
                    is StorageResult2.Success -> getResult.value
                }
                retrievedPayerInfo = o4.c(payerInfoJson)
            }
            transaction.error()?.let { error ->
                trackData.clear()
                trackData[getKey] = errorPrefix + error.localizedMessage
                buyerQrTracker.trackTokenError(trackData)
            }
        } catch (exception: Exception) {
            // After an exception, this call returns null unless a value was assigned before the
            // throw. Setting the flag redirects the next read and the next save to the unsecure
            // property.
            trackError(exception, null)
            unsecureMode = true
        }
        return retrievedPayerInfo
    }

    private suspend fun savePayerInfoUnsecurelly(payerInfo: String) {
        // The flag is set before the write, so the mode switches even if this write fails.
        unsecureMode = true
        val transaction = StorageProvider.getTransaction(
            propertyId = BuyerQrPropertyIds.payerInfoUnsecurePropertyId,
            team = BuyerQrPropertyIds.teamId
        )
        val store = when (transaction) {
            is StorageResult2.Failure -> null
            is StorageResult2.Success -> transaction.value
        }
        if (store == null) {
            buyerQrTracker.trackTokenError(trackData)
            return
        }
        (store as DefaultKeyValueStore).put(payerInfo) ?: buyerQrTracker.trackTokenError(trackData)
    }

    /**
     * Always files the error under getKey, even when called from the save path, using the
     * exception's string form.
     */
    private fun trackError(exception: Exception, payerInfo: PayerInfo?) {
        trackData.clear()
        trackData[getKey] = errorPrefix + exception
        if (payerInfo != null) {
            trackData[payerInfoTrackDataKey] = payerInfo.trackData
        }
        buyerQrTracker.trackTokenError(trackData)
    }

    // Once set, payer info is read from and written to the unsecure property.
    private var unsecureMode: Boolean = false

    /**
     * The map is shared by all methods and is overwritten per report. Each trackTokenError call
     * sends whatever entries it holds at that moment.
     */
    private val trackData = HashMap<String, String>()
    private val putKey = "LocalStorage: Put"
    private val getKey = "LocalStorage: Get"
    private val errorPrefix = "Fail to retrieve payerInfo: "
    private val unsecureErrorPrefix = "Fail to retrieve unsecure payerInfo: "
    private val savePrefix = "Fail to retrieve payerInfo: "
    private val cachePrefix = "Fail to retrieve payerInfo: "
    private val payerInfoTrackDataKey = "payerInfoTrackData"
}
