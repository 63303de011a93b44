/*
 * Builds the wiring for one component of a webkit page as a single Function1 whose behaviour is
 * chosen by the integer kind. With kind 0 it takes a component native action API and returns a
 * page native action API. That API reuses the configurator's shared page API members but gets a
 * back callback built for the component's WebKitView. With any other kind it fills a
 * ComponentInterceptors object in place, giving each interceptor stage a list drawn from the
 * configurator and its app config, and returns Unit. The argument is cast without a type check, so
 * pairing a kind with the wrong argument type throws ClassCastException.
 */
package com.quanerex.android.mlwebkit.page.pageconfig

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.interceptors.TraceInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.LegacyTrackingInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.webkitheader.WebkitCustomNameHeaderInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetRenderedMeliDataTrackInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetUseWebTitleInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.monitoring.WebViewMonitoring
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.BackCallbackApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.BellowToolbarViewNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ErrorHandlerNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ModalNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.PlatformManager
import com.quanerex.android.mlwebkit.pagenativeactions.api.QueryParamsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

/**
 * The configurator's properties are read afresh on every invoke and nothing is stored between
 * calls, so each call reflects the configurator's current interceptors and page API.
 */
internal class PageComponentFunction(
    val configurator: WebkitPageComponentConfigurator,
    val kind: Int
) : Function1<Any, Any> {

    // kind 0 wraps a component native action API into a page native action API,
    // any other kind fills the component interceptors.
    override operator fun invoke(arg: Any): Any = when (this.kind) {
        0 -> {
            val api = arg as WebKitComponentNativeActionApi
            val pageApi: WebKitPageNativeActionApi = this.configurator.pageNativeActionApi
            val navigationApi: NavigationNativeApi = pageApi.navigationApi
            val webKitView: WebKitView? = api.webKitView
            // The back callback is the one member built per call, from the component's view, which
            // may be null; the other members are taken from the configurator's page API.
            val backCallbackApi: BackCallbackApi = this.configurator.backCallbackFactory.createBackCallback(webKitView)
            val bellowToolbarViewApi: BellowToolbarViewNativeApi = pageApi.bellowToolbarViewApi
            val modalApi: ModalNativeApi? = pageApi.modalApi
            val errorHandlerApi: ErrorHandlerNativeApi = pageApi.errorHandlerApi
            val uiConfigurationApi: UiConfigurationNativeApi = pageApi.uiConfigurationApi
            val toolBarApi: ToolBarApi = pageApi.toolBarApi
            val behaviourCollection: BehaviourCollection = pageApi.behaviourCollection
            // The page has no platform or modal API of its own in this version; they may be null.
            val platformManager: PlatformManager? = pageApi.platformManager
            val queryParamsApi: QueryParamsNativeApi = pageApi.queryParamsApi
            // Arguments are passed by position, so their order must match the constructor: the
            // component API first, and the modal and error handler APIs last.
            WebKitPageNativeActionApi(
                api,
                navigationApi,
                uiConfigurationApi,
                toolBarApi,
                behaviourCollection,
                backCallbackApi,
                bellowToolbarViewApi,
                platformManager,
                queryParamsApi,
                modalApi,
                errorHandlerApi
            )
        }
        else -> {
            val render = this.configurator
            val interceptors = arg as ComponentInterceptors
            val legacyTrackingInterceptor: LegacyTrackingInterceptor = render.legacyTrackingInterceptor
            val customNameHeaderInterceptor: WebkitCustomNameHeaderInterceptor = render.customNameHeaderInterceptor
            // listOfNotNull drops the configurator's before-load interceptor when it is null, so
            // an absent one leaves no null entry. The page-level list comes first, then the
            // app config's.
            val beforeLoadUrlList = listOfNotNull(
                render.beforeLoadUrlInterceptor,
                legacyTrackingInterceptor,
                customNameHeaderInterceptor
            )
            // The page interceptors the app config gives the page's component.
            val appInterceptors: WebkitPageInterceptors = render.appConfig.componentConfig
            // Example: with a null page-level interceptor and an app config listing X, the stage
            // gets [legacyTracking, customNameHeader, X].
            interceptors.beforeLoadUrlInterceptors = beforeLoadUrlList + appInterceptors.beforeLoadUrlInterceptors
            val traceInterceptor: TraceInterceptor = render.traceInterceptor
            val webViewMonitoring: WebViewMonitoring = render.webViewMonitoring
            // Both values are declared non-null, so this list always has two entries: trace first,
            // then monitoring.
            interceptors.loadStartedInterceptors = listOfNotNull(traceInterceptor, webViewMonitoring)
            val useWebTitleInterceptor: SetUseWebTitleInterceptor = render.useWebTitleInterceptor
            val renderedMeliDataTrackInterceptor: SetRenderedMeliDataTrackInterceptor =
                render.renderedMeliDataTrackInterceptor
            // The trace interceptor is also placed in the load-started, bridge-connected and
            // navigation stages, so it takes part in each of those events as well as
            // load-finished.
            interceptors.loadFinishedInterceptors = listOfNotNull(
                render.loadFinishedInterceptor,
                useWebTitleInterceptor,
                traceInterceptor,
                renderedMeliDataTrackInterceptor
            )
            // Only the configurator's bridge interceptor can be dropped here; trace and monitoring
            // are non-null, so the list has two or three entries.
            interceptors.onBridgeJsConnectedInterceptors =
                listOfNotNull(render.bridgeJsConnectedInterceptor, traceInterceptor, webViewMonitoring)
            // The app config's error and navigation interceptors are copied as they are: its
            // error interceptors are the WebView's (legacy) ones, its navigation interceptors see
            // each request (the legacy navigation list).
            interceptors.legacyErrorInterceptor = appInterceptors.errorInterceptors
            // The current navigation stage receives only the trace interceptor, while the app
            // config's navigation interceptors go to the legacy list on the next line.
            interceptors.navigationInterceptors = listOfNotNull(traceInterceptor)
            interceptors.legacyNavigationInterceptors = appInterceptors.navigationInterceptors
            interceptors.loginFailedInterceptor = render.loginFailedInterceptor
            // This branch's work is the mutation of the passed interceptors, so it returns Unit
            // rather than a new object.
            Unit
        }
    }
}
