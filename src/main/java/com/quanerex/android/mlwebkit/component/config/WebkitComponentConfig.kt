/*
 * Holds the mutable settings a web component runs with: auth mode, debug and spinner flags,
 * navigation, interceptors, native actions, listener, console logger, properties and layout flags.
 * Every field has a default, so an all-default instance is usable.
 * WebkitComponentConfigBuilder.applyTo writes into an instance in place.
 */
package com.quanerex.android.mlwebkit.component.config

import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.config.model.ComponentNavigationConfig
import com.quanerex.android.mlwebkit.component.config.model.ComponentProperties
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.config.model.listener.ComponentListener
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.config.webview.JavascriptConsoleLogger

/**
 * Fields are var so a builder can change this instance after it is built. Auth defaults to
 * OPTIONAL and scroll lock defaults to on.
 */
data class WebkitComponentConfig(
    var isAuthenticationRequired: AuthModeEnum = AuthModeEnum.OPTIONAL,
    var isDebugEnabled: Boolean = false,
    var isLoadingSpinnerEnabled: Boolean = false,
    var componentNavigationConfig: ComponentNavigationConfig = ComponentNavigationConfig(),
    var interceptors: ComponentInterceptors = ComponentInterceptors(),
    var nativeAction: List<NativeAction> = listOf(),
    var componentListener: ComponentListener = ComponentListener(),
    var javascriptConsoleLogger: JavascriptConsoleLogger? = null,

    var properties: ComponentProperties = ComponentProperties(),
    var fitToContentHeight: Boolean = false,
    var isWebViewScrollLocked: Boolean = true,
) {
    companion object
}
