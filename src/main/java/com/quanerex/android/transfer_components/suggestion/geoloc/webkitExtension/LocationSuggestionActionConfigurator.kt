/*
 * Registers one LocationSuggestionPageNativeAction with the webkit extension framework and returns
 * fixed config and action instances.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.webkitExtension

import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.r

class LocationSuggestionActionConfigurator : WebkitAppExtensionConfigurator() {
    val config: r = r()

    override fun b(): r = config

    /**
     * This list is built once at construction, so c() returns the same action instance on every
     * call.
     */
    val extensions: List<LocationSuggestionPageNativeAction> = listOf(
        LocationSuggestionPageNativeAction(),
    )

    override fun c(): List<LocationSuggestionPageNativeAction> = extensions
}
