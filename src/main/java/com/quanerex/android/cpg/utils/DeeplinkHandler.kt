/*
 * Opens a string deeplink as a view intent when some activity can handle it, and throws
 * DeeplinkHandlerException with a localized message when the link is null or cannot be resolved.
 */
package com.quanerex.android.cpg.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.cpg.CpgStringIds

internal object DeeplinkHandler {

    fun openDeeplink(context: Context, deeplink: String?) {
        // A null deeplink skips this block and reaches the elvis branch, which throws with the
        // null-link message.
        deeplink?.let {
            val intent = SafeIntent(context, Uri.parse(deeplink))
            intent.action = Intent.ACTION_VIEW
            // Resolving first means an unhandled link ends in DeeplinkHandlerException carrying
            // the link text, not an attempt to start an activity that cannot be found.
            if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent)
            } else {
                throw DeeplinkHandlerException(context.getString(CpgStringIds.cpg_ui_components_exception_message_on_solver_deeplink, deeplink))
            }
        } ?: throw DeeplinkHandlerException(context.getString(CpgStringIds.cpg_ui_components_exception_message_deep_link_null))
    }
}
