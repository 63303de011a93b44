/*
 * Reads the "url" query parameter from the action's deeplink, prefetches that URL through
 * WebkitPrefetch when the client is enabled, and then opens a webview deeplink built from the same
 * scheme and query parameters. A disabled client skips the prefetch and opens the webview with
 * default loading. A successful prefetch adds loading_mode=none to the webview link. A failed one
 * calls onError and makes execute return PrefetchFailedException. Subclasses hook in through
 * onInitialization, onPrefetchSuccess and onError.
 */
package com.quanerex.android.mobile_actions.core.prefetch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.prefetch.PrefetchResponse
import com.quanerex.android.mlwebkit.prefetch.WebkitPrefetch
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.exceptions.PrefetchFailedException

open class PushWebAction(
    val actionDeeplink: Uri,
    val args: Bundle? = null
) : Action<Unit> {

    companion object {}

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Default

    override suspend fun execute(client: ActionClient): Result<Unit> {
        val urlParam = actionDeeplink.getQueryParameter("url")
            ?: return Result.failure(IllegalArgumentException("url parameter is required"))

        onInitialization()

        val result = performPrefetchAndNavigate(urlParam, client)

        // A disabled client also yields wasSuccessful=false, but only enabled clients turn that
        // into a failure, so skipping the prefetch still returns success.
        return if (client.enabled && !result.wasSuccessful) {
            Result.failure(PrefetchFailedException(result.errorMessage))
        } else {
            Result.success(Unit)
        }
    }

    open fun onInitialization() = Unit

    private suspend fun performPrefetchAndNavigate(
        url: String,
        client: ActionClient
    ): PrefetchResult {

        if (!client.enabled) {
            openWebview(client.context, buildWebviewDeeplink())
            return PrefetchResult(wasSuccessful = false)
        }

        val response = WebkitPrefetch.requestWithResult(10_000L, url)

        return when (response) {
            is PrefetchResponse.Success -> {
                onPrefetchSuccess()
                // Only this branch hides the webview's loading; the error and disabled paths both
                // use the default link.
                openWebview(client.context, buildWebviewDeeplink(hideLoading = true))
                PrefetchResult(wasSuccessful = true)
            }

            is PrefetchResponse.Error -> {
                onError(Exception("Prefetch error: ${response.errorMessage}"))
                openWebview(client.context, buildWebviewDeeplink())
                PrefetchResult(
                    wasSuccessful = false,
                    errorMessage = response.errorMessage
                )
            }
        }
    }

    // Build a deeplink with the same scheme and the "webview" host, copying
    // all query parameters as they are
    private fun buildWebviewDeeplink(hideLoading: Boolean = false): String {
        // Throws instead of returning a failure, so a deeplink without a scheme escapes execute as
        // an exception.
        val originalScheme = actionDeeplink.scheme
            ?: throw IllegalStateException("Missing scheme in deeplink")

        val uri = Uri.Builder()
            .scheme(originalScheme)
            .authority("webview")

        actionDeeplink.queryParameterNames.forEach { key ->
            val value = actionDeeplink.getQueryParameter(key)
            if (value != null) {
                uri.appendQueryParameter(key, value)
            }
        }

        if (hideLoading) {
            // Appended after the copied parameters, so an existing loading_mode in the source
            // deeplink stays alongside this one.
            uri.appendQueryParameter("loading_mode", "none")
        }

        return uri.build().toString()
    }

    private fun openWebview(context: Context, url: String) {
        val intent = SafeIntent(context, Uri.parse(url)).apply {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }

    open fun onError(throwable: Throwable) = Unit

    open fun onPrefetchSuccess() = Unit

    /**
     * errorMessage is set only when the prefetch returned Error.
     */
    private data class PrefetchResult(
        val wasSuccessful: Boolean,
        val errorMessage: String? = null
    )
}
