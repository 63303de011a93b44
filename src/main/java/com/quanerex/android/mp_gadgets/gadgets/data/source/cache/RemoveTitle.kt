/*
 * Removes one widget's title entry from cacheStorage, using the key that buildKey makes from
 * widgetId and "title_", and logs any failure.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun CollectWidgetStorageImpl.removeTitle(widgetId: Int): Result<StorageResult<String>> =
    runCatching {
        // On success the StorageResult is wrapped in a successful Result, and any exception is
        // logged and wrapped instead.
        ErrorReporter.removeProperty(
            cacheStorage,
            PropertyId(buildKey(widgetId, "title_")),
        )
    }.onFailure { exception -> ErrorLogger.logError(exception) }
