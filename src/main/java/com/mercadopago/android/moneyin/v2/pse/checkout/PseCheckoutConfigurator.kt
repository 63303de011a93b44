/*
 * A function object passed to the WebView's extendSetup that installs the checkout request
 * interceptor and the title interceptor into the WebKit core configuration.
 */
package com.mercadopago.android.moneyin.v2.pse.checkout

import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder

class PseCheckoutConfigurator(
    private val interceptor: PseCheckoutInterceptor,
    private val webViewSetup: PseCheckoutTitleInterceptor
) : (WebKitCoreConfigBuilder) -> Unit {
    override fun invoke(configBuilder: WebKitCoreConfigBuilder) {
        configBuilder.interceptors = {
            requestInterceptors = listOf(interceptor)
            webViewInterceptors = listOf(webViewSetup)
        }
    }
}
