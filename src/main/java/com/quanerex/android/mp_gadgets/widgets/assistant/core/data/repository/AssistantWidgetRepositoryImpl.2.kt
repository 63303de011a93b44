/*
 * Loads one widget's configuration as a cold flow: each collection either emits the model cached
 * under the widget id or reads the local data source, maps the response and caches the result
 * before emitting it. Reading and mapping only happen when the caller forces a refresh, when the
 * cache reports expiry, or when nothing is cached for that id. Any exception in these steps is
 * logged and reported through ErrorLogger, and a fallback model is emitted in its place.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository

import android.util.Log
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.AssistantWidgetCache
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.datasource.AssistantWidgetDataSource
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.mapper.AssistantWidgetMapper
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgets
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.FallbackType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssistantWidgetRepositoryImpl(
    private val mapper: AssistantWidgetMapper,
    private val localDataSource: AssistantWidgetDataSource,
    private val cache: AssistantWidgetCache
) : AssistantWidgetRepository {

    /**
     * The cache is keyed by widgetId alone, so while it is not expired a later call with a
     * different site or widgetType still gets the model stored for that id.
     */
    override fun getWidgetConfiguration(
        widgetType: AssistantWidgetVariant,
        site: String,
        widgetId: Int,
        forceRefresh: Boolean
    ): Flow<AssistantWidgetModel> = flow {

        try {
            // forceRefresh short-circuits the check, so isExpired() is not consulted when a
            // refresh is forced.
            if (forceRefresh || cache.isExpired()) {
                Log.d("AssistantWidget", "Repository: Cache bypassed — fetching fresh config")
                val localResponse = localDataSource.getLocalWidgetConfiguration(
                    site,
                    widgetId,
                    widgetType
                )
                val model = mapper.map(localResponse)
                // Saving before emitting lets the next unexpired collection for this widgetId be
                // served from the cache without calling the data source.
                cache.saveWidgetInstanceData(widgetId, model)
                emit(model)
            } else {
                val cached = cache.getWidgetInstanceData(widgetId)
                if (cached != null) {
                    emit(cached)
                } else {
                    // During first installation, cache is empty - fall back to local JSON
                    Log.i(
                        "AssistantWidget",
                        "Repository: Cache empty for widgetId=$widgetId — falling back to local JSON"
                    )
                    val localResponse = localDataSource.getLocalWidgetConfiguration(
                        site,
                        widgetId,
                        widgetType
                    )
                    val model = mapper.map(localResponse)
                    cache.saveWidgetInstanceData(widgetId, model)
                    emit(model)
                }
            }
        } catch (exception: Exception) {
            // Log the specific error for debugging and crash reporting
            Log.e(
                "AssistantWidget",
                "Repository: Error loading widget configuration for widgetId=$widgetId",
                exception
            )

            // Log technical error for crash reporting
            val error = Exception("AssistantWidget: Failed to load widget configuration", exception)
            ErrorLogger.log(error)

            // Always emit fallback widget when anything fails
            val (fallbackModel, fallbackType) = getFallbackWithType(widgetId)
            Log.i(
                "AssistantWidget",
                "Repository: Using fallback widget (type=$fallbackType, source=$fallbackModel) for widgetId=$widgetId"
            )
            emit(fallbackModel)
        }
    }

    /**
     * Prefers whatever the cache still holds for the id, even if it has expired, and otherwise
     * builds a default with AssistantWidgets.create. Its own try keeps a second cache failure from
     * escaping the outer catch. For example, if a forced refresh for widgetId 7 throws after a
     * model for 7 was cached earlier, that older model is emitted with EXPIRED_CACHE.
     */
    private suspend fun getFallbackWithType(widgetId: Int): Pair<AssistantWidgetModel, FallbackType?> {
        return try {
            val cachedModel = cache.getWidgetInstanceData(widgetId)
            if (cachedModel != null) {
                cachedModel to FallbackType.EXPIRED_CACHE
            } else {
                AssistantWidgets.create(widgetId) to FallbackType.FACTORY_FALLBACK
            }
        } catch (exception: Exception) {
            // If cache read also fails, use syntactic fallback as last resort
            val cacheError = Exception("AssistantWidget: Cache read failed for widgetId=$widgetId", exception)
            ErrorLogger.log(cacheError)
            AssistantWidgets.create(widgetId) to FallbackType.FACTORY_FALLBACK
        }
    }
}
