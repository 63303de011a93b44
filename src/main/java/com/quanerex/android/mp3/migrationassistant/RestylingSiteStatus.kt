/*
 * Maps the session's site id to a rollout status. Only "MLB" gets LIGHT_ENABLED_FOR_ALL_USERS, and
 * any other id, or no session, gets AUDIENCE_DRIVEN.
 */
package com.quanerex.android.mp3.migrationassistant

import com.quanerex.android.authentication.AuthenticationInstance

internal enum class RestylingSiteStatus(val defaultEnabled: Boolean) {
    AUDIENCE_DRIVEN(false),
    LIGHT_ENABLED_FOR_ALL_USERS(false),
    ;

    companion object {
        fun forCurrentSite(): RestylingSiteStatus {
            return when (AuthenticationInstance.session?.siteId) {
                "MLB" -> LIGHT_ENABLED_FOR_ALL_USERS
                else -> AUDIENCE_DRIVEN
            }
        }
    }
}
