/*
 * Plugs ReauthNativeAction into the webkit extension setup: this extension supplies that single
 * native action and a newly built InterceptorChain.
 */
package com.quanerex.android.cash_rails.business_component.action

import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class ReauthNativeActionConfigurator : WebkitAppExtensionConfigurator() {
    override fun getInterceptors(): InterceptorChain = InterceptorChain()
    override fun getNativeActions() = listOf(ReauthNativeAction())
}
