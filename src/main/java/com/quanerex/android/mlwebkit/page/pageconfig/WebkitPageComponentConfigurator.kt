package com.quanerex.android.mlwebkit.page.pageconfig

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.component.config.model.ComponentNavigationConfig
import com.quanerex.android.mlwebkit.component.config.model.ComponentProperties
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentLoginFailedInterceptor
import com.quanerex.android.mlwebkit.component.config.model.listener.ComponentListener
import com.quanerex.android.mlwebkit.component.navigation.launcher.SameAppLauncher
import com.quanerex.android.mlwebkit.core.action.NativeActionHandler
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.page.config.BackCallbackProvider
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.interceptors.TraceInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.LegacyTrackingInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.webkitheader.WebkitCustomNameHeaderInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetRenderedMeliDataTrackInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetUseWebTitleInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.monitoring.WebViewMonitoring
import com.quanerex.android.mlwebkit.page.interceptors.navigation.ServerRedirectionHandler
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.page.PageNativeActionsContext

/**
 * Configures the webkit component of a WebKit page (the path the "is_webkit_component_enabled"
 * flag selects; [WebkitPageConfigurator] is the plain WebKitView's). The fragment runs
 * `webkitComponent.setup(applyConfiguration(mode, debug))`: the component gets the page's native
 * action API around its own, the page context's native actions plus the app config's, the page's
 * interceptors (tracking, headers, trace, monitoring, web title) ahead of the app config's, its
 * navigation setup and the listener that tracks the page's native actions.
 */
internal class WebkitPageComponentConfigurator(
    val webkitComponent: WebkitComponentView,
    /** The page's query params; the page's authentication mode is read from them. */
    val authenticationProvider: QueryParamsProvider,
    val appConfig: WebkitAppConfig,
    val pageNativeActionApi: WebKitPageNativeActionApi,
    /** Builds the back callback of each component API the page wraps. */
    val backCallbackFactory: BackCallbackProvider,
    val legacyTrackingInterceptor: LegacyTrackingInterceptor,
    val customNameHeaderInterceptor: WebkitCustomNameHeaderInterceptor,
    val traceInterceptor: TraceInterceptor,
    val webViewMonitoring: WebViewMonitoring,
    val useWebTitleInterceptor: SetUseWebTitleInterceptor,
    val renderedMeliDataTrackInterceptor: SetRenderedMeliDataTrackInterceptor,
    /** Tracks the page's own native actions when the component runs them. */
    val listener: NativeActionHandler,
    val beforeLoadUrlInterceptor: BeforeLoadUrlInterceptor? = null,
    val loadFinishedInterceptor: WebkitComponentErrorHandler? = null,
    val bridgeJsConnectedInterceptor: WebApplicationInfoListener? = null,
    val loginFailedInterceptor: WebkitComponentLoginFailedInterceptor? = null,
    /** Opens same-app deeplinks; null leaves the component's default launcher. */
    val sameAppLauncher: SameAppLauncher? = null,
) {

    /** What closes the page's screen after a server redirection leaves it (the app config's). */
    val currentPageCloser: CurrentPageCloser?
        get() = appConfig.closer

    /**
     * The component configuration of this page, for WebkitComponentView.setup: [authMode] is the
     * page's authentication mode, [isDebugEnabled] turns the component's console logging on.
     */
    fun applyConfiguration(
        authMode: AuthModeEnum,
        isDebugEnabled: Boolean,
    ): WebkitComponentConfigBuilder.() -> Unit = {
        isAuthenticationRequired = authMode
        // The page shows its own loading state, so the component's spinner stays off.
        isLoadingSpinnerEnabled = false
        // The component's actions run in the page's execution context.
        properties = ComponentProperties.create { parentContextExecution = WebkitExecutionContext.Page }
        webkitNativeApi = { api ->
            PageComponentFunction(this@WebkitPageComponentConfigurator, 0).invoke(api) as WebKitComponentNativeActionApi
        }
        this.isDebugEnabled = isDebugEnabled
        componentNavigationConfig = ComponentNavigationConfig(
            true,
            true,
            sameAppLauncher,
            currentPageCloser?.let { ServerRedirectionHandler(it) },
        )
        componentListener = ComponentListener(commandExecuteListener = listOf(listener))
        nativeAction = PageNativeActionsContext.nativeActions() + appConfig.nativeActions
        interceptors = ComponentInterceptors.build {
            PageComponentFunction(this@WebkitPageComponentConfigurator, 1).invoke(this)
        }
    }
}
