/*
 * Hosts one web page inside a fragment. The page is described by a deeplink Uri whose "url" query
 * parameter is the address to load. onAttach reads the Uri from the arguments, picks a tracer and
 * binds the fragment into a DI container. onCreate merges page configuration from the parent
 * fragment and the host activity, adds cached default query parameters for internal deeplinks and
 * binds a QueryParamsProvider for the final Uri. onCreateView builds an ActionRegistry plus either
 * a WebKitView or a WebkitComponentView, chosen by the "is_webkit_component_enabled" flag.
 * onViewCreated applies toolbar and status-bar query parameters, configures the chosen view, runs
 * startup actions and loads the URL through validateAndLoadUrl. Most fields are lazy lookups in
 * the shared container, so each binding has to happen before the first read of the field that
 * resolves it.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationComponent
import com.quanerex.android.drawer.behaviour.DrawerBehaviour
import com.quanerex.android.drawer.behaviour.DrawerUpdateTask
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.errors.types.UrlValidationError
import com.quanerex.android.mlwebkit.component.errors.types.WebViewError
import com.quanerex.android.mlwebkit.configurator.validation.InternalDeeplinkValidator
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.WebKitViewListener
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.collaborator.CollaboratorProvider
import com.quanerex.android.mlwebkit.page.collaborator.CollaboratorProviderImpl
import com.quanerex.android.mlwebkit.page.config.PageConfigModule
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.page.config.WebkitErrorConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.databinding.FragmentWebkitPageBinding
import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.impl.LocalDataSourceImpl
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManagerImpl
import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinkLocalStorage
import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinksData
import com.quanerex.android.mlwebkit.page.di.WebkitPageDependencies
import com.quanerex.android.mlwebkit.page.di.WebkitPageModule
import com.quanerex.android.mlwebkit.page.interceptors.monitoring.WebViewMonitoring
import com.quanerex.android.mlwebkit.page.logger.PageConfigLogger
import com.quanerex.android.mlwebkit.page.navigation.PageNavigationListener
import com.quanerex.android.mlwebkit.page.logging.appender.PageLogAppender
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageComponentConfigurator
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageConfigurator
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.AuthenticationMode
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.tracing.PageTraceManager
import com.quanerex.android.mlwebkit.page.tracing.TraceEvents
import com.quanerex.android.mlwebkit.page.tracing.tracer.AppMonitoringTracer
import com.quanerex.android.mlwebkit.page.tracing.tracer.PerformanceTracer
import com.quanerex.android.mlwebkit.page.tracker.error.WebkitIssueTracker
import com.quanerex.android.mlwebkit.page.tracker.error.custom.CustomExtras
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.error.CloseErrorButtonDelegate
import com.quanerex.android.mlwebkit.page.util.EmptyPageUrl
import com.quanerex.android.mlwebkit.page.util.InvalidPageUrl
import com.quanerex.android.mlwebkit.page.util.PageConfigHolder
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.page.util.PageResultEmitter
import com.quanerex.android.mlwebkit.page.util.ValidPageUrl
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.LeftButtonStyleMapper
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.config.WebKitRefreshConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OverscrollDefaults
import com.quanerex.android.mlwebkit.pagenativeactions.utils.StatusBarContrastHelper
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProviderImpl
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.utils.extensions.SENSITIVE_KEYS
import com.quanerex.android.mlwebkit.utils.extensions.isHexColor
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger
import com.quanerex.android.mlwebkit.utils.logger.appender.AppenderEntry
import com.quanerex.android.mlwebkit.utils.logger.appender.AppenderProvider
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import com.quanerex.android.mlwebkit.utils.ui.ColorResolver
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationManagerComponent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.commons.utils.compose.KeyboardVisibilityListener
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the WebKitViewListener of whichever web view it builds, so a startup failure turns into
 * an error screen. As the SwipeRefreshLayout listener, a pull-to-refresh runs validateAndLoadUrl
 * again.
 */
@StabilityInferred(parameters = 0)
class WebkitPageFragment :
    AbstractFragment(),
    WebKitViewListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every field initializer below calls getDi(), so this container is created while the fragment
     * is being constructed. Only the dependencies.get calls wait until each lazy is first read.
     */
    private val di = lazy { DI(WebkitPageDependencies.state, WebkitPageModule.state) }

    /**
     * activityViewModels returns the instance scoped to the host activity, not one that belongs to
     * this fragment.
     */
    private val viewModel: WebkitPageViewModel by activityViewModels()

    // Dependencies resolved lazily from the page DI container
    private val appConfig = getDi().let { dependencies -> lazy { dependencies.get(WebkitAppConfig::class.java) } }

    private val pageConfigurator = getDi().let { dependencies -> lazy { dependencies.get(WebkitPageConfigurator::class.java) } }

    private val pageComponentConfigurator =
        getDi().let { dependencies -> lazy { dependencies.get(WebkitPageComponentConfigurator::class.java) } }

    private val pageResultEmitter = getDi().let { dependencies -> lazy { dependencies.get(PageResultEmitter::class.java) } }

    private val eventBus = getDi().let { dependencies -> lazy { dependencies.get(WebKitEventBus::class.java) } }

    private val collaboratorProvider = getDi().let { dependencies -> lazy { dependencies.get(CollaboratorProvider::class.java) } }

    private val defaultQueryParamsProvider =
        getDi().let { dependencies -> lazy { dependencies.get(DefaultQueryParamsProvider::class.java) } }

    private val queryParamsProvider = getDi().let { dependencies -> lazy { dependencies.get(QueryParamsProvider::class.java) } }

    /**
     * The lookup uses the raw List class, so the element type is not checked here; later code
     * calls filterNotNull on it before use.
     */
    internal val startupActions = getDi().let { dependencies -> lazy { dependencies.get(List::class.java) } }

    private val appenderProvider = getDi().let { dependencies -> lazy { dependencies.get(AppenderProvider::class.java) } }

    private val logger = getDi().let { dependencies -> lazy { dependencies.get(WebkitLogger::class.java) } }

    internal val meliDataTracker = getDi().let { dependencies -> lazy { dependencies.get(PageMeliDataTracker::class.java) } }

    private val webViewMonitoring = getDi().let { dependencies -> lazy { dependencies.get(WebViewMonitoring::class.java) } }

    private val toolbarManager = getDi().let { dependencies -> lazy { dependencies.get(ToolbarManager::class.java) } }

    private val viewStateHolder = getDi().let { dependencies -> lazy { dependencies.get(PageLayoutHolder::class.java) } }

    /**
     * Created directly, not taken from the container, and the same instance is passed to
     * PageTraceManager and to PageLifecycleDelegate.
     */
    private val featureFlagChecker = PageFeatureFlagChecker()

    private val pageTraceManager = PageTraceManager(featureFlagChecker)

    private val issueTracker = getDi().let { dependencies -> lazy { dependencies.get(WebkitIssueTracker::class.java) } }

    private val webkitErrorConfig = getDi().let { dependencies -> lazy { dependencies.get(WebkitErrorConfig::class.java) } }

    private val networkMonitor = getDi().let { dependencies -> lazy { dependencies.get(NetworkMonitorNativeApi::class.java) } }

    /**
     * Lazy because requireActivity throws before the fragment is attached. It is first read in
     * onResume. isCustomWebView is true whenever the host activity is not a WebkitPageActivity.
     */
    private val customExtras = lazy {
        val hostActivity = requireActivity()
        CustomExtras(hostActivity !is WebkitPageActivity, hostActivity.javaClass.name, hostActivity.packageName)
    }

    /**
     * Built on first read, which happens in onAttach after super.onAttach, when requireActivity
     * can succeed.
     */
    private val activityResultProvider = lazy { ActivityResultProviderImpl(requireActivity()) }

    /**
     * Set to true at the end of the first onViewCreated. A later onViewCreated returns early
     * because of it, and onPause and onResume skip the delegate work until it is set.
     */
    private val viewCreated = AtomicBoolean(false)

    private val resumeFlag = AtomicBoolean(false)

    /**
     * Set only in onAttach, and only when the arguments hold ARG_URI. getInitialPageUrl and
     * onCreate read it, and reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var initialUri: Uri

    /**
     * Built once in onCreateView. The isInitialized checks in onCreateView and onDestroy tell
     * whether a view was ever created.
     */
    private lateinit var pageView: ActionRegistry

    /**
     * Wraps the layout's SwipeRefreshLayout. The same instance is bound in the container, and its
     * refreshMode is written to the saved state.
     */
    private var refreshModeConfig: WebKitRefreshConfigurator? = null

    private var pageLifecycleDelegate: PageLifecycleDelegate? = null

    /**
     * Set in onCreateView and set back to null by releaseResources.
     */
    private var binding: FragmentWebkitPageBinding? = null

    override fun handleWebViewStartupFailure(exception: Throwable) {
        // Shows the error screen when the WebView could not be started
        pageView.applyViewState(
            PageUiState.ErrorUi(
                WebkitPageErrorScreen.ComponentErrorScreen(WebViewError.StartupFailure())
            )
        )
        // The log call is launched in lifecycleScope, so it does not run if that scope has already
        // been cancelled.
        lifecycleScope.launch {
            logger.value.log("WebView startup failed: ${exception.message}")
        }
    }

    override fun onRefresh() {
        // Reloads the initial URL taken from the deeplink, not whatever page is currently shown.
        validateAndLoadUrl()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the host is finishing or destroyed, the method returns before calling super, and no
        // result event is published.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        super.onActivityResult(requestCode, resultCode, data)
        pageResultEmitter.value
        // The bundle holds request_code and result_code. If there is a result Intent, it also
        // holds its data Uri, its clipData and its extras under "args". For example, a picked
        // image with no extras gives request_code, result_code and data, and args is stored as
        // null.
        val resultParameters = Bundle().apply {
            putInt("request_code", requestCode)
            putInt("result_code", resultCode)
            data?.let { intent ->
                if (intent.data != null) putParcelable("data", intent.data)
                intent.clipData?.let {
                    putParcelable("clip_data", it)
                }
                putBundle("args", data.extras)
            }
        }
        // The page side listens on WebkitEvents under this topic, which is how the result reaches
        // it.
        WebkitEvents.publish(resultParameters, ACTIVITY_RESULT_PUBLISHER)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All setup in onAttach depends on the ARG_URI argument. Without it, no tracer is chosen
        // and nothing is bound.
        arguments?.getParcelable<Uri>(ARG_URI)?.let { uri ->
            initialUri = uri
            val deeplink = uri.toString()
            pageTraceManager.isEventTracingEnabled =
                FeatureFlagChecker.isFeatureEnabled("is_webkit_event_tracing_enabled", false)
            // Event tracing takes priority and gets an AppMonitoringTracer keyed by the deeplink.
            // Otherwise an enabled error config selects PerformanceTracer. If neither applies, the
            // tracer is null and every later tracer?. call does nothing.
            pageTraceManager.tracer = if (pageTraceManager.isEventTracingEnabled) {
                AppMonitoringTracer(deeplink)
            } else if (PageConfigModule.webkitErrorConfig.isEnabled) {
                PerformanceTracer()
            } else {
                null
            }
            val pageTraceHandler = pageTraceManager.pageTraceHandler()
            // Opens the page span at attach time, so it covers onCreate, view creation and the
            // load.
            pageTraceHandler.tracer?.startTrace(pageTraceHandler.spanName, null, null)
            // Registered here and again on every resume after the view exists; releaseResources
            // unregisters it.
            activityResultProvider.value.registerLauncher()
            getDi().configure {
                // The fragment itself is bound under Fragment, for dependencies resolved later.
                bindRaw(Fragment::class.java, this@WebkitPageFragment)
                // The page's traces, for the trace interceptor of the component path.
                bindRaw(PageTraceManager::class.java, pageTraceManager)
                // The page's result launcher, for the page's native API.
                bindRaw(ActivityResultProvider::class.java, activityResultProvider.value)
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The behaviour is added before super runs, so the base class receives it as part of the
        // collection.
        if (FeatureFlagChecker.isFeatureEnabled("is_back_webkit_nav_component_compatibility_enabled", false)) {
            behaviourCollection.addBehaviour(FragmentNavigationManagerBehaviour())
        }
        super.onBehavioursCreated(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A parent fragment and the host activity can each supply extra config. Each one falls
        // back to an empty WebkitPageConfig when it does not implement WebkitPageConfigProvider.
        val pageParentConfigProvider = parentFragment as? WebkitPageConfigProvider
        val parentCustomConfig = pageParentConfigProvider?.extendsPageConfig()
            ?: WebkitPageConfig()
        val activityConfigProvider = requireActivity() as? WebkitPageConfigProvider
        val activityCustomConfig = activityConfigProvider?.extendsPageConfig()
            ?: WebkitPageConfig()

        activityConfigProvider?.let {
            val simpleName = requireActivity().javaClass.simpleName
            PageConfigLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.LIFE_CYCLE,
                "Initializing custom page: ",
                mutableMapOf("parent" to simpleName)
            )
            // The merged config takes forceDeeplinkNavigation only from the parent config. With no
            // parent provider, the activity's true value is copied onto the default parent config
            // so it is not lost. For example, activity true and no parent fragment gives true; a
            // parent provider that returns false gives false.
            if (pageParentConfigProvider == null && activityCustomConfig.forceDeeplinkNavigation) {
                parentCustomConfig.forceDeeplinkNavigation = true
            }
        }

        // Setup custom configuration for this Webkit Page
        val customConfiguration = WebkitPageConfig(
            activityCustomConfig.nativeActions + parentCustomConfig.nativeActions.filterNotNull(),
            activityCustomConfig.interceptors.merge(parentCustomConfig.interceptors)
        ).apply {
            // A closer from the parent wins; the activity's closer is used only when the parent's
            // is null.
            closer = parentCustomConfig.closer ?: activityCustomConfig.closer
            forceDeeplinkNavigation = parentCustomConfig.forceDeeplinkNavigation
        }
        // The config is resolved for the "url" query parameter of the initial Uri, which onAttach
        // must already have set.
        val pageConfig = WebkitConfigRegistry.resolveAppConfig(customConfiguration, getInitialPageUrl())

        val errorConfig = PageConfigModule.webkitErrorConfig
        // The appConfig and webkitErrorConfig lazies resolve these bindings, so neither may be
        // read before this block.
        getDi().configure {
            bindRaw(WebkitErrorConfig::class.java, errorConfig)
            bindRaw(WebkitAppConfig::class.java, pageConfig)
        }

        val provider = appenderProvider.value
        // Adds a PageLogAppender that receives VERBOSE, ERROR and WARNING entries.
        provider.appenders.add(
            AppenderEntry(listOf(LogLevel.VERBOSE, LogLevel.ERROR, LogLevel.WARNING), PageLogAppender())
        )

        // Adds the default query params configured for internal deeplinks
        val defaultQueryParams = defaultQueryParamsProvider.value
        // Default parameters are added only when the deeplink has a non-empty "url" and the
        // validator marks it as internal. A null validator counts as not internal.
        var uriWithDefaultParams = initialUri
        val urlParameter = uriWithDefaultParams.getQueryParameter("url")
        if (!urlParameter.isNullOrEmpty()) {
            val deeplinkValidator = defaultQueryParams.config.internalDeeplinkValidator
            if (deeplinkValidator?.isInternalDeeplink(uriWithDefaultParams) ?: false) {
                val manager = defaultQueryParams.manager
                manager.repository.localDataSource as LocalDataSourceImpl
                // Reads the cached deeplink configs. A null storage gives an empty list, so no
                // config can match.
                val storage: DeeplinkLocalStorage? = LocalDataSourceImpl.readStorage()
                PageConfigLogger.logger.log(
                    WebkitLogLevel.VERBOSE,
                    WebkitLogCategory.CONFIGURATION,
                    "Retrieving deeplinks configs from device cache",
                    null
                )
                val configs: List<DeeplinksData> = storage?.configs ?: emptyList()
                // The manager splits the deeplink into parts and also supplies the deeplink that
                // replaces the working Uri, even when no config matches later.
                val deeplinkParts = DefaultQueryParamsManagerImpl(uriWithDefaultParams, configs)
                uriWithDefaultParams = deeplinkParts.deeplink
                // With an empty url part, the matching step is skipped and the Uri from the
                // manager is kept as it is.
                if (deeplinkParts.url.length > 0) {
                    // An exact subdomain and path match is preferred. Only if none exists is a
                    // second pass made over the same subdomain, with a config path that covers the
                    // deeplink's path.
                    val matchingConfig = deeplinkParts.configs.firstOrNull {
                        deeplinkParts.subdomain == it.subdomain && deeplinkParts.path == it.path
                    } ?: deeplinkParts.configs.firstOrNull {
                        deeplinkParts.subdomain == it.subdomain &&
                            (it.path?.let { path -> deeplinkParts.coversPath(path) } ?: false)
                    }
                    matchingConfig?.let { deeplinkConfig ->
                        val builder = uriWithDefaultParams.buildUpon()
                        for ((key, value) in deeplinkConfig.params) {
                            // A config parameter is appended only if the Uri does not already
                            // carry that key, so values in the deeplink win. For example, with
                            // ?url=x&theme=dark and a config of {theme: light, lang: es}, only
                            // lang=es is added.
                            if (!(uriWithDefaultParams.queryParameterNames - "url").contains(key)) {
                                builder.appendQueryParameter(key, value)
                            }
                        }
                        uriWithDefaultParams = builder.build()
                    }
                }
            }
        }

        // The final Uri goes into a val before being bound. The queryParamsProvider lazy resolves
        // this binding, so it cannot be read any earlier.
        val pageUri = uriWithDefaultParams
        getDi().configure {
            bindRaw(QueryParamsProvider::class.java, QueryParamsProvider(pageUri))
        }

        // Each page interceptor sees the query parameters and the behaviour collection before
        // super.onCreate runs.
        appConfig.value.componentConfig.pageInterceptors.forEach {
            it.intercept(queryParamsProvider.value, getBehaviourCollection())
        }

        super.onCreate(savedInstanceState)
        logger.value.log("New WebkitPageFragment created to load the deeplink: '$initialUri'.")
        // Logs the query parameters with SENSITIVE_KEYS removed, and a parameter without a value
        // is logged as "". For example, ?url=a&token=b logs only url=a when token is a sensitive
        // key.
        val queryParamsUri = queryParamsProvider.value.uri
        val queryParams = queryParamsUri?.queryParameterNames
            ?.filter { item -> item !in SENSITIVE_KEYS }
            ?.associateWith { queryParamsUri.getQueryParameter(it) ?: "" }
            ?: emptyMap()
        PageConfigLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.LIFE_CYCLE,
            "Received query params:",
            queryParams
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Records the event on every call, including calls that return the existing view.
        pageTraceManager.pageTraceHandler().trace(TraceEvents.CreateViewEvent)
        // A later onCreateView on the same instance returns the root it already built, so the
        // existing web view and its page state are reused instead of rebuilt.
        if (::pageView.isInitialized) {
            return pageView.binding.root
        }
        binding = FragmentWebkitPageBinding.bind(inflater.inflate(R.layout.fragment_webkit_page, container, false))
        val config = getDi().get(WebkitAppConfig::class.java)
        pageView = ActionRegistry(
            binding!!,
            requireActivity().supportFragmentManager,
            webkitErrorConfig.value,
            meliDataTracker.value,
            // This version's page configuration (WebkitPageInterceptors) has no error-screen
            // interceptor, so error screens are shown without one.
            null,
            queryParamsProvider.value
        )
        // The page's loading, error and snackbar state, for the page's error handling and
        // load-finished interceptor.
        getDi().configure {
            // Binding the registry under WebkitPageUiModifier makes it the single holder of the
            // page's loading, error and snackbar state.
            bindRaw(WebkitPageUiModifier::class.java, pageView)
        }

        // The flag decides which of the two web views is built, and only that one is bound.
        // onPause, onResume and onViewCreated check the same flag again to reach the matching
        // view.
        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) {
            pageView.createPageWebkitComponent(
                context = requireActivity(),
                webKitViewListener = this
            )
            getDi().configure {
                bindRaw(WebkitComponentView::class.java, pageView.pageWebkitComponent)
            }
        } else {
            pageView.createPageWebkitView(
                webKitViewListener = this
            )
            getDi().configure {
                bindRaw(WebKitView::class.java, pageView.pageWebKitView)
            }
        }

        // The layout is expected to contain a SwipeRefreshLayout; a null result throws at this
        // point.
        refreshModeConfig = WebKitRefreshConfigurator(pageView.findSwipeRefreshLayout()!!)
        // The page's refresh_mode native action changes this same setup.
        getDi().configure {
            bindRaw(WebKitRefreshConfigurator::class.java, refreshModeConfig)
        }

        // The delegate receives both view references, and one of them is always null, depending on
        // the branch taken above.
        pageLifecycleDelegate = PageLifecycleDelegate(
            pageView.pageWebKitView,
            pageView.pageWebkitComponent,
            featureFlagChecker,
            networkMonitor.value
        )

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every subscription made through the event bus is removed from WebkitEvents, then the
        // list is emptied so none of them remain registered.
        with(eventBus.value.subscriptions) {
            forEach { subscription ->
                WebkitEvents.unsubscribeCallback(subscription.topic, subscription.eventSubscriber)
            }
            clear()
        }

        // Runs only if onCreateView ever built the registry.
        if (::pageView.isInitialized) {
            // The plain view is released and cleaned up in the same call. The component path
            // passes releaseResources as a callback that runs once the reset completes.
            pageView.pageWebKitView?.let { webKitView ->
                val onComplete = { releaseResources() }
                webKitView.releaseWebView()
                onComplete()
            }
            pageView.pageWebkitComponent?.resetWithCallback { releaseResources() }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden is always recorded. Whether pausing happens here or in onPause depends on the
        // "is_hidden_state_on_page_lifecycle_enabled" flag.
        pageLifecycleDelegate?.let { delegate ->
            delegate.isHidden = hidden
            if (FeatureFlagChecker.isFeatureEnabled("is_hidden_state_on_page_lifecycle_enabled", false)) {
                if (hidden) {
                    delegate.pause()
                } else {
                    delegate.resume()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // No pausing happens before onViewCreated has completed once.
        if (viewCreated.get().not()) return
        pageTraceManager.tracer?.stopAllTraces()
        // A hidden page with the flag on was already paused by onHiddenChanged, so it is skipped
        // here. With the flag off, or for a visible page, the pause happens here.
        pageLifecycleDelegate?.let { delegate ->
            if (delegate.isHidden) {
                if (FeatureFlagChecker.isFeatureEnabled("is_hidden_state_on_page_lifecycle_enabled", false).not()) {
                    delegate.pause()
                }
            } else {
                delegate.pause()
            }
        }
        issueTracker.value
        // The legacy crash tracker (when app monitoring is off) has nothing to pause.
        if (IssueTracker.isAppMonitoringEnabled) {
            AppMonitoring.errorTracking.pause()
        }

        if (resumeFlag.get()) {
            resumeFlag.set(false)
        }

        // Only the plain WebKitView receives onPause here, and the call is launched on
        // lifecycleScope.
        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false).not()) {
            lifecycleScope.launch {
                pageView.pageWebKitView?.onPause()
            }
        }

        // Removes the keyboard listener of the page
        val keyboardHandler = viewStateHolder.value
        val currentView = view
        // This step pairs with onResume. The global layout listener added there is removed here
        // and then cleared, so each resume attaches a fresh one; any failure is caught by
        // runCatching and ignored.
        runCatching {
            if (keyboardHandler.isKeyboardHandlingEnabled) {
                val listener = keyboardHandler.keyboardListener
                if (listener != null && currentView != null) {
                    currentView.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                }
                keyboardHandler.keyboardListener = null
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Request code 122 is treated as the page's own permission request. Only the first
            // permission and its first grant result are published; every other code goes to super.
            122 -> {
                val permissionResultBundle = Bundle().apply {
                    putString("permission", permissions.first())
                    putInt("grantResult", grantResults.first())
                }
                WebkitEvents.publish(
                    permissionResultBundle,
                    PERMISSION_RESULT_PUBLISHER
                )
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page's RUM view is tracked again on each resume, once its url and app info are known.
        webViewMonitoring.value.trackUrl()
        val tracker = issueTracker.value

        // Store customExtras metadata into the tracker
        customExtras.value.let {
            mapOf(
                "custom_webview" to it.isCustomWebView.toString(),
                "name_class" to it.className,
                "package_name" to it.packageName
            ).forEach { (key, value) ->
                IssueTracker.setCustomKey(key, value)
            }
        }

        // Store Query params into the tracker
        tracker.deeplink?.let {
            // The keys are taken from the tracked deeplink and its "url" parameter, and empty
            // values are dropped. A deeplink without "url" therefore stores no "url" key.
            mutableMapOf(
                "url" to it.getQueryParameter("url").orEmpty(),
                "deeplink" to it.toString(),
                "host" to it.host.orEmpty(),
                "scheme" to it.scheme.orEmpty(),
                "url-path" to Uri.parse(it.getQueryParameter("url").orEmpty()).path.toString()
            ).filterValues { items -> items.isNotEmpty() }
                .forEach { (key, value) ->
                    IssueTracker.setCustomKey(key, value)
                }
        }

        // Store the web application info into the tracker
        tracker.webAppInfo?.values?.let { map ->
            map.forEach { (key, value) ->
                IssueTracker.setCustomKey(key, value)
            }
        }

        // Hides any soft keyboard still open on this fragment's window.
        lifecycleScope.launch {
            val currentView = view
            if (currentView != null) {
                val inputMethodManager =
                    currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(currentView.windowToken, 0)
            }
        }
        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false).not()) {
            lifecycleScope.launch {
                pageView.pageWebKitView?.onResume()
            }
        }

        // Adds the keyboard listener of the page
        val keyboardHandler = viewStateHolder.value
        val currentView = view
        val currentActivity = activity
        val swipeRefreshLayout = binding!!.swipeRefreshLayout
        // A listener is attached only when keyboard handling is enabled and both the view and the
        // SwipeRefreshLayout exist. It is stored in the holder so onPause can remove it, and any
        // failure is caught by runCatching and ignored.
        runCatching {
            if (keyboardHandler.isKeyboardHandlingEnabled) {
                if (currentView != null) {
                    val navigationView = (currentActivity as? PageNavigationListener)?.getNavigationView()
                    if (swipeRefreshLayout != null) {
                        val keyboardHelper = keyboardHandler.keyboardHelper
                        val listener = KeyboardVisibilityListener(
                            keyboardHelper,
                            swipeRefreshLayout,
                            { keyboardHeight: Int, _: Int ->
                                keyboardHandler.onKeyboardOpened(keyboardHeight, currentView, swipeRefreshLayout, navigationView)
                            },
                            { keyboardHandler.onKeyboardClosed(swipeRefreshLayout) }
                        )
                        keyboardHandler.keyboardListener = listener
                        currentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    }
                }
            }
        }

        // The steps above run on every resume. Resuming the delegate and registering the launcher
        // wait until the view has been created once.
        if (viewCreated.get().not()) return
        // This is the mirror of onPause: a hidden page with the flag on is left for
        // onHiddenChanged to resume.
        pageLifecycleDelegate?.let { delegate ->
            if (delegate.isHidden) {
                if (FeatureFlagChecker.isFeatureEnabled("is_hidden_state_on_page_lifecycle_enabled", false).not()) {
                    delegate.resume()
                }
            } else {
                delegate.resume()
            }
        }
        activityResultProvider.value.registerLauncher()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        refreshModeConfig?.let {
            // Saves the current refresh mode under CURRENT_REFRESH_MODE.
            outState.putString(CURRENT_REFRESH_MODE, it.refreshMode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only once per instance. A view rebuilt later reuses the existing registry and
        // skips all of it.
        if (viewCreated.get()) return
        pageTraceManager.pageTraceHandler().trace(TraceEvents.ViewCreatedEvent)

        // Setup refresh initial state
        refreshModeConfig?.let { config ->
            val data = activity?.intent?.data
            // The refresh mode comes from the host activity's Intent, not from the fragment's
            // argument Uri. Pull is used only when refresh_mode equals the default pull value; any
            // other value, or no data, gives none.
            config.refreshMode = if (data != null) {
                if (data.getQueryParameter("refresh_mode") == OverscrollDefaults.defaultPullBehavior) {
                    OverscrollDefaults.defaultPullBehavior
                } else {
                    OverscrollDefaults.defaultNoneBehavior
                }
            } else {
                OverscrollDefaults.defaultNoneBehavior
            }
        }

        // Reads the web app info from whichever view was built, then binds it together with the
        // navigation component.
        val webApplicationInfo = if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) {
            pageView.pageWebkitComponent?.getWebAppInfo()
        } else {
            pageView.pageWebKitView?.webApplicationInfo
        }

        val navigationComponent = getComponent(NavigationManagerComponent::class.java)
        getDi().configure {
            bindRaw(NavigationManagerComponent::class.java, navigationComponent)
            bindRaw(WebApplicationInfo::class.java, webApplicationInfo)
        }

        // Setup toolbar initial settings
        val manager = toolbarManager.value
        val context = requireContext()
        val uri = manager.queryParamsProvider.uri
        val toolBarApi = manager.toolBarApi

        // Bar configuration
        uri?.getQueryParameter("bar_color")?.let {
            if (it.isHexColor()) {
                toolBarApi.toolbar.setBackground(it)
            } else {
                ColorResolver.resolveColor(context, it)?.let { col -> toolBarApi.toolbar.setBackgroundColor(col) }
            }
        }

        // "none" gives no elevation. A missing parameter or any other value gives 10.5f.
        toolBarApi.setElevation(
            when (uri?.getQueryParameter("bar_elevation")) {
                "none" -> 0f
                else -> 10.5f
            }
        )

        // The style string is mapped to an action, and an absent parameter maps from "". Ordinals
        // 0 to 2 set a navigation action, and every other ordinal sets the navigation icon for the
        // fragment.
        manager.fragment?.let { fragment ->
            val action = LeftButtonStyleMapper.resolveAction(uri?.getQueryParameter("bar_left_button_style") ?: "")
            toolBarApi.activity?.let { fragmentActivity ->
                when (action.ordinal) {
                    0, 1, 2 -> toolBarApi.toolbar.setNavigationAction(fragmentActivity, action)
                    else -> toolBarApi.toolbar.setNavigationIcon(fragment)
                }
            }
        }

        // The check ignores case, so "GONE" or "gone" hides the toolbar. A missing parameter shows
        // it.
        val showToolbar = uri?.getQueryParameter("bar_visibility")?.let {
            it.lowercase(Locale.ROOT) != "gone"
        } ?: true

        toolBarApi.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        toolBarApi.isToolbarVisible = showToolbar

        // Setup initial status bar color
        if (manager.uiConfigurationApi != null) {
            // Applied only when the UI configuration API exists, the color is non-empty and the
            // fragment has an activity. Hex values go through the native API, while named colors
            // are resolved and then the status-bar contrast is updated.
            val statusBarColor = uri?.getQueryParameter("status_bar_color")
            val safeActivity = manager.fragment?.activity
            if (!statusBarColor.isNullOrEmpty() && safeActivity != null) {
                when {
                    statusBarColor.isHexColor() -> {
                        UiConfigurationNativeApi.setStatusBarHexColor(safeActivity, statusBarColor)
                    }

                    else -> {
                        ColorResolver.resolveColor(context, statusBarColor)?.let {
                            safeActivity.window.statusBarColor = it
                            StatusBarContrastHelper.updateStatusBarContrast(safeActivity)
                        }
                    }
                }
            }
        }

        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) {
            // Setup page configuration using appropriate configurator
            val errorConfig = getDi().get(WebkitErrorConfig::class.java)
            val configurator = pageComponentConfigurator.value
            val isEnabled = errorConfig.isEnabled
            // REQUIRED and OPTIONAL map directly, and any other mode becomes NONE. Together with
            // the error config's enabled state, this shapes the configuration given to the
            // component.
            val authenticationMode = when (configurator.authenticationProvider.getAuthenticationMode()) {
                AuthenticationMode.REQUIRED -> AuthModeEnum.REQUIRED
                AuthenticationMode.OPTIONAL -> AuthModeEnum.OPTIONAL
                else -> AuthModeEnum.NONE
            }
            configurator.webkitComponent.setup(configurator.applyConfiguration(authenticationMode, isEnabled))
        } else {
            val configurator = pageConfigurator.value
            // The plain view receives configure() as its configuration block.
            configurator.webKitView?.setupConfiguration { configurator.configure() }
        }

        // Setup Collaborator provider state after page configuration
        val collaborators = collaboratorProvider.value as CollaboratorProviderImpl
        // Operator support is turned on only when collaborator_validation_mode is exactly "fend";
        // any other value or a missing parameter turns it off.
        collaborators.behaviourCollection
            ?.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.let { behaviour ->
                val validationMode = collaborators.queryParamsProvider.uri
                    ?.getQueryParameter("collaborator_validation_mode")
                behaviour.supportOperators(validationMode == "fend")
            }

        // Set after configuration, so the error screen's close button uses the delegate resolved
        // from the container.
        pageView.closeErrorButtonDelegate = getDi().get(CloseErrorButtonDelegate::class.java)

        // runStartupActions returns a job or null. The startup span is opened only when there is a
        // job and is finished when that job completes.
        pageView.pageWebKitView?.let { pageWebKitView ->
            pageWebKitView.runStartupActions(startupActions.value)?.let {
                pageTraceManager.startupActionsTraceHandler.let { it.tracer?.startTrace(it.spanName, null, null) }
                it.invokeOnCompletion { pageTraceManager.startupActionsTraceHandler.finishTracing() }
            }
        }

        pageView.pageWebkitComponent?.let { component ->
            // Like the plain view, no job (and no span) when there are no startup actions.
            startupActions.value.filterNotNull().takeIf { it.isNotEmpty() }?.let { requests ->
                component.executeNativeActions(requests)
            }?.let {
                pageTraceManager.startupActionsTraceHandler.let { it.tracer?.startTrace(it.spanName, null, null) }
                it.invokeOnCompletion { pageTraceManager.startupActionsTraceHandler.finishTracing() }
            }
        }

        // Usage is tracked asynchronously with the config that is bound at this point.
        val usageConfig = getDi().get(WebkitAppConfig::class.java)
        lifecycleScope.launch {
            trackUsage(usageConfig)
        }

        // Loading happens only after toolbar, configuration and startup actions are set up.
        // Setting the flag afterwards lets onPause and onResume drive the delegate from here on.
        validateAndLoadUrl() // Loads the URL
        viewCreated.set(true)

        (requireActivity() as? AbstractActivity)
            ?.getComponent(NavigationComponent::class.java)
            ?.let {
                // The activity's NavigationComponent is registered as the drawer's update task.
                val drawerBehaviour = it as DrawerBehaviour
                DrawerBehaviour.register(DrawerUpdateTask(drawerBehaviour))
            }
    }

    /**
     * Called after the web view is released or the component is reset. It detaches the child
     * views, drops the binding and unregisters the activity-result launcher, so a later resume
     * registers it again.
     */
    fun releaseResources() {
        (pageView.binding.root as? ViewGroup)?.removeAllViews()
        binding = null
        val provider = activityResultProvider.value
        provider.launcher?.unregister()
        provider.launcher = null
    }

    /**
     * The first call creates the container, which happens during construction through the field
     * initializers.
     */
    fun getDi(): DI = di.value

    /**
     * Returns the "url" query parameter of the argument Uri, or "" when it is missing.
     */
    fun getInitialPageUrl(): String = initialUri.getQueryParameter("url").orEmpty()

    fun validateAndLoadUrl() {
        val initialUrl: String = getInitialPageUrl()

        val pageConfig = getDi().get(WebkitAppConfig::class.java)
        val pageConfigHolder = PageConfigHolder(pageConfig)

        val initialValidUrl: Any = when {
            initialUrl.isBlank() -> EmptyPageUrl("URL is null or empty.")
            !URLUtil.isHttpUrl(initialUrl) && !URLUtil.isHttpsUrl(initialUrl) -> {
                InvalidPageUrl(
                    UrlValidationError.InvalidUrlPathError(
                        initialUrl,
                        "Either URL length or scheme are not valid."
                    )
                )
            }
            else -> {
                val deeplinkValidator = pageConfigHolder.config.internalDeeplinkValidator
                if (deeplinkValidator != null &&
                    (deeplinkValidator as InternalDeeplinkValidator).isAllowedHost(Uri.parse(initialUrl))
                ) {
                    ValidPageUrl(initialUrl)
                } else {
                    InvalidPageUrl(
                        UrlValidationError.InvalidUrlPathError(
                            initialUrl,
                            "URL is not authorized."
                        )
                    )
                }
            }
        }

        // Both error outcomes apply an error UI and trace "invalid_url" with their reason. A valid
        // URL is loaded into whichever view exists, since the other reference is null.
        when (initialValidUrl) {
            is EmptyPageUrl -> {
                // The empty case reports the whole deeplink, because there is no URL to include.
                val deeplink = initialUri.toString()
                val reason = initialValidUrl.errorCause
                val errorUi = PageUiState.ErrorUi(
                    WebkitPageErrorScreen.ComponentErrorScreen(
                        UrlValidationError.DeeplinkValidationError(deeplink, reason),
                        null
                    )
                )
                pageView.applyViewState(errorUi)
                pageTraceManager.pageTraceHandler().traceError("invalid_url", reason)
            }
            is InvalidPageUrl -> {
                val error = initialValidUrl.error
                val errorUi = PageUiState.ErrorUi(
                    WebkitPageErrorScreen.ComponentErrorScreen(error, null)
                )
                pageView.applyViewState(errorUi)
                pageTraceManager.pageTraceHandler().traceError("invalid_url", error.errorMessage)
            }
            is ValidPageUrl -> {
                pageTraceManager.pageTraceHandler().trace(TraceEvents.LoadUrlEvent)
                pageView.pageWebKitView?.loadPage(initialUrl)
                pageView.pageWebkitComponent?.loadUrl(initialUrl)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The WebKitView is built only if the container has a context. The toolbar view is hidden, and
     * a parseable background_color sets the WebView's background.
     */
    private fun ActionRegistry.createPageWebkitView(
        webKitViewListener: WebKitViewListener
    ) {
        val webkitViewContainer = this.binding.webkitView
        webkitViewContainer.context?.let {
            pageWebKitView = WebKitView(it, null, 0, webKitViewListener)
        }
        toolbarView?.visibility = View.GONE
        pageWebKitView?.let { webKitView ->
            // Apply background color to WebView
            this.queryParamsProvider.uri?.getQueryParameter("background_color")?.let { color ->
                parseColor(color)?.let { webKitView.setBackgroundColor(it.toInt()) }
            }
        }
        webkitViewContainer.addView(pageWebKitView)
    }

    /**
     * The component fills its container and takes background_color the same way as the plain view.
     * The toolbar view is hidden here too.
     */
    private fun ActionRegistry.createPageWebkitComponent(
        context: Context,
        webKitViewListener: WebKitViewListener
    ) {
        val webkitViewContainer: ViewGroup = this.binding.webkitView
        pageWebkitComponent = WebkitComponentView(context, null, null, webKitViewListener, null).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        pageWebkitComponent?.let { component ->
            this.queryParamsProvider.uri?.getQueryParameter("background_color")?.let { color ->
                parseColor(color)?.let { component.setBackgroundColor(it.toInt()) }
            }
        }
        toolbarView?.visibility = View.GONE
        webkitViewContainer.addView(pageWebkitComponent)
    }

    companion object {
        /**
         * Key for the deeplink Uri in the fragment arguments; onAttach reads it.
         */
        private const val ARG_URI = "args_uri"
        private const val CURRENT_REFRESH_MODE = "current_refresh_mode"
        private const val ACTIVITY_RESULT_PUBLISHER = "page_for_result_topic"
        private const val PERMISSION_RESULT_PUBLISHER = "PermissionTopic"

        /**
         * Creates a new WebkitPageFragment from the given uri. Hosts pass the deeplink they were
         * opened with, which may be null; the uri is required, though: without it onAttach sets no
         * initialUri and onCreate fails.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(uri: Uri? = null): WebkitPageFragment = WebkitPageFragment().apply {
            // A null uri is stored as a null parcelable, so onAttach finds nothing under ARG_URI.
            arguments = Bundle().apply { putParcelable(ARG_URI, uri) }
        }
    }
}
