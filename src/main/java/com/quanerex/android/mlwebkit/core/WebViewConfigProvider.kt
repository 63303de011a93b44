/*
 * Resolves the WebView configurator from the DI container on each call, rather than holding an
 * instance itself.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.config.webview.WebViewConfigurator
import com.quanerex.android.mlwebkit.utils.di.DI

/**
 * Provider for resolving the WebViewConfigurator from DI.
 */
internal class WebViewConfigProvider(
    private val di: DI
) : Function0<WebViewConfigurator> {
    override fun invoke(): WebViewConfigurator {
        // The lookup is keyed by the configurator's class object.
        return di.get<WebViewConfigurator>(WebViewConfigurator::class.java)
    }
}
