/*
 * Sets up a floating action button feature. configure() stores an optional screen path resolver,
 * subscribes auth and flag-refresh handlers to Dispatcher topics, and launches setupFab on the
 * scope. setupFab reads the feature flags and stops early when the feature is off. Otherwise it
 * builds, once, the REST client, repository, use case and controller. It then publishes the
 * controller to FabRegistry, hooks activity lifecycle callbacks, refreshes the config and seeds
 * hosts. refreshStorage, the lazily built cache and authRefresher are shared between the auth
 * callbacks and the setup path, and authRefresher stays null until setup has built the repository.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.rive.runtime.kotlin.core.Rive
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.fuji.networkcache.model.FujiCacheable
import com.quanerex.android.fuji.networkcache.q
import com.quanerex.android.maxwell_integrations.components.ui.fab.DefaultFabController
import com.quanerex.android.maxwell_integrations.components.ui.fab.ExtendedFabController
import com.quanerex.android.maxwell_integrations.components.ui.fab.FabRegistry
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.api.FabApi
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabCache
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabCacheStore
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabConfigRefreshStorage
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.datasource.FabLocalDataSource
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.datasource.FabRemoteDataSource
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.mapper.FabResponseMapper
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.network.FabNetworkInterceptor
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.repository.FABConfigRepositoryImpl
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.subscriber.FABAuthHandler
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.subscriber.FABFlagRefreshHandler
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FABPositionModel
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.normalization.HostNormalizer
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.normalization.UrlNormalizer
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.repository.FabConfigRepository
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.usecase.FabConfigUseCase
import com.quanerex.android.maxwell_integrations.components.ui.fab.extensions.ScreenPathResolver
import com.quanerex.android.maxwell_integrations.components.ui.fab.featureflags.FabFeatureFlags
import com.quanerex.android.maxwell_integrations.components.ui.fab.listener.FabListenerHolder
import com.quanerex.android.maxwell_integrations.components.ui.fab.tracking.FABVisibilityReason
import com.quanerex.android.maxwell_integrations.components.ui.fab.tracking.FabVisibilityTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.mapNotNull

/**
 * Entry point for Maxwell FAB.
 */
class MaxwellFABConfigurer(
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    private val screenPathResolver: ScreenPathResolver? = null,
) : Configurable {

    companion object {
    }

    /**
     * Shared by the auth callbacks, doRefresh and the network interceptor. Each auth callback
     * clears it before invoking authRefresher, so doRefresh's isDue check runs against the cleared
     * state.
     */
    private val refreshStorage = FabConfigRefreshStorage()
    /**
     * Lazy so FabCacheStore is only built when first needed, either on logout or when a controller
     * is created. Both of those paths use the same instance.
     */
    private val cacheLazy = lazy<FabCache> { FabCacheStore() }
    /**
     * Set only after the flags report the feature enabled. A run with the feature disabled leaves
     * it false, so a later flag refresh can still complete setup.
     */
    private val setupStarted = AtomicBoolean(false)

    /**
     * Written in setupFab on the scope's thread and read by the auth callbacks, which may run
     * elsewhere. Until it is set, auth events only clear the refresh storage and cache.
     */
    @Volatile
    private var authRefresher: (() -> Unit)? = null

    /**
     * Returns without suspending; all flag reads and setup happen in the coroutine launched on the
     * scope.
     */
    override fun configure(context: Context) {
        // A null resolver leaves whatever FabRegistry already holds.
        screenPathResolver?.let { resolver ->
            FabRegistry.screenPathResolver.set(resolver)
        }

        val authHandler = FABAuthHandler(
            onLogin = {
                refreshStorage.clear()
                authRefresher?.invoke()
            },
            onLogout = {
                refreshStorage.clear()
                cacheLazy.value.delete()
                withContext(Dispatchers.Main) {
                    // The controller is null until setupFab publishes it, and ?. then skips the
                    // notification. The call is made on the main dispatcher while the rest of
                    // onLogout stays on the caller's context.
                    FabRegistry.controller.get()?.onAuthChanged()
                }
                authRefresher?.invoke()
            },
        )
        Dispatcher.subscribe("auth_logout", authHandler.loginSubscriber)
        Dispatcher.subscribe("login_finish", authHandler.logoutSubscriber)

        // Each flag refresh reruns setupFab, which re-reads the flags. Once setupStarted is true,
        // later runs stop at the compareAndSet, so only a switch from disabled to enabled builds
        // anything.
        val flagRefreshHandler = FABFlagRefreshHandler(onRefresh = { setupFab(context) })
        Dispatcher.subscribe(FABFlagRefreshHandler.TOPIC, flagRefreshHandler.flagRefreshSubscriber)

        scope.launch { setupFab(context) }
    }

    /**
     * Fetches a fresh config from the network when a refresh is due and marks the
     * refresh storage after success. Failures are reported to error tracking.
     */
    private suspend fun doRefresh(repository: FabConfigRepository) {
        // Returns without any network call when no refresh is due.
        if (!refreshStorage.isDue()) return
        try {
            // Failed results are dropped by mapNotNull, so markRefreshed runs only for successful
            // emissions, once per success the flow emits.
            repository.getConfigFlow(FujiCacheable.SourcePolicy.NETWORK_ONLY)
                .mapNotNull { result -> result.getOrNull() }
                .collect { refreshStorage.markRefreshed() }
        } catch (e: Throwable) {
            // The original exception is kept as the cause of the reported error.
            AppMonitoring.errorTracking.addCustomError(
                Throwable("MaxwellFABConfigurer: FAB config refresh failed", e)
            )
        }
    }

    /**
     * Best-effort: override hosts in [FabRegistry.hosts] with the config response.
     * Failures are ignored.
     */
    private suspend fun seedUrlParamHosts(repository: FabConfigRepository) {
        try {
            // If fetchConfig throws, the set is skipped and the previous hosts stay in
            // FabRegistry.
            val config = repository.fetchConfig()
            FabRegistry.hosts.set(config.hosts)
        } catch (e: Throwable) {
            // Best-effort only; keep current hosts untouched.
        }
    }

    private suspend fun setupFab(context: Context) {
        // Lifecycle callbacks can only be registered on an Application, so any other Context
        // silently skips setup.
        if (context !is Application) return

        // Flags are read on every call, before the one-time guard, so the disabled branch can
        // still report tracking.
        val chainConfig = setupFeatureFlag()

        if (!chainConfig.isMaxwellFabEnabled) {
            if (chainConfig.isMaxwellFabLogEnabled) {
                // Reports the hidden state with an empty matchedHost, since no host was checked.
                FabVisibilityTracker(featureFlags = chainConfig).track(
                    shouldShow = false,
                    reason = FABVisibilityReason.FlagNotActive,
                    matchedHost = "",
                )
            }
            return
        }

        // When configure and a flag refresh race, only the first caller to flip the flag
        // continues.
        if (!setupStarted.compareAndSet(false, true)) return

        // Only initialize Rive runtime when the feature flag is enabled.
        if (chainConfig.isMaxwellFabRiveEnabled) {
            // Extended controller is chosen by the same flag below, so Rive is initialized exactly
            // when that controller is used.
            Rive.init(context)
        }

        // Captures the Application so the interceptor can obtain it lazily.
        val applicationProvider = { context }
        val restClientBuilder = com.quanerex.android.restclient.b.a("https://api.payments.example/")
            .c(30L, TimeUnit.SECONDS)
            .f(30L, TimeUnit.SECONDS)
            .addWriteTimeout(30L, TimeUnit.SECONDS)
        q.a(restClientBuilder)
        restClientBuilder.e(
            FabNetworkInterceptor(
                refreshStorage,
                applicationProvider,
                chainConfig.isMaxwellFabSessionlessEnabled,
            )
        )

        val api = restClientBuilder.create(FabApi::class.java)

        // The local source starts with an empty list and FABPositionModel.NONE.
        val repository = FABConfigRepositoryImpl(
            remoteDataSource = FabRemoteDataSource(api, FabResponseMapper()),
            localDataSource = FabLocalDataSource(emptyList(), FABPositionModel.NONE),
        )

        // Refresher used by the auth handler callbacks
        authRefresher = { scope.launch { doRefresh(repository) } }

        val normalizer = HostNormalizer(UrlNormalizer())
        val useCase = FabConfigUseCase(repository, normalizer)
        // The Rive flag picks ExtendedFabController. Both branches share the use case, the flags
        // and the cache, and each gets its own visibility tracker.
        val controller = if (chainConfig.isMaxwellFabRiveEnabled) {
            ExtendedFabController(
                useCase = useCase,
                featureFlags = chainConfig,
                visibilityTracker = FabVisibilityTracker(featureFlags = chainConfig),
                cache = cacheLazy.value,
            )
        } else {
            DefaultFabController(
                useCase = useCase,
                featureFlags = chainConfig,
                visibilityTracker = FabVisibilityTracker(featureFlags = chainConfig),
                cache = cacheLazy.value,
            )
        }
        // Publishing here makes the controller reachable from onLogout's onAuthChanged call.
        FabRegistry.controller.set(controller)
        FabListenerHolder.listener = FabLifecycleListener(controller)

        // Registered only once, because of the setupStarted guard. Only post-resumed and destroyed
        // events are forwarded to the controller.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostResumed(activity: Activity) {
                // Calls the interface's default implementation before forwarding to the
                // controller.
                super.onActivityPostResumed(activity)
                controller.onActivityPostResumed(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                controller.onActivityDestroyed(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })

        // Runs sequentially in one coroutine. doRefresh catches its own failures, so host seeding
        // still runs after a skipped or failed refresh.
        scope.launch {
            doRefresh(repository)
            seedUrlParamHosts(repository)
        }
    }

    /**
     * Each flag is awaited in turn. Every flag defaults to false except fuji_rive_enabled, which
     * defaults to true.
     */
    private suspend fun setupFeatureFlag(): FabFeatureFlags {
        val isBetaEnabled =
            FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_enabled_beta", false)

        val isAudioEnabled =
            FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_enabled_audio", false)

        val isCaptureContextEnabled =
            FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_capture_context_enabled", false)

        val isToastEnabled =
            FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_toast_enabled", false)

        val isLogEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_log_enabled", false)

        val isExtendedTtlEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_maxwell_context_extended_ttl_enabled", false
        )

        val isEnableUserTokenCheckEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_maxwell_fab_validate_logged_authenticate", false
        )

        // Rive needs both flags. With fuji_rive_enabled false, && short-circuits, so the second
        // flag is not queried and isRiveEnabled is false.
        val fujiRive = FeatureFlagChecker.isAsyncFeatureEnabled("fuji_rive_enabled", true)
        val isRiveEnabled =
            fujiRive && FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_rive_enabled", false)

        val isSessionlessEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_sessionless_enabled", false)

        val isOverlayEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_fab_overlay_enabled", false)

        val isContextLeakFixEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_maxwell_fab_context_leak_fix_enabled", false
        )

        // isMaxwellFabEnabled is taken from the beta flag.
        return FabFeatureFlags(
            isMaxwellFabAudioEnabled = isAudioEnabled,
            isMaxwellFabCaptureContextEnabled = isCaptureContextEnabled,
            isMaxwellFabEnabled = isBetaEnabled,
            isMaxwellFabToastEnabled = isToastEnabled,
            isMaxwellFabLogEnabled = isLogEnabled,
            isMaxwellContextExtendedTtlEnabled = isExtendedTtlEnabled,
            isMaxwellFabValidateLoggedAuthenticate = isEnableUserTokenCheckEnabled,
            isMaxwellFabRiveEnabled = isRiveEnabled,
            isMaxwellFabSessionlessEnabled = isSessionlessEnabled,
            isMaxwellFabOverlayEnabled = isOverlayEnabled,
            isContextLeakFixEnabled = isContextLeakFixEnabled,
        )
    }
}
