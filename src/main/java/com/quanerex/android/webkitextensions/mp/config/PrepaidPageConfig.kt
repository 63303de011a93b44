/*
 * Offers ContactsAction as a native action on prepaid pages served from www or beta hosts. The
 * single pattern and config are built at construction and reused.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider
import com.quanerex.android.webkitextensions.mp.nativeactions.ContactsAction

internal class PrepaidPageConfig : WebkitExtensionsConfigProvider {

    private val pattern = UrlMatcher(
        host = "(www|beta).paysite.c(om|l)(.(ar|br|co|mx|pe|uy|ve))?.example",
        path = "\\/sp\\/prepaid\\/*"
    )

    private val config = WebkitPageConfig(nativeActions = listOf(ContactsAction()))

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
