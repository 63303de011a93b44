package com.quanerex.android.instore.data.buyerqr.datasource.local

import com.quanerex.android.instore.data.infrastructure.localstorage.LocalStorageKeys
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the payment methods and the EMVCo configuration concurrently and merges them into [configuration].
 *
 * Each value is read from the preferred storage first (depending on [compress]) and falls back to the
 * other one; the entry not matching [compress] is then deleted as stale.
 */
internal suspend fun ISBuyerQrConfigurationLocalDataSourceImpl.loadConfiguration(
    scope: CoroutineScope,
    configuration: ISBuyerQrConfiguration,
    compress: Boolean,
): ISBuyerQrConfiguration {
    // Both async blocks are started before either is awaited, so the two loads overlap.
    val paymentMethodsDeferred = scope.async {
        val paymentMethods = if (compress) {
            // The second source is read only when the first yields null; the result is null when
            // neither holds a value.
            getCompressedPaymentMethods() ?: getPaymentMethods()
        } else {
            getPaymentMethods() ?: getCompressedPaymentMethods()
        }

        // This runs after the read above, so the returned value was captured before the entry is
        // removed.
        safeDelete(
            if (compress) LocalStorageKeys.compressedPaymentMethods else LocalStorageKeys.paymentMethods,
            "ISBuyerQrConfigurationLocalDataSourceImpl.deleteStalePaymentMethods()"
        )

        paymentMethods
    }

    val emvcoConfigurationDeferred = scope.async {
        val emvcoConfiguration = if (compress) {
            getCompressedEmvcoConfiguration() ?: read(LocalStorageKeys.compressedEmvcoConfiguration, LocalStorageKeys.teamId, true)
        }
        else {
            read(LocalStorageKeys.compressedEmvcoConfiguration, LocalStorageKeys.teamId, true) ?: getCompressedEmvcoConfiguration()
        }

        safeDelete(
            if (compress) LocalStorageKeys.compressedEmvcoConfiguration else LocalStorageKeys.emvcoConfiguration,
            "ISBuyerQrConfigurationLocalDataSourceImpl.deleteStaleEmvcoConfiguration()"
        )

        emvcoConfiguration
    }

    // Suspends until both loads finish; an exception from either block is rethrown by its await.
    return configuration.copy(
        paymentMethods = paymentMethodsDeferred.await(),
        emvcoConfiguration = emvcoConfigurationDeferred.await(),
    )
}
