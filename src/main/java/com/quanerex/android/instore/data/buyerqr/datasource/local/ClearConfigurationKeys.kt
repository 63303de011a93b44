/*
 * Deletes seven buyer-QR configuration entries from local storage, passing each key to delete
 * together with LocalStorageKeys.teamId and launching every delete in the caller's scope.
 */
package com.quanerex.android.instore.data.buyerqr.datasource.local

import com.quanerex.android.instore.data.infrastructure.localstorage.LocalStorageKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Removes the cached buyer-QR configuration entries concurrently and waits for each removal in turn.
 */
internal suspend fun ISBuyerQrConfigurationLocalDataSourceImpl.clearConfigurationKeys(scope: CoroutineScope): Unit {
    // Because map creates every Deferred before forEach starts awaiting, all deletes run together,
    // and an exception from any delete is rethrown by its await.
    listOf(
        LocalStorageKeys.configuration,
        LocalStorageKeys.compressedPaymentMethods,
        LocalStorageKeys.compressedEmvcoConfiguration,
        LocalStorageKeys.paymentMethods,
        LocalStorageKeys.emvcoConfiguration,
        LocalStorageKeys.configurationTimestamp,
        LocalStorageKeys.sessionId,
    )
        .map { scope.async { delete(it, LocalStorageKeys.teamId) } }
        .forEach { it.await() }
}
