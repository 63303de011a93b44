/*
 * Returns mapped shortcuts from the cached configuration, first running the configuration use case
 * when the cache is empty or expired.
 */
package com.quanerex.android.mp_gadgets.core.domain.usecase

import com.quanerex.android.mp_gadgets.core.data.cache.GadgetsCache
import com.quanerex.android.mp_gadgets.core.data.mapper.GadgetsConfigMapper
import com.quanerex.android.mp_gadgets.core.domain.model.GadgetsShortcutModel
import kotlinx.coroutines.flow.first

internal suspend fun getCachedShortcuts(
    cache: GadgetsCache,
    configuration: GetGadgetsConfigurationUseCaseImpl,
    mapper: GadgetsConfigMapper
): List<GadgetsShortcutModel> {
    val cached = cache.getResponse()
    // Refresh the configuration when nothing is cached or the cached copy has expired
    if (cached == null || cache.isExpired()) {
        // first() suspends until one value is emitted, cancels the rest of the flow and discards
        // the value; it throws if the flow completes without emitting.
        configuration.invoke().first()
    }
    // Rereads the cache so a refreshed response is used; a null response or missing shortcuts give
    // an empty list.
    return mapper.mapShortcuts(cache.getResponse()?.shortcuts.orEmpty())
}
