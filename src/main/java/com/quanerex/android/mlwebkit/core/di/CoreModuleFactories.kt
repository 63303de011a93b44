package com.quanerex.android.mlwebkit.core.di

import android.webkit.WebView
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.NativeActionEngine
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.clients.BridgeWebViewClient
import com.quanerex.android.mlwebkit.core.clients.VideoWebChromeClient
import com.quanerex.android.mlwebkit.core.config.observable.ObservableHeightConfig
import com.quanerex.android.mlwebkit.core.config.webview.WebViewConfigurator2
import com.quanerex.android.mlwebkit.core.interceptors.InterceptorConfig
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.WebkitJsSdkChannel
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.monitoring.TracerProvider
import com.quanerex.android.mlwebkit.core.navigation.NavigationController
import com.quanerex.android.mlwebkit.core.utils.WebKitCookieManager
import com.quanerex.android.mlwebkit.utils.di.FactoryModule
import kotlinx.coroutines.CoroutineScope

/**
 * The factories of [CoreDiModule.coreModule]: what the DI of each WebKitView builds for it. All are
 * single per view. They read the WebKitView, its CoroutineScope and its WebView from the bindings
 * the view makes (core/WebKitViewBindings), so they run once the view has bound itself.
 */
class CoreModuleFactories : (FactoryModule) -> Unit {

    override fun invoke(module: FactoryModule) {
        module.addSingleton(WebKitCookieManager::class.java) { WebKitCookieManager() }
        module.addSingleton(BridgeWebViewClient::class.java) { BridgeWebViewClient() }
        module.addSingleton(VideoWebChromeClient::class.java) { VideoWebChromeClient() }
        module.addSingleton(ObservableHeightConfig::class.java) { ObservableHeightConfig() }
        module.addSingleton(WebApplicationInfo::class.java) { WebApplicationInfo(WEBKIT_VERSION) }
        module.addSingleton(TracerProvider::class.java) { TracerProvider() }
        module.addSingleton(NavigationController::class.java) {
            NavigationController(getOrNull(WebView::class.java))
        }
        module.addSingleton(WebKitJavascriptChannel::class.java) {
            val view = get(WebKitView::class.java)
            // The view's engine and interceptors are set by prepareCoreConfiguration; a view
            // without them gets an engine with no actions and no interceptors.
            WebKitJavascriptChannel(
                get(CoroutineScope::class.java),
                view.nativeActionEngine ?: NativeActionEngine(WebKitNativeApi(view), view),
                view.getConfig()?.interceptorConfig ?: InterceptorConfig(),
                get(WebApplicationInfo::class.java),
                view,
            )
        }
        module.addSingleton(WebkitJsSdkChannel::class.java) {
            WebkitJsSdkChannel(
                get(CoroutineScope::class.java),
                get(BridgeWebViewClient::class.java),
                get(ObservableHeightConfig::class.java),
                getOrNull(WebKitView::class.java),
            )
        }
        module.addSingleton(WebViewConfigurator2::class.java) {
            WebViewConfigurator2(
                get(WebKitCookieManager::class.java),
                get(BridgeWebViewClient::class.java),
                get(VideoWebChromeClient::class.java),
                get(WebKitJavascriptChannel::class.java),
                get(WebkitJsSdkChannel::class.java),
            )
        }
    }

    private companion object {
        // The webkit version the web app info reports (as the in-app browser tracker sends it).
        const val WEBKIT_VERSION = "16.2.0"
    }
}
