package com.quanerex.android.mp_search.search.sections.fintechsdui

import android.content.Context
import android.content.ContextWrapper
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Search-specific Execute Action for Fintech SDUI components in Search.
 *
 * This action is triggered when user interacts with a Fintech SDUI component that has a URL.
 * It resolves the URL and executes it through the deeplink handler provided by the context.
 *
 * Action type string: "search_execute" - used in the Server-Driven UI JSON.
 */
@FujiSDUIActionType("search_execute")
@Serializable
data class SearchFintechExecuteAction(
    override val params: Params
) : FujiSDUIAction<SearchFintechExecuteAction.Params> {

    override suspend fun perform(context: Context): Result<Any?> {
        return try {
            // Walk the context wrapper chain until a context providing the deeplink handler is found
            var handler: ((String, Context, MutableMap<String, Any?>?) -> Any?)? = null
            // The walk starts at the given context and follows baseContext until a handler
            // provider is found.
            var current: Context? = context
            while (current != null) {
                if (current is FintechSDUIDeeplinkHandlerProvider) {
                    handler = (current as FintechSDUIContextWrapper).deeplinkHandler
                    break
                }
                // A context that is not a ContextWrapper ends the walk with null, leaving handler
                // unset.
                current = (current as? ContextWrapper)?.baseContext
            }
            // Without a handler, the action fails and is reported without touching the URL.
            if (handler == null) {
                val exception = IllegalStateException("FintechSDUI deeplink handler not configured")
                AppMonitoring.errorTracking.addCustomError(
                    Throwable("FintechSDUI: action executed without configured deeplink handler", exception)
                )
                return Result.failure(exception)
            }

            val url = params.url

            // Validate URL scheme (must be whitelisted)
            val separatorIndex = url.indexOf("://")
            // An index of -1 means there is no "://", and 0 means an empty scheme; both are
            // rejected.
            val scheme = if (separatorIndex <= 0) {
                null
            } else {
                url.substring(0, separatorIndex).lowercase(Locale.ROOT)
            }
            val isAllowed = scheme != null && scheme in SearchFintechDeeplinkConfig.PERMITTED_SCHEMES

            if (isAllowed) {
                // The original URL is passed with its case unchanged, and null eventData stays
                // null.
                handler(params.url, context, params.eventData?.toMutableMap())
                Result.success(null)
            } else {
                // URL scheme not allowed - don't call handler
                AppMonitoring.errorTracking.recordMessage(
                    "FintechSDUI: URL with unsupported scheme - ${params.url}"
                )
                Result.failure(IllegalArgumentException("URL not allowed"))
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by the handler and by URL parsing.
            AppMonitoring.errorTracking.addCustomError(
                Throwable("FintechSDUI: failed to execute action - ${e.message}", e)
            )
            Result.failure(e)
        }
    }

    /**
     * Search-specific param class for Execute Action.
     *
     * @param url Complete URL from server
     * @param eventData Optional data for tracking
     */
    @Model
    data class Params(
        val url: String,
        val eventData: Map<String, @Contextual Any?>? = null
    )
}
