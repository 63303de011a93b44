/*
 * Removes one widget's icon entry from cacheStorage, using the key that buildKey makes from
 * widgetId and "icon_", and logs any failure.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun CollectWidgetStorageImpl.removeIcon(widgetId: Int): Result<StorageResult<String>> =
    runCatching {
        // Callers get the failure as a Result value after it is logged, and nothing is rethrown.
        ErrorReporter.removeProperty(
            cacheStorage,
            PropertyId(buildKey(widgetId, "icon_")),
        )
    }.onFailure { exception -> ErrorLogger.logError(exception) }
