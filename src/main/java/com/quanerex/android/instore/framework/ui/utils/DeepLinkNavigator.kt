/*
 * Turns a deep-link string into an Intent and launches it. buildDeepLinkIntent keeps the
 * SafeIntent when an activity resolves it, otherwise falls back to a plain ACTION_VIEW intent on
 * the same Uri; openDeepLink then adds the optional flags, extras and request code from
 * ISIntentParam before starting it.
 */
package com.quanerex.android.instore.framework.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.framework.model.ISIntentParam

object DeepLinkNavigator {

    fun buildDeepLinkIntent(
        context: Context,
        deepLink: String,
    ): Intent {
        val uri: Uri = Uri.parse(deepLink)
        return SafeIntent(context, uri).let { intent ->
            if (intent.resolveActivity(context.packageManager) != null) {
                intent
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
        }
    }

    fun openDeepLink(
        context: Context,
        intentParams: ISIntentParam,
    ) {
        try {
            val intent: Intent = buildDeepLinkIntent(context, intentParams.deeplink)
            intentParams.flags?.forEach { intent.addFlags(it) }
            intentParams.bundle?.run { intent.putExtras(this) }

            val requestCode = intentParams.requestCode
            // A request code is used only when the context is an Activity; any other Context
            // starts the intent without expecting a result.
            if (requestCode != null && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            val contextBundle = mapOf("open_deeplink" to intentParams.deeplink)
            CrashTracker.reportError(Exception("Activity not found exception", e), contextBundle)
        }
    }
}
