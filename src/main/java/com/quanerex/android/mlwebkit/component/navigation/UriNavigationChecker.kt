package com.quanerex.android.mlwebkit.component.navigation

import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.navigation.deeplink.ReservedSchemeNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.CrossLinkNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.DeeplinkNavigator
import com.quanerex.android.mlwebkit.component.navigation.deeplink.SameAppNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.UnknownSchemeNavigation
import com.quanerex.android.mlwebkit.component.navigation.deeplink.WebUrlNavigation

/**
 * Takes the app config and one handler for each link kind: web URL, same app, cross link, unknown
 * scheme and reserved scheme.
 */
class UriNavigationChecker(
    internal val appConfig: WebkitComponentAppConfig,
    private val browserNavigationHandler: WebUrlNavigation,
    private val sameAppNavigationHandler: SameAppNavigation,
    private val safeNavigationHandler: CrossLinkNavigation,
    private val unknownNavigationHandler: UnknownSchemeNavigation,
    private val reservedSchemesNavigationHandler: ReservedSchemeNavigation
) {
    /** Opens the links whose scheme is one of [schemes] (tel, mailto). */
    val schemeNavigator: DeeplinkNavigator
        get() = reservedSchemesNavigationHandler

    /** Opens internal deeplinks to the "browser" host in the browser. */
    val browserNavigator: DeeplinkNavigator
        get() = browserNavigationHandler

    /** Opens the app's own deeplinks. */
    val internalDeeplinkNavigator: DeeplinkNavigator
        get() = sameAppNavigationHandler

    /** Opens deeplinks the app config's safe validator accepts. */
    val safeDeeplinkNavigator: DeeplinkNavigator
        get() = safeNavigationHandler

    /** Handles every other deeplink. */
    val unsafeDeeplinkNavigator: DeeplinkNavigator
        get() = unknownNavigationHandler

    companion object {

        /**
         * Scheme names are stored lowercase, without the trailing colon.
         */
        private val EXTERNAL_SCHEMES = listOf("tel", "mailto")

        /** The schemes [schemeNavigator] opens. */
        val schemes: List<String>
            get() = EXTERNAL_SCHEMES
    }
}
