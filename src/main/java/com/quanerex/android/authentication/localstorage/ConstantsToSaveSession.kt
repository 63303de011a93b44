/*
 * Holds the names used for stored session data: raw key strings, typed PropertyId handles built
 * from them, and the two team ids that separate the unsecured and secured session catalogs.
 */
package com.quanerex.android.authentication.localstorage

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import kotlin.jvm.JvmField

object ConstantsToSaveSession {

    /**
     * Compile-time constants, so the catalogs can use them as when branches when resolving a name.
     */
    const val USER_ID = "user_id"
    const val NICKNAME = "nickname"
    const val SITE_ID = "site_id"
    const val DEVICE_ID = "device_id"
    const val ACCESS_TOKEN = "access_token"
    const val FIRST_NAME = "firstname"
    const val LAST_NAME = "lastname"
    const val EMAIL = "email"
    const val ACCESS_TOKEN_ENVELOPES = "access_token_envelopes"
    const val SCOPES = "scopes"
    const val OPERATOR_ID = "operator_id"
    const val ROOT_USER_ID = "root_user_id"
    /**
     * No PropertyId wraps these three, so getPropertyIDByString returns null for them.
     */
    const val FAST_TRACK_FIRST_NAME = "fast_track_first_name"
    const val FAST_TRACK_USERNAME = "fast_track_username"
    const val UPDATE_CALENDAR = "update_calendar"

    @JvmField val PROPERTY_USER_ID = PropertyId<String>(USER_ID)
    @JvmField val PROPERTY_NICKNAME = PropertyId<String>(NICKNAME)
    @JvmField val PROPERTY_SITE_ID = PropertyId<String>(SITE_ID)
    @JvmField val PROPERTY_DEVICE_ID = PropertyId<String>(DEVICE_ID)
    @JvmField val PROPERTY_ACCESS_TOKEN = PropertyId<String>(ACCESS_TOKEN)
    @JvmField val PROPERTY_FIRST_NAME = PropertyId<String>(FIRST_NAME)
    @JvmField val PROPERTY_LAST_NAME = PropertyId<String>(LAST_NAME)
    @JvmField val PROPERTY_EMAIL = PropertyId<String>(EMAIL)
    @JvmField val PROPERTY_SCOPES = PropertyId<String>(SCOPES)
    @JvmField val PROPERTY_ACCESS_TOKEN_ENVELOPES = PropertyId<String>(ACCESS_TOKEN_ENVELOPES)
    @JvmField val PROPERTY_OPERATOR_ID = PropertyId<String>(OPERATOR_ID)
    @JvmField val PROPERTY_ROOT_USER_ID = PropertyId<String>(ROOT_USER_ID)

    @JvmField val TEAM_ID_SECURED = TeamId("auth_session")
    @JvmField val TEAM_ID = TeamId("MLAuthentication")
}
