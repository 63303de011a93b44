package com.quanerex.android.mlwebkit.component.config

import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.config.model.ComponentNavigationConfig
import com.quanerex.android.mlwebkit.component.config.model.ComponentProperties
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.config.model.listener.ComponentListener
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.config.webview.JavascriptConsoleLogger
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

data class WebkitComponentConfigBuilder(
    var isAuthenticationRequired: AuthModeEnum? = null,
    var isDebugEnabled: Boolean? = null,
    var isLoadingSpinnerEnabled: Boolean? = null,
    var componentNavigationConfig: ComponentNavigationConfig? = null,
    var interceptors: ComponentInterceptors? = null,
    var nativeAction: List<NativeAction> = listOf(),
    var componentListener: ComponentListener? = null,
    var javascriptConsoleLogger: JavascriptConsoleLogger? = null,

    var properties: ComponentProperties? = null,
    var webkitNativeApi: ((WebKitComponentNativeActionApi) -> WebKitComponentNativeActionApi)? = null,
    val fitToContentHeight: Boolean? = null,
    val isWebViewScrollLocked: Boolean? = null,
) {
    /**
     * Apply the properties set in this builder over the given config.
     *
     * @param config to be modified
     * @param webKitView to be configured
     * @param componentNativeAction to use in the configuration
     */
    fun applyTo(
        config: WebkitComponentConfig,
        webKitView: WebKitView,
        componentNativeAction: WebKitComponentNativeActionApi,
    ) {
        // Each nullable field overrides the config only when set. Null leaves the current value as
        // it is.
        this.isAuthenticationRequired?.let { config.isAuthenticationRequired = it }
        this.isDebugEnabled?.let { config.isDebugEnabled = it }
        this.isLoadingSpinnerEnabled?.let { config.isLoadingSpinnerEnabled = it }
        this.componentNavigationConfig?.let { config.componentNavigationConfig = it }
        this.javascriptConsoleLogger?.let { config.javascriptConsoleLogger = it }
        this.properties?.let { config.properties = it }
        // Listeners are combined with the existing one rather than replaced, so earlier listeners
        // keep receiving calls.
        this.componentListener?.let { config.componentListener = config.componentListener + it }
        // Interceptors are merged into the existing set instead of overwriting it.
        this.interceptors?.let { config.interceptors = config.interceptors.merge(it) }
        this.fitToContentHeight?.let { config.fitToContentHeight = it }
        this.isWebViewScrollLocked?.let { config.isWebViewScrollLocked = it }

        // This block runs inside the view's configure callback, where `this` is the view's
        // WebKitConfigBuilder. The config fields were applied above; here the native API the
        // component's actions run on is handed to the view, through webkitNativeApi when it is set.
        webKitView.configure {
            actionApi = webkitNativeApi?.invoke(componentNativeAction) ?: componentNativeAction
        }
    }
}
