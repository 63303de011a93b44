/*
 * Removes one widget's widget-icon entry from cacheStorage and logs any failure. Its key uses the
 * "widget_icon_" prefix, not the "icon_" prefix that removeIcon uses.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun CollectWidgetStorageImpl.removeWidgetIcon(widgetId: Int): Result<StorageResult<String>> =
    runCatching {
        // Errors are logged and handed back as a failed Result rather than thrown to the caller.
        ErrorReporter.removeProperty(
            cacheStorage,
            PropertyId(buildKey(widgetId, "widget_icon_")),
        )
    }.onFailure { exception -> ErrorLogger.logError(exception) }
