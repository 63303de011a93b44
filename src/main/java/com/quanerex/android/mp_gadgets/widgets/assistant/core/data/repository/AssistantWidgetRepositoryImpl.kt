/*
 * Produces the configuration for one assistant widget as a single-emission Flow of WidgetResult.
 * It serves the cached per-widget model, fetches and maps a fresh one through the data source and
 * mapper, or falls back to a cached or factory-built model. The cache is the shared state: a
 * config expiry check gates reuse, and successful fetches write a new TTL and the widget's
 * instance data. Every failure is logged through ErrorLogger before an ErrorResult2 is emitted,
 * while cancellation propagates untouched.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.AssistantWidgetCache
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.datasource.AssistantWidgetLocalDataSource
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.mapper.AssistantWidgetMapper
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgets
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.FallbackType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository implementation for AssistantWidget that handles data operations
 * and transformations between API and domain models.
 *
 * Serves cached data while valid, otherwise fetches remotely and falls back on failure.
 */
internal class AssistantWidgetRepositoryImpl(
    private val localDataSource: AssistantWidgetLocalDataSource,
    private val mapper: AssistantWidgetMapper,
    private val cache: AssistantWidgetCache
) : AssistantWidgetRepository {

    /**
     * Get widget configuration as a Flow.
     *
     * Emits the cached instance data when the config cache has not expired and its
     * variant matches; otherwise fetches the configuration, stores it in the cache and
     * emits it. On failure, emits an error result carrying the fallback model and type.
     */
    override fun getWidgetConfiguration(
        variant: AssistantWidgetVariant,
        siteId: String,
        widgetId: Int,
        isRestyled: Boolean
    ): Flow<WidgetResult> = flow {
        try {
            // Neither isConfigExpired nor saveConfigCache takes a widgetId, so one expiry flag
            // gates reuse for every widget instance.
            val cacheExpired = cache.isConfigExpired()

            if (!cacheExpired) {
                val cached = cache.getWidgetInstanceData(widgetId)
                // A cached model for a different variant is ignored and triggers a refetch even
                // while the TTL is still valid.
                if (cached != null && cached.mode == variant) {
                    emit(WidgetResult.SuccessResult(cached))
                    return@flow
                }
            }

            // The response's isSuccessful, body, code and message decide between the success and
            // fallback branches below.
            val response = localDataSource.getWidgetConfiguration(variant, siteId, isRestyled)

            if (response.isSuccessful && response.body() != null) {
                val remoteModel = mapper.toAssistantWidgetModel(response.body()!!, variant, siteId, widgetId)
                // The TTL is saved before the instance data, and both writes happen only when
                // mapping succeeded; an exception from the mapper skips them and goes to the
                // generic catch.
                cache.saveConfigCache(remoteModel.ttl)
                cache.saveWidgetInstanceData(widgetId, remoteModel)
                emit(WidgetResult.SuccessResult(remoteModel))
            } else {
                // Reached for a non-success status or a null body; the fallback type is included
                // in the logged message so the logs show which model was shown.
                val (fallbackModel, fallbackType) = getFallbackWithType(widgetId)
                val error = "AssistantWidget: Asset fetch failed - " +
                        "widgetId=$widgetId, variant=$variant, siteId=$siteId, " +
                        "isRestyled=$isRestyled, responseCode=${response.code()}, " +
                        "responseMessage=${response.message()}, fallbackType=$fallbackType"
                val exception = Exception(error)
                ErrorLogger.log(exception)
                emit(WidgetResult.ErrorResult2(exception, fallbackModel, fallbackType))
            }
        } catch (e: CancellationException) {
            // Always re-throw cancellation
            throw e
        } catch (e: Exception) {
            val errorMessage = e.message
            // Any other exception, including from the cache or mapper, still yields a usable model
            // rather than failing the Flow.
            val (fallbackModel, fallbackType) = getFallbackWithType(widgetId)

            val errorWithContext = "AssistantWidget: Exception during fetch - " +
                    "widgetId=$widgetId, variant=$variant, siteId=$siteId, " +
                    "isRestyled=$isRestyled, fallbackType=$fallbackType, " +
                    "errorMessage=$errorMessage"
            val exception = Exception(errorWithContext, e)
            ErrorLogger.log(exception)
            emit(WidgetResult.ErrorResult2(exception, fallbackModel, fallbackType))
        }
    }

    /**
     * Returns any cached instance, whatever its variant or expiry state, labelled EXPIRED_CACHE,
     * and otherwise a model from AssistantWidgets.create labelled FACTORY_FALLBACK.
     */
    private suspend fun getFallbackWithType(widgetId: Int): Pair<AssistantWidgetModel, FallbackType> {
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
            // This log is separate from the caller's, so a single failed fetch with a broken cache
            // produces two log entries.
            ErrorLogger.log(cacheError)
            AssistantWidgets.create(widgetId) to FallbackType.FACTORY_FALLBACK
        }
    }
}
