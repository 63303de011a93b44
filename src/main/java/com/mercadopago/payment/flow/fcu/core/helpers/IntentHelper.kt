package com.mercadopago.payment.flow.fcu.core.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Intents the payment flow opens outside itself: view intents for links, and whether some app
 * on the device can handle an intent before it is started.
 */
object IntentHelper {

    /** Whether an activity on the device resolves [intent]. */
    @JvmStatic
    fun canHandle(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    @JvmStatic
    fun canHandleIntent(context: Context, intent: Intent): Boolean = canHandle(context, intent)

    @JvmStatic
    fun canResolve(context: Context, intent: Intent): Boolean = canHandle(context, intent)

    /** False when there is no context to ask. */
    @JvmStatic
    fun canResolveIntent(context: Context?, intent: Intent): Boolean = context != null && canHandle(context, intent)

    /** A view intent for [url]. */
    @JvmStatic
    fun createViewIntent(context: Context, url: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty()))

    /** A view intent for [uri], opened in a new task when [context] is no activity. */
    @JvmStatic
    fun buildIntent(context: Context, uri: Uri?): Intent =
        Intent(Intent.ACTION_VIEW, uri).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
}
