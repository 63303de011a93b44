/*
 * Fills a PageSetup with the pages and config from the configurator's settings, and can be passed
 * anywhere a function taking a PageSetup is expected.
 */
package com.quanerex.android.insu_webkit_features.components.utils

import com.quanerex.android.insu_webkit_features.components.configurator.Configurator
import com.quanerex.android.insu_webkit_features.components.configurator.PageConfigurator
import com.quanerex.android.mlwebkit.page.config.PageSetup

class PageSetupAction(private val configurator: Configurator) : (PageSetup) -> Unit {
    override fun invoke(pageSetup: PageSetup) {
        // The configurator must be a PageConfigurator, or this cast throws; after it, the next
        // line reads settings() through the same smart cast.
        pageSetup.pages = (configurator as PageConfigurator).settings().pages
        pageSetup.config = configurator.settings().config
    }
}
