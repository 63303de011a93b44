package com.quanerex.android.mlwebkit.component.startup

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.listener.ComponentLogListeners
import com.quanerex.android.mlwebkit.component.tracker.melidata.listeners.MeliDataExecuteListener
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.config.webview.FileChooserLauncher
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * WebKit Component configuration class.
 *
 * @property webKitView Current WebKitView.
 * @property config Component configuration.
 * @property appConfig App configuration.
 * @property componentInterceptorConfig Component interceptors configuration.
 * @property nativeApi Native API handler.
 * @property componentLogListeners Component log listeners.
 * @property meliDataExecuteListener MeliData execute listener.
 * @property fileChooserLauncher File chooser launcher.
 *
 * @constructor Create configurator with config
 */
class ComponentConfigurator internal constructor(
    webKitView: WebKitView?,
    val config: WebkitComponentConfig,
    val appConfig: WebkitComponentAppConfig,
    internal val componentInterceptorConfig: ComponentInterceptorConfig,
    val nativeApi: WebKitNativeApi,
    val componentLogListeners: ComponentLogListeners,
    val meliDataExecuteListener: MeliDataExecuteListener,
    val fileChooserLauncher: FileChooserLauncher,
) {

    /**
     * The constructor argument is not kept as a property, so this delegate is the only place this
     * class holds the view.
     */
    private val webKitViewDelegate = WeakDelegate(webKitView)
    /**
     * Every read goes through the delegate, and the type is nullable, so callers must handle null
     * on each access even when a non-null view was passed in.
     */
    val webKitView: WebKitView? by webKitViewDelegate

    /**
     * Called by the component once its WebView is ready: the view's native actions run on
     * [nativeApi] and it gets the component's actions (the config's, which already hold the app's).
     * A prefetched view ([isPrefetch]) is prepared off screen and gets the same configuration, so
     * it is ready when it is shown.
     */
    fun onWebKitViewReady(isPrefetch: Boolean) {
        webKitView?.configure {
            actionApi = nativeApi
            actions = config.nativeAction
        }
    }
}
