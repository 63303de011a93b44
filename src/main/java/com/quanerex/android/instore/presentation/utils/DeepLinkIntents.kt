/*
 * Turns a deep-link string into an Intent to start. It prefers a SafeIntent when the package
 * manager reports a matching activity.
 */
package com.quanerex.android.instore.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

object DeepLinkIntents {

    fun resolveDeepLinkIntent(context: Context, deepLink: String): Intent {
        val uri = Uri.parse(deepLink)
        val intentWithDeepLink = SafeIntent(context, uri)

        // Check if app can handle the deeplink
        val resolveInfo = intentWithDeepLink.resolveActivity(context.packageManager)

        return if (resolveInfo != null) {
            intentWithDeepLink
        } else {
            // With no match, a plain ACTION_VIEW intent on the same uri leaves the choice of
            // handler to the system.
            Intent(Intent.ACTION_VIEW, uri)
        }
    }
}
