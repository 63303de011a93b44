/*
 * Holds fixed values for the credits request-user-data module: its production endpoint, a default
 * timeout, crash and module labels, and route paths.
 */
package com.quanerex.android.credits.rud.utils

internal object SettingsConstants {
    const val PRODUCTION_ENDPOINT = "https://api.example/credits/mobile/"
    const val DEFAULT_TIMEOUT = 5000L
    const val CREDITS_RUD_CRASH_CONTEXT = "credits_rud"
    const val CREDITS_RUD_MODULE = "RequestUserData"
    const val FORCE_WHITE_NAVBAR_FF = "credits-rud-force-white-navbar"
    /**
     * Relative path with no leading slash, unlike the route paths below.
     */
    const val PRODUCTION_PATH = "request-user-data"
    //Flows Paths
    const val HOME_PATH = "/home"
    const val CONGRATS_PATH = "/congrats"
    const val ONBOARDING = "/onboarding"
}
