/*
 * Opens a deep-link string by parsing it into a Uri and trying a SafeIntent for it with the
 * default category. If that fails, it falls back to a plain ACTION_VIEW intent, and a failed
 * launch is reported with the link attached.
 */
package com.quanerex.android.crypto_payment.payments.commons.intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.crashtracking.b

object DeepLinkRouter {
    @JvmStatic
    fun open(context: Context, deepLink: String) {
        try {
            val uri = Uri.parse(deepLink)
            val intent = SafeIntent(context, uri).also {
                it.addCategory(Intent.CATEGORY_DEFAULT)
            }
            when {
                // resolveActivity returns null when no activity matches, so the ACTION_VIEW
                // fallback is tried instead; that fallback can still throw
                // ActivityNotFoundException.
                intent.resolveActivity(context.packageManager) != null -> context.startActivity(intent)
                else -> context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

        } catch (e: ActivityNotFoundException) {
            val extras = mapOf("deeplink" to deepLink)
            // Only ActivityNotFoundException is caught here; any other exception from parsing or
            // launching reaches the caller.
            b.e(extras, TrackableException("com.mercadopago.crypto.error.routing", e))
        }
    }
}
