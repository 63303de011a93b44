package com.quanerex.android.instore_ui_components.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.N4
import com.quanerex.android.commons.core.intent.SafeIntent

class DeepLinkLauncher {
    companion object {
        /**
         * Builds an [Intent] for a deep link.
         * If no activity resolves the [SafeIntent], a plain ACTION_VIEW intent is returned instead.
         * @param context Context
         * @param deepLink String
         */
        private fun buildDeepLinkIntent(context: Context, deepLink: String?): Intent {
            val url = deepLink ?: deepLink?.replace("mercadopago://", "meli://")
            // Here deepLink is never null, because openDeepLink only calls this with a non-null
            // link.
            val safeDeepLink = url?.run { Uri.parse(this) }
            val safeIntent = SafeIntent(context, safeDeepLink).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            // If nothing resolves the safe intent, the fallback uses the same Uri but drops
            // CATEGORY_DEFAULT.
            return with(safeIntent.resolveActivity(context.packageManager)) {
                when (this) {
                    // Nothing resolves the safe intent, fall back to a standard view intent
                    null -> return Intent(Intent.ACTION_VIEW, safeDeepLink)
                    else -> safeIntent
                }
            }
        }
        /**
         * Opens a deep link. Any failure while starting the activity is reported and swallowed.
         * @param context Context
         * @param deepLink String
         */
        fun openDeepLink(context: Context?, deepLink: String?) {
            // A null deep link does nothing.
            deepLink?.let {
                @Suppress("SwallowedException")
                try {
                    // A null context throws here and is caught below, as is a failure to start the
                    // activity. Nothing opens, and the exception goes to N4.d with the link.
                    context!!.startActivity(buildDeepLinkIntent(context, it))
                } catch (exception: Exception) {
                    N4.d(exception, deepLink)
                }
            }
        }
    }
}
