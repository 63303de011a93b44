/*
 * Adds a webkit extension's configuration to an app setup builder: its items go before the
 * builder's existing ones, and the existing settings are merged with the extension's.
 */
package com.quanerex.android.webkitextensions.core

import com.quanerex.android.mlwebkit.page.config.AppSetupBuilder

internal class WebkitExtensionAppSetup(
    private val webkitExtensionSetup: WebkitExtensionSetup
) : (AppSetupBuilder) -> Unit {
    override fun invoke(appSetup: AppSetupBuilder) {
        val items = appSetup.items
        val settings = appSetup.settings
        with(appSetup) {
            appSetup.items = webkitExtensionSetup.config().items + items
            appSetup.settings = settings.merge(webkitExtensionSetup.config().settings)
        }
    }
}
