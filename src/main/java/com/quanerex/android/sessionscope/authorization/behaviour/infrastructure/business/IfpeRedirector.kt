package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder

/**
 * Handles IFPE redirect logic.
 *
 * Business Logic:
 * 1. Check if session is scoped/active (scopedSessionConfig exists and has scopes)
 * 2. Check if the current activity belongs to the regulations IFPE package
 * 3. If yes, extract the "url" and "context" query parameters from the deep link
 * 4. Redirect and finish current activity
 */
internal class IfpeRedirector(
    private val scopedSessionConfigRuntimeRepository: ScopedSessionConfigServiceEndpoint =
        ScopedSessionConfigServiceEndpoint()
) {

    /**
     * Check if redirection should be handled and perform it if necessary.
     *
     * @param activity The current activity
     * @return true if redirection was handled, false otherwise
     */
    fun handleIfpeRedirect(activity: AppCompatActivity): Boolean {
        val current = ScopedSessionConfigHolder.scopedSessionConfig
        val shouldRedirect = current != null && current.scopes.isNotEmpty() &&
                activity.javaClass.name.contains(REGULATIONS_ACTIVITY_PATH)

        if (shouldRedirect) {
            handleDeepLinkRedirect(activity)
            return true
        }
        return false
    }

    /**
     * Handle redirection to the IFPE flow via deep link.
     * Extracts URL and context parameters from the current deep link and redirects using SafeIntent.
     */
    private fun handleDeepLinkRedirect(activity: AppCompatActivity) {
        activity.intent.data?.let { deepLink ->
            // Extract the original URL and context from the current deep link
            deepLink.getQueryParameter(QUERY_URL)?.let { originalUrl ->
                val uriBuilder = Uri.parse(originalUrl).buildUpon()

                deepLink.getQueryParameter(QUERY_CONTEXT)?.let { context ->
                    uriBuilder.appendQueryParameter(QUERY_CONTEXT, context)
                }

                val ifpeFlowUri = uriBuilder.build()
                val intent = SafeIntent(activity, ifpeFlowUri)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    companion object {
        private const val REGULATIONS_ACTIVITY_PATH = "com.quanerex.android.regulations.ifpe"
        private const val QUERY_URL = "url"
        private const val QUERY_CONTEXT = "context"
    }
}
