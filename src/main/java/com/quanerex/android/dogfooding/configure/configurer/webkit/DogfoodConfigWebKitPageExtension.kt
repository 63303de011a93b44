/*
 * Registers a page-level WebKit extension that, on pages the matcher accepts, exposes the metadata
 * native action and runs the metadata interceptor before URL loads. Both objects come from
 * ConfigureDi, so they share its holder, builder and interceptor instances.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit

import com.quanerex.android.dogfooding.configure.core.di.ConfigureDi
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator

class DogfoodConfigWebKitPageExtension : WebkitPageExtensionConfigurator() {

    private val actions = MetadataActionHandler(ConfigureDi.metaDataHolder, ConfigureDi.dataBuilder)

    private val metadataInterceptor = ConfigureDi.interceptorMetadata

    override fun pageConfig() = WebkitPageConfig(
        nativeActions = listOf(actions),
        interceptors = WebkitPageInterceptors(
            interceptors = listOf(metadataInterceptor),
        )
    )

    /**
     * Only pages this matcher accepts get the action and the interceptor above.
     */
    override fun matcher() = UrlMatcher(
        "www.marketplace.example",
        "/dogfooding-chat/chat"
    )
}
