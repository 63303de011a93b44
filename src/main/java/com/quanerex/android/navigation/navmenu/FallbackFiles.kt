/*
 * Builds the fallback menu filename from the site id in lower case, so a site id "XYZ" gives
 * "fallback_nav_menu_xyz.json"; a null site id gives FALLBACK_NAV_MENU_DEFAULT.
 */
package com.quanerex.android.navigation.navmenu

import com.quanerex.android.authentication.AuthenticationFacade

object FallbackFiles {
    private const val FALLBACK_NAV_MENU_DEFAULT = "fallback_nav_menu_mla.json"
    private const val FALLBACK_NAV_MENU_BASE = "fallback_nav_menu_"
    private const val FALLBACK_NAV_MENU_EXT = ".json"

    fun getFallbackFilename() : String {
        return AuthenticationFacade.getSiteId()?.let {
            "$FALLBACK_NAV_MENU_BASE${it.lowercase()}$FALLBACK_NAV_MENU_EXT"
        } ?: FALLBACK_NAV_MENU_DEFAULT
    }
}
