/*
 * Declares a webkit app extension that contributes HttpSignatureWebkitAction as its only extension
 * and uses a default-constructed InterceptorChain as its default config.
 */
package com.quanerex.android.transfers_components.http_signature.webkitExtension

import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class HttpSignatureActionConfigurator : WebkitAppExtensionConfigurator() {

    override val defaultConfig: InterceptorChain = InterceptorChain()

    override val extensions = listOf(
        HttpSignatureWebkitAction()
    )
}
