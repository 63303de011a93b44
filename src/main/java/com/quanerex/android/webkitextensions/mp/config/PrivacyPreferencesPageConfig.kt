/*
 * Binds the privacy preferences page to a config whose only native action is DataPropertiesAction.
 * getPageConfig and getConfig return the same objects built at construction.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.data_privacy_helper.libdataprivacy.webkit.DataPropertiesAction
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider

internal class PrivacyPreferencesPageConfig : WebkitExtensionsConfigProvider {
    private val pattern = UrlMatcher(
        host = "www.paysite.c(om|l)(.(ar|br|co|mx|pe|uy|ve))?.example",
        path = "/privacy-preferences"
    )

    private val config: WebkitPageConfig = WebkitPageConfig(
        nativeActions = listOf(
            DataPropertiesAction()
        )
    )

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
