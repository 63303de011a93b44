/*
 * Removes one widget's methodId entry from cacheStorage, using the key that buildKey makes from
 * widgetId and "methodId_", and logs any failure.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun CollectWidgetStorageImpl.removeMethodId(widgetId: Int): Result<StorageResult<String>> =
    runCatching {
        // Any exception from the removal is caught by runCatching, passed to ErrorLogger, and
        // returned as a failed Result.
        ErrorReporter.removeProperty(
            cacheStorage,
            PropertyId(buildKey(widgetId, "methodId_")),
        )
    }.onFailure { exception -> ErrorLogger.logError(exception) }
