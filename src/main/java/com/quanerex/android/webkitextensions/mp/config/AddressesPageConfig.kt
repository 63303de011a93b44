/*
 * Ties address page URLs to a page config that registers ZipCodeRetrieverAction as a native
 * action. Both objects are built once per instance, and the getters return the same objects on
 * every call.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.addresses.core.data.zipcode.ZipCodeRetrieverAction
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider

internal class AddressesPageConfig : WebkitExtensionsConfigProvider {
    /**
     * The host alternation accepts the ar or mx variant, and the path needs /addresses/ followed
     * by anything.
     */
    private val pattern = UrlMatcher(
        host = "www.paysite.com.(ar|mx).example",
        path = "\\/addresses\\/.*"
    )

    private val config: WebkitPageConfig = WebkitPageConfig(
        nativeActions = listOf(
            ZipCodeRetrieverAction()
        )
    )

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
