/*
 * Runs the "search_execute" action by handing the URL, the calling Context and the event data to
 * an optional deeplink launcher, and reports the outcome as a Result.
 */
package com.quanerex.android.mp_search.search.sections.actions.data

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction

@StabilityInferred(parameters = 1)
class SearchExecuteAction(
    private val launchDeeplink: ((String, Context, Map<String, Any?>?) -> Unit)? = null
) : FujiSDUIAction<SearchExecuteAction.Params> {

    override val type = "search_execute"

    @Model
    @Immutable
    data class Params(
        val url: String,
        val eventData: Map<String, Any?>?
    )

    /**
     * When the launcher is present, its Unit return is mapped by run to success(null); when it is
     * null, the safe call yields null, so the elvis returns a failure. Exceptions thrown by the
     * launcher are not caught here.
     */
    override suspend fun Context.perform(params: Params): Result<Any?> =
        launchDeeplink?.invoke(params.url, this, params.eventData)?.run { Result.success(null) }
            ?: Result.failure(Exception("Launch deeplink is null"))
}
