/*
 * Removes one widget's deeplink entry from cacheStorage, using the key that buildKey makes from
 * widgetId and "deeplink_", and logs any failure.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun CollectWidgetStorageImpl.removeDeeplink(widgetId: Int): Result<StorageResult<String>> =
    runCatching {
        // runCatching turns any thrown exception into a failed Result, which onFailure logs and
        // then returns unchanged.
        ErrorReporter.removeProperty(
            cacheStorage,
            PropertyId(buildKey(widgetId, "deeplink_")),
        )
    }.onFailure { exception -> ErrorLogger.logError(exception) }
