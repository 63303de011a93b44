package com.quanerex.android.meliplaces_ui.webkit

import com.quanerex.android.mlwebkit.page.config.PageSettings
import com.quanerex.android.mlwebkit.page.config.PageSetup

/**
 * Fills the page setup with the pages of [config] and settings that only set an empty list.
 */
internal class MeliplacesConfigPageSetup(
    private val config: MeliplacesConfig
) : (PageSetup) -> Unit {

    /**
     * Both values are taken from setups built from config.pages with an empty settings list.
     */
    override operator fun invoke(pageSetup: PageSetup) = with(pageSetup) {
        pages = PageSetup(config.pages, PageSettings(items = emptyList())).pages
        settings = PageSetup(config.pages, PageSettings(items = emptyList())).settings
    }
}
