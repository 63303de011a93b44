package com.mercadopago.android.digital_accounts_components.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a deep link (or web link) the components were given: the app's screens answer their own
 * links through their intent filters, other links go to whichever app handles them.
 */
object DeeplinkUtils {

    @JvmStatic
    fun openDeeplink(context: Context, deeplink: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // Started from outside an activity, the screen needs a task of its own.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
