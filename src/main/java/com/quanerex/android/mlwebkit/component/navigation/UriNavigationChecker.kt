/*
 * Holds the app config and one handler for each kind of navigation target: web URL, same app,
 * cross-link, unknown scheme and reserved scheme. It also keeps a fixed list of external schemes.
 */
package com.quanerex.android.mlwebkit.component.navigation

import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.navigation.deeplink.ReservedSchemeNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.CrossLinkNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.SameAppNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.UnknownSchemeNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.WebUrlNavigation

class UriNavigationChecker(
    private val appConfig: WebkitComponentAppConfig,
    private val browserNavigationHandler: WebUrlNavigation,
    private val sameAppNavigationHandler: SameAppNavigation,
    private val safeNavigationHandler: CrossLinkNavigation,
    private val unknownNavigationHandler: UnknownSchemeNavigation,
    private val reservedSchemesNavigationHandler: ReservedSchemeNavigation
) {

    companion object {

        /**
         * Private to the companion, yet readable from within the class; it lists the tel and
         * mailto schemes.
         */
        private val EXTERNAL_SCHEMES = listOf("tel", "mailto")
    }
}
