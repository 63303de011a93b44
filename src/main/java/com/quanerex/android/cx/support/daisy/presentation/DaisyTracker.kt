/*
 * Sends a named analytics event through GATracker under the "DAISY" category, with the label "CX"
 * and the current user id.
 */
package com.quanerex.android.cx.support.daisy.presentation

import android.content.Context
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationFacade
import java.util.Locale

object DaisyTracker {

    @SuppressWarnings("SpreadOperator")
    fun trackEvent(context: Context, name: String, map: Map<String, Any>) {
        // Uppercases only the first character, using Locale.ROOT, so "openHelp" becomes "OpenHelp"
        // whatever the device locale is.
        val customEventName = name.replaceFirstChar { char ->
            char.uppercase(Locale.ROOT)
        }

        val customLabel = "CX".replaceFirstChar { char ->
            char.uppercase(Locale.ROOT)
        }

        GATracker.trackEvent(
            "DAISY",
            customEventName,
            customLabel,
            "LABEL",
            map,
            AuthenticationFacade.getUserId(),
            context
        )
    }
}
