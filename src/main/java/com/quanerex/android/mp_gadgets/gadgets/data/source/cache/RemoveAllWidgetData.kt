/*
 * Clears six cached widget properties at the same time in the given scope. It returns their
 * Results in launch order: methodId, title, icon, widgetIcon, deeplink, enableSites.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import com.quanerex.android.local.storage.result.StorageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Each helper catches its own exceptions, so a failed removal comes back as a failed Result
 * instead of cancelling the other removals.
 */
internal suspend fun CollectWidgetStorageImpl.removeAllWidgetData(
    scope: CoroutineScope,
    widgetId: Int
): List<Result<StorageResult<String>>> =
    listOf(
        scope.async { removeMethodId(widgetId) },
        scope.async { removeTitle(widgetId) },
        scope.async { removeIcon(widgetId) },
        scope.async { removeWidgetIcon(widgetId) },
        scope.async { removeDeeplink(widgetId) },
        scope.async { removeEnableSites(widgetId) }
    ).awaitAll()
