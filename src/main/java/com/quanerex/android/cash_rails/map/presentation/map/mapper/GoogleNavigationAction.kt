/*
 * Opens navigation to a destination by launching a view intent whose URI uses the
 * google.navigation scheme with the destination's latitude and longitude.
 */
package com.quanerex.android.cash_rails.map.presentation.map.mapper

import android.content.Intent
import android.net.Uri
import com.quanerex.android.cash_rails.map.domain.model.search.LocationDomain
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.commons.core.AbstractActivity

class GoogleNavigationAction(val destination: LocationDomain?) : CustomActionHandler {
    override fun perform(activity: AbstractActivity) {
        // runCatching swallows any exception from parsing or launching, such as
        // ActivityNotFoundException when no installed app handles the URI, so the action then does
        // nothing.
        runCatching {
            val uri = Uri.parse("google.navigation:q=${destination?.lat},${destination?.lng}")
            Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK starts the target in its own task, and REQUIRE_NON_BROWSER makes the
                // launch fail rather than open a browser when only browsers could handle the URI.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
            }.run { activity.startActivity(this) }
        }
    }
}
