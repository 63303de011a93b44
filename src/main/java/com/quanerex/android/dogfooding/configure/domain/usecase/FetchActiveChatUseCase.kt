/*
 * Looks up the active chat id when a remote flag is on and turns the result into metrics and
 * shared state. It records one metric per result kind. On success it disables web interception and
 * stores metadata carrying the chat id. Every other outcome clears reportMetaDataHolder. The error
 * and exception outcomes also set operationStateManager.enabled to true. Only the success outcome
 * returns a non-null id.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.dogfooding.configure.configurer.webkit.WebkitInterceptor
import com.quanerex.android.dogfooding.configure.configurer.webkit.WebkitPageNativeActions
import com.quanerex.android.dogfooding.configure.domain.ConfigurationState
import com.quanerex.android.dogfooding.configure.domain.metrics.MetricsTracker
import com.quanerex.android.dogfooding.configure.domain.model.ChatResult
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.NamespacedMetrics
import com.quanerex.android.dogfooding.configure.infrastructure.model.metadata.ReportMetadataHolder
import com.quanerex.android.dogfooding.configure.infrastructure.services.repositories.ReportsRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class FetchActiveChatUseCase(
    private val chatRepository: ReportsRepository,
    private val metrics: MetricsTracker,
    private val operationStateManager: ConfigurationState,
    private val reportMetaDataHolder: ReportMetadataHolder,
    private val interceptorMetadata: WebkitInterceptor,
    private val sendMetadata: WebkitPageNativeActions
) {
    suspend fun execute(context: Context): String? {
        // With the flag off, nothing is fetched, recorded or changed.
        if (!FeatureFlagChecker.isFeatureEnabled("dogfooding_melichat_enabled", false)) {
            return null
        }
        val result = chatRepository.fetchActiveChatId(context)
        // Because this when is an expression, every ChatResult case must be handled.
        return when (result) {
            is ChatResult.ErrorResult -> {
                handleChatError(result.code, result.message)
                null
            }
            is ChatResult.NoActiveChat ->  {
                handleNoActiveChat(result.platformId)
                null
            }

            is ChatResult.SuccessResult -> {
                handleActiveChat(result.chatId, result.platformId)
                result.chatId
            }

            is ChatResult.ThrowableResult -> {
                handleChatException(result.exception)
                null
            }
        }
    }

    private fun handleChatException(exception: Throwable) {
        metrics.recordException(
            "chat.fetch", exception,
            mapOf("exception" to exception.cause.toString())
        )
        reportMetaDataHolder.setReportMetaData(null)

        operationStateManager.enabled = true
    }

    private fun handleActiveChat(chatId: String, platformId: String?) {
        // "libre" is tested before "pago", so an id containing both is tagged libre. An id with
        // neither, or a null id, is tagged unknown.
        val platformTag = when {
            platformId == null -> "unknown"
            platformId.contains("libre") -> "libre"
            platformId.contains("pago") -> "pago"
            else -> "unknown"
        }
        metrics.recordSuccess(
            "chat.fetch", mapOf("platform" to platformTag)
        )
        // Interception is switched off before the chat metadata is stored.
        interceptorMetadata.interceptionEnabled = false

        val metaDataBuilder = sendMetadata.metaDataBuilder
        metaDataBuilder.setChatId(chatId)
        val metaData = metaDataBuilder.build()
        // The result goes into the holder owned by sendMetadata, not the reportMetaDataHolder
        // field that the other outcomes clear.
        sendMetadata.metaDataHolder.setReportMetaData(metaData)
    }

    private fun handleNoActiveChat(platformId: String?) {
        val platformTag = when {
            platformId == null -> "unknown"
            platformId.contains("libre") -> "libre"
            platformId.contains("pago") -> "pago"
            else -> "unknown"
        }
        // The has_chat attribute is what tells this record apart from the one for a found chat.
        metrics.recordSuccess(
            "chat.fetch",
            mapOf(
                "platform" to platformTag,
                "has_chat" to "false")
        )
        reportMetaDataHolder.setReportMetaData(null)
    }

    private fun handleChatError(statusCode: Int, errorCode: String? ) {
        // Requires metrics to be a NamespacedMetrics; any other implementation makes this cast
        // throw ClassCastException.
        val namespacedMetrics = metrics as NamespacedMetrics
        val attributes = mapOf("error_code" to errorCode.toString()).toMutableMap()
        // The HTTP status code takes the place of the error code given by the response.
        attributes["error_code"] = statusCode.toString()
        // For example, 404 gives client_error, 503 gives server_error, and 302 or 0 gives other.
        attributes["error_category"] = when(statusCode) {
            in 400..499 -> "client_error"
            in 500..599 -> "server_error"
            else -> "other"
        }
        // Counted directly through AppMonitoring under the tracker's namespace, for example
        // "<namespace>.chat.fetch.error" with a value of 1.
        AppMonitoring.metrics.recordCount(
            "${namespacedMetrics.namespace}.chat.fetch.error", 1L, attributes
        )
        reportMetaDataHolder.setReportMetaData(null)

        // Only the error and exception outcomes set this; the success and no-chat outcomes leave
        // it as it was.
        operationStateManager.enabled = true
    }

    companion object
}
