/*
 * Offers one CallStatusAction as this extension's native action and returns the same
 * InterceptorChain instance, created with the configurator, as its interceptors.
 */
package com.quanerex.android.transfers_components.core.call_status.webkitExtension

import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.InterceptorChain

class CallStatusActionConfigurator : WebkitAppExtensionConfigurator() {

    private val config = InterceptorChain()

    private val actions = listOf(CallStatusAction())

    override fun getNativeActions() = actions

    override fun getInterceptors() = config
}
