/*
 * Carries the close_callback query parameter from the intent that opened the screen over to a
 * redirect intent, by appending it to the URI that the redirect intent will open.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.closeflow

import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.deeplink.DeeplinkHelper

internal class CloseCallbackHandler(intent: Intent?) {

    private val deeplinkHelper = DeeplinkHelper()

    /**
     * Read once at construction; it is null when the intent, its data URI or the parameter is
     * absent.
     */
    private val closeCallback: String? = intent?.data?.getQueryParameter("close_callback")

    /**
     * Replaces redirectIntent's data with uri plus close_callback, and leaves the intent untouched
     * when there is no callback or nonEmptyOrNull returns null for it.
     */
    fun appendCloseCallback(redirectIntent: Intent, uri: Uri) {
        closeCallback?.let { callback ->
            nonEmptyOrNull(callback)?.let { qpValue ->
                redirectIntent.data = uri.buildUpon()
                    .appendQueryParameter("close_callback", qpValue).build()
            }
        }
    }
}
