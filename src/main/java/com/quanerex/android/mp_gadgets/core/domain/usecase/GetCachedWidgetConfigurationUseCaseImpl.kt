/*
 * Returns widget models built from the cached configuration, refreshing it first when the cache is
 * empty or expired. Each raw widget keeps its type, and each present size is mapped by the
 * mapper's toWidgetSizeModel, while absent sizes stay null. If any mapping throws, the failure is
 * logged with the widget count and up to ten types, then rethrown.
 */
package com.quanerex.android.mp_gadgets.core.domain.usecase

import com.quanerex.android.mp_gadgets.core.data.cache.GadgetsCache
import com.quanerex.android.mp_gadgets.core.data.mapper.GadgetsConfigMapper
import com.quanerex.android.mp_gadgets.core.domain.model.GadgetsWidgetModel
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import kotlinx.coroutines.flow.first

internal suspend fun getCachedWidgets(
    cache: GadgetsCache,
    configuration: GetGadgetsConfigurationUseCaseImpl,
    mapper: GadgetsConfigMapper
): List<GadgetsWidgetModel> {
    val cached = cache.getResponse()
    // Refresh the configuration when nothing is cached or the cached copy has expired
    if (cached == null || cache.isExpired()) {
        configuration.invoke().first()
    }
    val raw = cache.getResponse()?.widgets.orEmpty()
    return try {
        raw.map { model ->
            with(mapper) {
                GadgetsWidgetModel(
                    type = model.type,
                    small = model.small?.toWidgetSizeModel(),
                    medium = model.medium?.toWidgetSizeModel(),
                    large = model.large?.toWidgetSizeModel()
                )
            }
        }
    } catch (t: Throwable) {
        // With 25 widgets, the log shows count=25 and only the first ten types inside brackets.
        val sample = raw.take(10).joinToString(prefix = "[", postfix = "]") {
            it.type.toString()
        }
        ErrorLogger.log(
            Exception("GadgetsConfigMapper: mapWidgets() FAILED count=${raw.size}, sampleTypes=$sample", t)
        )
        // Rethrowing the original throwable means callers still fail after the log is written.
        throw t
    }
}
