package com.mercadopago.android.px.internal.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents that open the app's own deep links.
 */
object BroadcastHelper {

    /**
     * A view intent for [deeplink], kept inside this app.
     */
    @JvmStatic
    fun buildIntent(context: Context, deeplink: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
}
