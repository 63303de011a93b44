package com.quanerex.android.mlwebkit.page.di

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.mlwebkit.pagenativeactions.config.WebKitRefreshConfigurator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi
import com.quanerex.android.mlwebkit.utils.network.monitor.WebkitNetworkMonitor
import com.quanerex.android.mlwebkit.utils.network.monitor.WebkitNetworkMonitorNativeApiImpl
import com.quanerex.android.mlwebkit.page.auth.nativeapi.AuthSessionNativeApiImpl
import com.quanerex.android.mlwebkit.page.config.WebkitErrorConfig
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser
import com.quanerex.android.mlwebkit.page.navigation.DefaultNavigationStrategy
import com.quanerex.android.mlwebkit.page.navigation.PageNavigationListener
import com.quanerex.android.mlwebkit.page.navigation.WebkitNavigationApi
import com.quanerex.android.mlwebkit.page.ui.BellowToolbarController
import com.quanerex.android.mlwebkit.page.ui.PageErrorHandlerApi
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.page.ui.error.CloseErrorButtonDelegate
import com.quanerex.android.mlwebkit.page.ui.error.NavigationCloseErrorButtonDelegate
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier
import com.quanerex.android.mlwebkit.page.ui.WebkitPageViewModel
import com.quanerex.android.mlwebkit.pagenativeactions.api.BackCallbackApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.PermissionsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.QueryParamsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.TopBarUtils
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.page.config.BackCallbackProvider
import com.quanerex.android.mlwebkit.page.interceptors.TraceInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.LegacyTrackingInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.webkitheader.WebkitCustomNameHeaderInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.bridgeconnect.GetWebAppInfoInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetRenderedMeliDataTrackInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.loadfinished.SetUseWebTitleInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.monitoring.WebViewMonitoring
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageComponentConfigurator
import com.quanerex.android.mlwebkit.page.tracing.BridgeJSConnectionTraceHandler
import com.quanerex.android.mlwebkit.page.tracing.PageTraceManager
import com.quanerex.android.mlwebkit.page.tracker.error.WebkitIssueTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.listeners.MeliDataExecuteListener
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationManagerComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.page.collaborator.CollaboratorProvider
import com.quanerex.android.mlwebkit.page.collaborator.CollaboratorProviderImpl
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.databinding.FragmentWebkitPageBinding
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageConfigurator
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.ui.DefaultQueryParamsProvider
import com.quanerex.android.mlwebkit.page.ui.PageLayoutHolder
import com.quanerex.android.mlwebkit.page.ui.ToolbarManager
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.di.FactoryModule

/**
 * The pieces of a WebKit page that read the page itself: the fragment (bound in its onAttach), its
 * app config and query params (bound in onCreate) and, for the toolbar, its view (created before
 * onViewCreated reads it). Single per page, like [WebkitPageDependencies].
 */
object WebkitPageModule {

    @JvmField
    val state: FactoryModule = DI.getModule {
        // The event bus accepts a missing WebKitView (the component path binds none).
        addSingleton(WebKitEventBus::class.java) { WebKitEventBus(getOrNull(WebKitView::class.java)) }
        addSingleton(CollaboratorProvider::class.java) {
            // The collaborators read the behaviours of the page fragment; none without one.
            CollaboratorProviderImpl(
                (getOrNull(Fragment::class.java) as? AbstractFragment)?.getBehaviourCollection(),
                get(QueryParamsProvider::class.java),
            )
        }
        addSingleton(DefaultQueryParamsProvider::class.java) {
            DefaultQueryParamsProvider(
                DefaultQueryParamsManager(get(Fragment::class.java).requireContext()),
                get(WebkitAppConfig::class.java),
            )
        }
        // Keyboard handling is on for every page; the forced-resize flag decides (see the holder).
        addSingleton(PageLayoutHolder::class.java) { PageLayoutHolder(true) }
        // The page watches the network while it is resumed (PageLifecycleDelegate); the states
        // are collected for as long as the page lives.
        addSingleton(WebkitNetworkMonitor::class.java) {
            WebkitNetworkMonitor(get(Fragment::class.java).requireContext())
        }
        addSingleton(NetworkMonitorNativeApi::class.java) {
            WebkitNetworkMonitorNativeApiImpl(
                get(WebkitNetworkMonitor::class.java),
                get(Fragment::class.java).lifecycleScope,
            )
        }
        // The page's startup actions (run once its WebView starts): no source in this app gives a
        // page any, so the list is empty.
        addSingleton(List::class.java) { emptyList<NativeActionRequest>() }
        addSingleton(ToolbarManager::class.java) {
            val fragment = get(Fragment::class.java)
            // The page layout's own toolbar and the cover that dims it while a page disables it.
            val binding = FragmentWebkitPageBinding.bind(fragment.requireView())
            ToolbarManager(
                fragment,
                get(QueryParamsProvider::class.java),
                ToolBarApi(binding.toolbar, binding.toolbarCover, fragment.activity),
                // Pull to refresh reloads the page (the fragment is the refresh listener) and
                // follows the scroll of the page's WebKitView, the plain one or the component's.
                UiConfigurationNativeApi(
                    getOrNull(WebKitRefreshConfigurator::class.java),
                    getOrNull(WebKitView::class.java) ?: getOrNull(WebkitComponentView::class.java)?.webKitView,
                    fragment as? SwipeRefreshLayout.OnRefreshListener,
                    // The tab bar is the navigable activity's navigation view, when it shows one.
                    bottomNavigationBarProvider = {
                        (fragment.activity as? PageNavigationListener)?.getNavigationView()
                    },
                ),
            )
        }
        addSingleton(WebkitPageConfigurator::class.java) {
            // The page's action API is the page's own (toolbar, navigation, ...); the view is the
            // plain WebKitView the fragment binds when it builds one.
            WebkitPageConfigurator(
                getOrNull(WebKitView::class.java),
                get(WebKitPageNativeActionApi::class.java),
                get(WebkitAppConfig::class.java),
                get(QueryParamsProvider::class.java),
            )
        }
        addSingleton(WebKitPageNativeActionApi::class.java) {
            // The page's own native API: the component API of the page's view (the plain
            // WebKitView, or the one inside the webkit component) plus the page's navigation,
            // toolbar, UI configuration, back callback, below-toolbar view, query params and error
            // handling. Platform and modal APIs have no page implementation in this version and
            // stay unset.
            val fragment = get(Fragment::class.java)
            val activity = fragment.requireActivity()
            val webKitView = getOrNull(WebKitView::class.java)
                ?: getOrNull(WebkitComponentView::class.java)?.webKitView
            val appConfig = get(WebkitAppConfig::class.java)
            val queryParams = get(QueryParamsProvider::class.java)
            val toolbarManager = get(ToolbarManager::class.java)
            // Without a closer in the app config, closing the page finishes its screen.
            val closer = appConfig.closer ?: object : CurrentPageCloser {
                override fun closeCurrentPage() {
                    fragment.activity?.finish()
                }
            }
            val componentApi = WebKitComponentNativeActionApi(
                activity = activity,
                context = activity,
                webKitView = webKitView,
                permissions = PermissionsNativeApi(fragment, activity),
                eventBus = get(WebKitEventBus::class.java),
                activityResultProvider = getOrNull(ActivityResultProvider::class.java),
                authSessionNativeApi = AuthSessionNativeApiImpl(),
            )
            WebKitPageNativeActionApi(
                componentApi,
                WebkitNavigationApi(
                    DefaultNavigationStrategy(activity, appConfig, closer),
                    // The page's store lives in the activity's view model, shared by its pages.
                    ViewModelProvider(activity)[WebkitPageViewModel::class.java],
                ) { (fragment as? WebkitPageFragment)?.validateAndLoadUrl() },
                toolbarManager.uiConfigurationApi ?: UiConfigurationNativeApi(),
                toolbarManager.toolBarApi,
                (fragment as AbstractFragment).getBehaviourCollection(),
                BackCallbackApi(
                    fragment,
                    webKitView,
                    fragment,
                    getOrNull(NavigationManagerComponent::class.java),
                ),
                BellowToolbarController(
                    fragment.view,
                    fragment.layoutInflater,
                    toolbarManager.toolBarApi.toolbar,
                    TopBarUtils,
                ),
                null,
                QueryParamsNativeApi(queryParams.uri),
                null,
                PageErrorHandlerApi(
                    get(WebkitPageUiModifier::class.java),
                    get(WebkitErrorConfig::class.java).isEnabled,
                ),
            )
        }
        addSingleton(CloseErrorButtonDelegate::class.java) {
            // The error screen's close button goes back one page, through the page's navigation.
            NavigationCloseErrorButtonDelegate(get(WebKitPageNativeActionApi::class.java).navigationApi)
        }
        addSingleton(WebkitPageComponentConfigurator::class.java) {
            // The component path: the fragment binds its WebkitComponentView (onCreateView), its
            // traces (onAttach) and the navigation component (onViewCreated) before this is read.
            val fragment = get(Fragment::class.java)
            val activity = fragment.requireActivity()
            val component = get(WebkitComponentView::class.java)
            val queryParams = get(QueryParamsProvider::class.java)
            val traceManager = get(PageTraceManager::class.java)
            val tracker = get(PageMeliDataTracker::class.java)
            WebkitPageComponentConfigurator(
                webkitComponent = component,
                authenticationProvider = queryParams,
                appConfig = get(WebkitAppConfig::class.java),
                pageNativeActionApi = get(WebKitPageNativeActionApi::class.java),
                backCallbackFactory = BackCallbackProvider(
                    fragment,
                    fragment,
                    getOrNull(NavigationManagerComponent::class.java),
                ),
                legacyTrackingInterceptor = LegacyTrackingInterceptor(component.webKitView, activity, activity),
                customNameHeaderInterceptor = WebkitCustomNameHeaderInterceptor(activity),
                traceInterceptor = TraceInterceptor(
                    traceManager.pageTraceHandler(),
                    BridgeJSConnectionTraceHandler(traceManager),
                ),
                webViewMonitoring = get(WebViewMonitoring::class.java),
                useWebTitleInterceptor = SetUseWebTitleInterceptor(
                    component,
                    queryParams,
                    get(ToolbarManager::class.java).toolBarApi.toolbar,
                    PageFeatureFlagChecker(),
                ),
                renderedMeliDataTrackInterceptor = SetRenderedMeliDataTrackInterceptor(tracker),
                listener = MeliDataExecuteListener(queryParams, tracker),
                // The web app info the bridge sends goes to the page's issue tracker.
                bridgeJsConnectedInterceptor = GetWebAppInfoInterceptor(get(WebkitIssueTracker::class.java)),
                // The page's loading and error state follow each load of the component.
                loadFinishedInterceptor = SetLoadFinishedInterceptor(
                    get(WebkitPageUiModifier::class.java),
                ) { (fragment as? WebkitPageFragment)?.validateAndLoadUrl() },
            )
        }
    }
}
