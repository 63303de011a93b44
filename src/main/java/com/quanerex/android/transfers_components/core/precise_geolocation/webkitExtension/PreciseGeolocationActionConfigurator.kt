/*
 * Registers a webkit app extension that contributes one precise-geolocation native action and a
 * default-constructed interceptor chain.
 */
package com.quanerex.android.transfers_components.core.precise_geolocation.webkitExtension

import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

internal class PreciseGeolocationActionConfigurator : WebkitAppExtensionConfigurator() {
    private val defaultConfig = InterceptorChain()

    /**
     * Built once per configurator, so every getNativeActions call returns this same list and
     * action instance.
     */
    private val nativeActions = listOf(PreciseGeolocationPageNativeAction())

    override fun getInterceptors(): InterceptorChain = defaultConfig

    override fun getNativeActions() = nativeActions
}
