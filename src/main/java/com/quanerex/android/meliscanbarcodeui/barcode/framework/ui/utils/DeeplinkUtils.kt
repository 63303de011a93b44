/*
 * Opens a deeplink string from an activity, preferring a SafeIntent and falling back to a generic
 * view intent for the same URI.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity

object DeeplinkUtils {

    fun openDeeplink(context: BCBaseAbstractActivity, deeplink: String) {
        try {
            val uri = Uri.parse(deeplink)
            val intent: Intent = SafeIntent(context, uri)
            context.startActivity(
                    if (intent.resolveActivity(context.packageManager) == null) {
                        Intent(Intent.ACTION_VIEW, uri)
                    } else {
                        intent
                    }
            )
        } catch (ignored: ActivityNotFoundException) {
            // thrown when no app can handle the deeplink
        }
    }
}
