/*
 * Supplies this webkit extension's page config, with a single RebrandingExtension as its only URL
 * interceptor and no native actions.
 */
package com.quanerex.android.fuji.fintechicons.webkit

import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class FujiMeliPlusRebrandingConfigurator : WebkitAppExtensionConfigurator() {

    override fun getInterceptors() = WebkitPageConfig(
        urlInterceptors = listOf(
            RebrandingExtension()
        )
    )

    override fun getNativeActions(): List<Nothing> = emptyList()
}
