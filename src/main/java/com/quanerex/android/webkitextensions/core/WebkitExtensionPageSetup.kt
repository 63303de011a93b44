/*
 * Replaces a page setup builder's items and settings with those from the extension's config,
 * discarding whatever the builder held.
 */
package com.quanerex.android.webkitextensions.core

import com.quanerex.android.mlwebkit.page.config.PageSetupBuilder

internal class WebkitExtensionPageSetup(
    private val extension: WebkitExtension
) : (PageSetupBuilder) -> Unit {
    override fun invoke(pageSetup: PageSetupBuilder) {
        pageSetup.items = extension.config.items
        pageSetup.settings = extension.config.settings
    }
}
