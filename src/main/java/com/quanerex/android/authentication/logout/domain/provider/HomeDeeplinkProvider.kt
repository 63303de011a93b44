/*
 * Builds the home deep link by passing the "://home" suffix and the client id to
 * addSchemeByClientId, then parsing the result into a Uri.
 */
package com.quanerex.android.authentication.logout.domain.provider

import android.net.Uri
import com.quanerex.android.authentication.logout.domain.extension.addSchemeByClientId

internal class HomeDeeplinkProvider(
    private val clientId: String
) {

    internal fun provide(): Uri {
        return Uri.parse(HOME_DEEPLINK_SUFFIX.addSchemeByClientId(clientId))
    }

    companion object {
        private const val HOME_DEEPLINK_SUFFIX = "://home"
    }
}
