/*
 * Supplies the webkit extension framework with one interceptor chain and a single ReauthAction
 * native action, both created once per configurator and returned as the same objects on every
 * call.
 */
package com.quanerex.android.security.native_reauth.configurator

import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.security.native_reauth.bottomsheet.infrastructure.action.ReauthAction

class ReauthWebkitExtensionConfigurator : WebkitAppExtensionConfigurator() {
    private val config = InterceptorChain()
    private val actions = listOf(ReauthAction())

    override fun getInterceptors() = config

    override fun getNativeActions() = actions
}
