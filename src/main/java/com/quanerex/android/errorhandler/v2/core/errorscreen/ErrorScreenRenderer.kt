/*
 * Builds a full-screen error view and adds it to a caller-supplied root view group.
 * showErrorScreen turns the optional ErrorCodeContext into an ErrorContext. buildErrorScreen then
 * picks ServerErrorScreen when that context exists and RetryErrorScreen when it is null, and
 * FeedbackErrorScreenViewBuilder turns the choice into a view. The conversion fills defaults and
 * merges extras with parsed custom data, so the server screen gets string-only data.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreenViewBuilder
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

internal object ErrorScreenRenderer {
    @JvmStatic
    fun showErrorScreen(root: ViewGroup, listener: View.OnClickListener?, error: ErrorCodeContext?) {
        root.addView(
            buildErrorScreen(
                context = root.context,
                error = error?.toErrorContext(),
                listener = listener,
            )
        )
    }

    private fun buildErrorScreen(
        context: Context,
        error: ErrorContext?,
        listener: View.OnClickListener?,
    ) = FeedbackErrorScreenViewBuilder.build(
        context,
        error?.let { ServerErrorScreen(context, it, listener) } ?: RetryErrorScreen(context, listener)
    )

    private fun ErrorCodeContext.toErrorContext(): ErrorContext {
        // A null errorValue becomes 0, and so does any value whose toInt conversion throws.
        val value = runCatching { this.errorValue?.toInt() ?: 0 }.getOrDefault(0)
        val screen = this.screen ?: "unknown"
        val detail = this.detail
        val extras = this.extras
        val customData = this.customData?.let {
            // Custom data is read as a JSON object into a map.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                GsonParser.instance.fromJsonString(
                    it,
                    object : TypeToken<Map<String, Any>>() {}.type,
                ) as Map<String, Any>
            }.getOrElse { throwable ->
                // Keep the raw custom data when it can't be parsed
                mapOf("data" to it, "parse_custom_data" to throwable.toString())
            }
        }
        // On duplicate keys, entries from customData replace those from extras, since Map.plus
        // keeps the right-hand value: extras {"a" to 1} plus {"a" to "x"} gives {"a" to "x"}.
        val merged: Map<Any, Any> = if (customData == null) extras else extras + customData
        // Keys and values are flattened with toString, so nested JSON values arrive as their
        // toString text, not as structured data.
        return ErrorContext(
            team = this.owner,
            number = value,
            screen = screen,
            detail = detail,
            customData = merged.entries.associate { it.key.toString() to it.value.toString() },
            applicationId = this.furyAppName,
            statusCode = this.statusCode,
            requestId = this.requestId
        )
    }
}
