/*
 * Hands the webkit page configurator an interceptor chain and native actions, both supplied by
 * NfcConfigFactory initializers.
 */
package com.quanerex.android.sp_prepaid_actions.nfc_actions

import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class NfcPageExtensionConfig : WebkitAppExtensionConfigurator() {
    /**
     * Default lazy is synchronized, so each value is built once on first access, then reused.
     */
    private val pageConfigLazy = lazy(NfcConfigFactory.CHAIN)
    private val extensionsLazy = lazy(NfcConfigFactory.EXTENSIONS)

    override fun getInterceptors(): InterceptorChain = pageConfigLazy.value
    override fun getNativeActions() = extensionsLazy.value
}
