/*
 * Turns a deeplink Uri into a launchable Intent. It first tries a SafeIntent for the Uri with the
 * DEFAULT category, and if no activity resolves it, swaps in a plain ACTION_VIEW intent. Either
 * way, NEW_TASK and SINGLE_TOP are set so a non-activity Context can start it.
 */
package com.quanerex.android.onboarding.onboarding.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent

object DeeplinkIntentFactory {

    fun buildDeeplinkIntent(context: Context, deeplinkUri: Uri): Intent {
        var intent: Intent = SafeIntent(context, deeplinkUri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        val activityPresent = intent.resolveActivity(context.packageManager) != null

        if (activityPresent) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        } else {
            // No activity handles the deeplink in-app, fall back to a plain view intent
            intent = Intent(Intent.ACTION_VIEW, deeplinkUri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return intent
    }
}
