/*
 * Starts an activity for a deeplink: buildIntent makes a SafeIntent from the parsed Uri, and
 * openDeeplink launches it, optionally finishes the calling Activity, and reports
 * ActivityNotFoundException to the error tracker instead of throwing it.
 */
package com.quanerex.android.one_experience.commons.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.CATEGORY_DEFAULT
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.one_experience.commons.di.ErrorTrackerProvider
import java.io.Serializable

internal object DeeplinkNavigator {

    private val errorTracker = ErrorTrackerProvider.getErrorTracker()

    fun openDeeplink(
        context: Context,
        deeplink: String?,
        source: String? = null,
        shouldCloseActivity: Boolean = false,
        extras: Map<String, Any>? = null
    ) {
        try {
            // A null deeplink is thrown into the same catch, so it is reported like an unresolved
            // intent rather than crashing.
            if (deeplink == null) throw ActivityNotFoundException("Deeplink cannot be null.")

            val intent = buildIntent(context, deeplink, extras = extras, source = source)
            context.startActivity(intent)
            // Finishing happens only after startActivity returns without throwing, and only when
            // the context is an Activity.
            if (shouldCloseActivity && context is Activity) context.finish()
        } catch (e: ActivityNotFoundException) {
            errorTracker.report(
                exception = e,
                reason = "Activity not found.",
                params = mapOf(
                    "deeplink" to (deeplink ?: "Deeplink is empty.")
                )
            )
        }
    }

    private fun buildIntent(
        context: Context,
        deeplink: String,
        additionalFlags: Int? = null,
        extras: Map<String, Any>? = null,
        source: String? = null
    ): Intent {
        val uri = Uri.parse(deeplink)
        // Only the exact string "VIEW" sets ACTION_VIEW; any other source, null included, leaves
        // the action unset.
        val intentAction = if (source == "VIEW") ACTION_VIEW else null
        // When resolveActivity finds no handler for the built intent, a bare ACTION_VIEW intent on
        // the same Uri is returned, without the category or extras.
        return SafeIntent(context, uri).apply {
            addCategory(CATEGORY_DEFAULT)
            if (intentAction != null) setAction(intentAction)
            if (additionalFlags != null) addFlags(additionalFlags)
            if (extras != null) {
                extras.forEach { (key, value) ->
                    putExtra(key, value as Serializable)
                }
            }
        }.takeIf { it.resolveActivity(context.packageManager) != null }
            ?: Intent(ACTION_VIEW, uri)
    }
}
