/*
 * Supplies one EndpointRequestPageNativeAction and a default-constructed InterceptorChain to the
 * webkit extension framework; both are built once per configurator instance and the same objects
 * are returned on every call.
 */
package com.quanerex.android.transfers_components.core.endpoint_request.webkitExtension

import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class EndpointRequestActionConfigurator : WebkitAppExtensionConfigurator() {
    private val defaultConfig = InterceptorChain()
    private val actions = listOf(EndpointRequestPageNativeAction())

    override fun getInterceptors(): InterceptorChain = defaultConfig

    override fun getNativeActions() = actions
}
