/*
 * Runs the memory-cache clear on the Default dispatcher and suspends until it finishes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import kotlinx.coroutines.withContext

internal suspend fun clearImageMemoryCacheOnDestroy() {
    withContext(kotlinx.coroutines.Dispatchers.Default) {
        clearImageMemoryCache()
    }
}
