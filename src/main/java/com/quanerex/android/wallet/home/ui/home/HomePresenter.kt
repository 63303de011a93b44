/*
 * Drives the wallet home screen for a HomeView that is always cast to BaseFragment: it renders a
 * loaded LoadingState, turns load failures into full-screen or refresh-style errors, and sends
 * view, pull and error tracking. Loads are launched on lifecycleScope from fetchRemoteHome,
 * onSwipeToRefresh and showWalkthrough, and manualRefresh sends its result to showHome or its
 * failure to handleError. currentHome is the state these paths share to tell a first load from a
 * refresh: it stays null until showHome finishes, and the error screens, the server snackbar and
 * resolveErrorId all branch on it. lifecycleScope must be set before any load runs, and nothing is
 * rendered without an attached view.
 */
package com.quanerex.android.wallet.home.ui.home

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.j3
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.errorhandler.utils.ErrorCodeContext
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeData
import com.quanerex.android.home.core.utils.DeviceBlacklist
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction2
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.TouchpointView
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.wallet.home.WalletHomeColors
import com.quanerex.android.wallet.home.api.instantActions.InstantActionsOrchestrator
import com.quanerex.android.wallet.home.api.instantActions.manager.InstantActionsManager
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationOrchestrator
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.api.orchestrator.data.model.FrequencyResetConfig
import com.quanerex.android.wallet.home.api.orchestrator.tracking.MelidataTrackingEvent
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.cachepolicy.domain.model.CacheInvalidationState
import com.quanerex.android.wallet.home.growth.PayersGrowthInfoInteractor
import com.quanerex.android.wallet.home.loading.LoadInstantActionsUseCaseImpl
import com.quanerex.android.wallet.home.loading.LoadingCallback
import com.quanerex.android.wallet.home.loading.LoadingFilter
import com.quanerex.android.wallet.home.loading.LoadingListener
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.remote.rest.RestHomeRepository
import com.quanerex.android.wallet.home.networking.ClientErrorException
import com.quanerex.android.wallet.home.networking.ConnectivityReceiver
import com.quanerex.android.wallet.home.networking.NetworkMarker
import com.quanerex.android.wallet.home.networking.RequestException
import com.quanerex.android.wallet.home.sections.tabs.DependencyProvider
import com.quanerex.android.wallet.home.tooltip.model.Tooltip
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher
import com.quanerex.android.wallet.home.tracking.dto.MetadataAccessibility
import com.quanerex.android.wallet.home.tracking.events.FrictionEvent
import com.quanerex.android.wallet.home.tracking.events.GenericEvent
import com.quanerex.android.wallet.home.tracking.events.LoadingTrackingEvent
import com.quanerex.android.wallet.home.tracking.events.SpacingEvent
import com.quanerex.android.wallet.home.tracking.events.TrackingEventMarker
import com.quanerex.android.wallet.home.utils.crash.CrashLogger
import com.quanerex.android.wallet.home.utils.crash.CrashUtils
import com.quanerex.android.wallet.home.walkthrough.ViewFinderHelper
import com.quanerex.android.wallet.home.walkthrough.model.Step
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointPrintListener
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * isCachedRequest is copied onto every home shown, fromOrigin is handed to the first rendered home
 * and then cleared, and scrollToSectionId is matched without regard to case against section ids on
 * every showHome.
 */
class HomePresenter(
    private val loadHomeUseCase: LoadingListener,
    private val manualRefreshUseCase: LoadingFilter,
    private val payersGrowthInteractor: PayersGrowthInfoInteractor,
    private val connectivityNotificator: NetworkMarker,
    private val tracker: TrackingDispatcher?,
    private val errorHandler: CrashLogger,
    private val homeWalletErrorFlags: CrashUtils,
    private val visibilityCheckerUseCase: TrackingEventMarker,
    private val viewFinderUseCase: ViewFinderHelper,
    private val touchpointListener: TouchpointPrintListener,
    private val scrollToSectionId: String?,
    private var fromOrigin: String?,
    private val isCachedRequest: Boolean,
    private val flagEnabled: Boolean,
    private val loadInstantActionsUseCase: LoadingCallback
) : MvpPresenter<HomeView>() {

    /**
     * Recomputed on each showHome: it becomes true only when it was false and the new home has
     * both an empty section and a section with content, so two partial homes in a row give true
     * and then false.
     */
    var hasPartialContent = false
    /**
     * Last home that showHome fully rendered; null until the first one succeeds. Error handling
     * treats null as a first load (full-screen error) and non-null as a refresh (lighter error).
     */
    var currentHome: LoadingState? = null
    var walkThroughResponse: WalkThroughResponse? = null
    /**
     * Set once instant actions run; after that executeActionsOrAnimations no longer builds the
     * animation queue.
     */
    var instantActionsExecuted: Boolean = false
    /**
     * Supplied by the view owner; while it is null, fetchRemoteHome, onSwipeToRefresh and
     * showWalkthrough launch nothing.
     */
    var lifecycleScope: LifecycleCoroutineScope? = null

    /**
     * Cleared after the first home view event is sent, so the view is tracked once per presenter.
     */
    private var shouldTrackView = true
    /**
     * Replaced by the tooltips of each home's communication, or emptied when a home has no
     * communication.
     */
    private var tooltips: MutableList<Tooltip>? = mutableListOf()

    private val homeLiveData = MutableLiveData()
    /**
     * Built lazily and cast to InstantActionsOrchestrator when instant actions are present.
     */
    private val instantActionsHandler by lazy(DependencyProvider(6))

    override fun attachView(view: HomeView) {
        attachHomeView(view)
    }

    /**
     * Prevents a second attach, so super.attachView only runs while no view is attached.
     */
    private fun attachHomeView(view: HomeView) {
        if (!isViewAttached) {
            super.attachView(view)
        }
    }

    /**
     * Either hands the loaded instant actions to their orchestrator, or, when there are none and
     * none ran before, rebuilds the animation queue from the home communication and starts it. The
     * instant actions model comes from the concrete LoadInstantActionsUseCaseImpl and its
     * RestHomeRepository, not from home.
     */
    suspend fun executeActionsOrAnimations(home: LoadingState) {
        val instantActionsModel =
            ((loadInstantActionsUseCase as LoadInstantActionsUseCaseImpl).homeRepository as RestHomeRepository).instantActionsModel
        if (instantActionsModel != null) {
            instantActionsExecuted = true
            val instantActionsOrchestratorInstance = instantActionsHandler as InstantActionsOrchestrator
            with (instantActionsOrchestratorInstance) {
                // Subscribes once, and only after the previous run is finished; a call made while
                // already subscribed returns without touching the manager.
                if (hasSubscribed || isFinished.not()) { return }
                hasSubscribed = true
                (manager as InstantActionsManager).apply {
                    this.instantActionModel = instantActionsModel
                    // The manager gets the new model and a reset congrats link before doNextAction
                    // starts the sequence.
                    this.hasHomeCongratsLink = null
                    doNextAction()
                }
            }
        } else if (!instantActionsExecuted) {
            home.communication?.let { communication ->
                val baseFragment = (getView() ?: return@let) as BaseFragment
                // Uses the configured frequency hour when present, so hour 24 gives
                // FrequencyResetConfig(24); otherwise it uses the default config.
                val configState: FrequencyResetConfig = communication.configs?.frequency?.hour?.let {
                    FrequencyResetConfig(it)
                } ?: FrequencyResetConfig()
                // Null entries in the server list stay null here and are dropped by filterNotNull
                // before validation.
                val nodeInfoList = communication.animations?.map { model ->
                    model?.let {
                        AnimationData(
                            animationSection = it.animationSection,
                            blocking = it.blocking,
                            frequency = it.frequency,
                            id = it.id,
                            loop = it.loop,
                            retry = it.retry
                        )
                    }
                } ?: emptyList()
                // The reset config is applied even when the orchestrator flag is off; only
                // rebuilding the queue depends on the flag.
                baseFragment.orchestrator.value?.resetConfig = configState
                baseFragment.orchestrator.value?.let { orchestrator ->
                    if (FeatureFlagChecker.isFeatureEnabled("is_orchestrator_enabled", false)) {
                        // Running animations are stopped and the queue is emptied before it is
                        // refilled, so animations from an earlier home never mix with the new
                        // list.
                        orchestrator.currentIndex = 0
                        orchestrator.stopAnimations()
                        orchestrator.animationQueue.apply {
                            items.clear()
                            position = 0
                        }
                        // Animations missing a required field are tracked and left out of the queue
                        val validAnimations = nodeInfoList.filterNotNull().filter { data ->
                            val rootCause = when {
                                // Checked top to bottom, and the first missing field is the
                                // reported cause: an item with a blank id and a null retry is
                                // reported for id only.
                                data.id.isNullOrBlank() -> AnimationOrchestrator.missingFieldCause("id")
                                data.animationSection.isNullOrBlank() -> AnimationOrchestrator.missingFieldCause("section_id")
                                data.frequency.isNullOrBlank() -> AnimationOrchestrator.missingFieldCause("frequency")
                                data.retry == null -> AnimationOrchestrator.missingFieldCause("retry")
                                data.loop == null -> AnimationOrchestrator.missingFieldCause("loop")
                                data.blocking == null -> AnimationOrchestrator.missingFieldCause("blocking")
                                else -> null
                            }
                            // An invalid item emits an invalid-animation event carrying root_cause
                            // and returns false, so filter drops it.
                            if (!rootCause.isNullOrBlank()) {
                                val track = MelidataTrack2("/wallet_home/animation_orchestrator/invalid", "event")
                                orchestrator.trackingSink.track(
                                    MelidataTrackingEvent(track, mutableMapOf("root_cause" to rootCause))
                                )
                                false
                            } else {
                                true
                            }
                        }
                        orchestrator.animationQueue.items.addAll(validAnimations)
                    }
                }
            }
            (getView() as BaseFragment?)?.startAnimOrchestrator()
        }
    }

    /**
     * Runs the manual refresh through executeWithCacheInvalidation. A null response is ignored and
     * a thrown error goes to handleError.
     */
    suspend fun manualRefresh(section: String?) {
        executeWithCacheInvalidation {
            manualRefreshUseCase.requestManualRefresh(this@HomePresenter, section)
        }.onSuccess { response: LoadingState? ->
            response?.also { data -> showHome(home = data) }
        }.onFailure { exception: Throwable ->
            handleError(error = exception)
        }
    }

    /**
     * Launches the remote load with origin none; loadRemoteHome receives this presenter.
     */
    fun fetchRemoteHome() {
        lifecycleScope?.launch {
            loadRemoteHome(presenter = this@HomePresenter, origin = "none")
        }
    }

    /**
     * Chooses the error UI from the error type, its status code and whether a home is already
     * shown, then tracks it and stops the refresh spinner. The three feature flags read here
     * default to false.
     */
    fun handleError(error: Throwable) {
        if (getView() == null) return
        val ffGeneral = FeatureFlagChecker.isFeatureEnabled("is_error_ux_doomsday_error_screen_general_enabled", false)
        val ffAuth = FeatureFlagChecker.isFeatureEnabled("is_error_ux_doomsday_error_screen_authentication_enabled", false)
        val ffConnection = FeatureFlagChecker.isFeatureEnabled("is_error_ux_doomsday_error_screen_connection_enabled", false)
        errorHandler.logException("Error while loading home", error)
        // isConnectionError is true only while no home is shown, so isDoomsdayScreen is true in
        // this branch.
        if (isConnectionError(error)) {
            getView()?.apply {
                val isDoomsdayScreen = currentHome == null
                val statusCode = resolveStatusCode(error)
                ErrorCodeContext("HOM", "no_connection", statusCode, null, error.message)
                // With the connection flag on, only the network error is shown. Otherwise the
                // empty state is shown first and then the network error.
                if (isDoomsdayScreen && ffConnection) {
                    getView()?.let { view ->
                        val baseFragment = view as BaseFragment
                        if (baseFragment.context != null) {
                            baseFragment.showNetworkError(isDoomsdayScreen)
                        }
                    }
                } else {
                    getView()?.showEmptyState()
                    getView()?.let { view ->
                        val baseFragment = view as BaseFragment
                        if (baseFragment.context != null) {
                            baseFragment.showNetworkError(isDoomsdayScreen.not())
                        }
                    }
                }

                (connectivityNotificator as ConnectivityReceiver).presenter = this@HomePresenter
                trackDoomsdayError(resolveErrorId(error), error)
            }
        } else if (error is UnknownHostException) {
            getView()?.apply {
                val volatileError = currentHome != null
                (this as BaseFragment).showNetworkError(volatileError)
                (connectivityNotificator as ConnectivityReceiver).presenter = this@HomePresenter
                trackSnackbarError(resolveErrorId(error), error)
            }
        } else {
            // A first load that failed with a non-connection error, for example an HttpException
            // 500.
            if (currentHome == null) {
                getView()?.apply {
                    val statusCode = resolveStatusCode(error)
                    val errorId = resolveErrorId(error)
                    ErrorCodeContext("HOM", errorId, statusCode, null, error.message)
                    val isFirstLoad = currentHome == null
                    if (isFirstLoad) {
                        val errorCode = resolveStatusCode(error)
                        // With ffAuth on, a 401 makes showDoomsdayScreen true, so no empty state
                        // is shown. With ffGeneral off, a 500 makes it false, so the empty state
                        // appears first. A 403 always skips the empty state, whatever the flags.
                        val isAuthError = (errorCode == 403 || errorCode == 401)
                        // The full-screen error replaces the empty state for these cases
                        val showDoomsdayScreen = errorCode == 403 ||
                            (errorCode == 401 && currentHome == null && ffAuth) ||
                            (currentHome == null && isAuthError.not() && ffGeneral)

                        if (showDoomsdayScreen.not()) {
                            getView()?.showEmptyState()
                        }
                        getView()?.let { view ->
                            val baseFragment = view as BaseFragment
                            if (baseFragment.context != null) {
                                baseFragment.showGeneralError(currentHome != null)
                            }
                        }
                    }
                    trackDoomsdayError(resolveErrorId(error), error)
                }
            } else {
                // A failed refresh keeps the shown home, shows the general error with
                // volatileError true and is tracked as a snackbar error.
                val volatileError = currentHome != null
                getView()?.apply {
                    (this as BaseFragment).showGeneralError(volatileError)
                    trackSnackbarError(resolveErrorId(error), error)
                }
            }
        }

        // Runs on every path, so the pull-to-refresh spinner never stays on after an error.
        getView()?.apply {
            (this as BaseFragment).swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Renders a home in a fixed order: partial flag and origin, balance visibility, one-time view
     * tracking, server snackbar, sections, header, tooltips, scrolling, background, async sections
     * and contingency message. currentHome is updated only at the end.
     */
    fun showHome(home: LoadingState) {
        // With no view the home is dropped, currentHome keeps its old value, and the connectivity
        // receiver is detached.
        if (getView() == null) {
            (connectivityNotificator as ConnectivityReceiver).presenter = null
            return
        }

        // fromOrigin is attached only to the first rendered home and then cleared. Every home gets
        // the isCachedRequest flag.
        home.also { info ->
            hasPartialContent = hasPartialContent.not() &&
                info.sections.any { it.isEmpty() } &&
                info.sections.any { it.content != null }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fromOrigin)) {
                info.fromOrigin = fromOrigin
                fromOrigin = null
            }
            info.isCachedRequest = isCachedRequest
        }

        // Brings the local balance visibility in line with the server flag. It toggles only when
        // the two differ and the fragment's deferred preferences are ready.
        home.balanceHidden?.also {
            getView()?.let { view ->
                val baseFragment = view as BaseFragment
                val isHidden = BankingBalanceState.visibility == BankingBalanceVisibility.HIDDEN
                if (isHidden != it) {
                    baseFragment.deferredState.value?.let { prefs ->
                        BankingBalanceState.toggleVisibility(prefs)
                    }
                }
            }
        }

        // The view event is built from a SpacingEvent copy of the home and sent once. A home
        // without trackingModel leaves shouldTrackView set, so a later home can still be tracked.
        if (shouldTrackView && home.trackingModel != null) {
            val model = SpacingEvent(home).loadingModel
            val viewTracker = model.trackingModel.events?.show?.let { show ->
                val relevantSections = HashMap<String, Any?>()
                val header = model.header
                if (header == null) {
                    relevantSections["header"] = HashMap<String, Any?>()
                } else {
                    relevantSections["header"] = header.eventData
                }
                model.fromOrigin?.also { relevantSections["from"] = it }
                // Sections without content, or of a type in SpacingEvent.TYPES, are left out of
                // the per-section data.
                model.sortedSections().forEach { section ->
                    if (section.content == null || section.type in SpacingEvent.TYPES) return@forEach
                    relevantSections[section.id] = HashMap<String, Any?>().apply {
                        put("ordinal", section.ordinal)
                        // A section is default when it is empty and has no content, partial when
                        // it is empty with content, and complete otherwise.
                        put("content_type", if (section.isEmpty()) if (section.content == null) "default" else "partial" else "complete")
                        (section.content as? TrackingPayload)?.also {
                            it.data?.apply {
                                putAll(this)
                            }
                        }
                    }
                }
                relevantSections["metadata"] = MetadataAccessibility(model.isCachedRequest)
                // For the whole home, any empty section with no content gives default; otherwise
                // any empty section gives partial; otherwise complete. For example, one empty
                // section with content plus one full section gives partial.
                relevantSections["content_type"] = when {
                    model.sections.any { s -> s.isEmpty() && s.content == null } -> "default"
                    model.sections.any { s -> s.isEmpty() } -> "partial"
                    else -> "complete"
                }
                relevantSections["visible_amounts"] = BankingBalanceState.visibility == BankingBalanceVisibility.SHOWN
                // The server's show data is merged last, so its keys override header, content_type
                // and the other values built above.
                show.eventData?.apply {
                    relevantSections.putAll(this)
                }

                val experimentData = HashMap<String, Any?>()

                // Experiments come only from sections whose payload has data. A later section
                // overwrites an earlier section's key, and non-empty extras overwrite both.
                model.sortedSections().forEach { homeModel ->
                    (homeModel.content as? TrackingPayload)?.also {
                        if (it.data != null) {
                            it.experiments?.apply {
                                experimentData.putAll(this)
                            }
                        }
                    }
                }
                (model.extras)?.apply {
                    if (isNotEmpty()) {
                        experimentData.putAll(this)
                    }
                }

                TrackingContext("/wallet_home", "home", relevantSections, show.stream, "view", experimentData).apply {
                    // Adds a track named from the context category and type, uppercased with the
                    // default locale, next to the default track.
                    tracks.add(AnalyticsTrack2("$category/$type/".uppercase(Locale.getDefault()), type.uppercase(Locale.getDefault()), null))
                    addDefaultTrack()
                }
            }
            this@HomePresenter.sendTracking(viewTracker, home)
            shouldTrackView = false
        }

        val keyValue = home.keyValue
        // The server message snackbar appears only on refreshes, because currentHome still holds
        // the previous home here and is null on a first load. Both type and text are required.
        if (keyValue != null && keyValue.type != null && keyValue.text != null && currentHome != null) {

            // A missing cache verification counts as not expired. Otherwise the converted
            // timestamp is subtracted from System.currentTimeMillis() and compared with the
            // threshold, which is 8000 when unset. For example, a difference of 9000 with no
            // threshold is expired, and no snackbar is shown.
            val isCacheExpired = home.deviceCacheVerification?.let {
                val cacheTimestamp = j3.a(it.timestamp)
                System.currentTimeMillis() - cacheTimestamp > (it.threshold ?: 8000)
            } ?: false

            if (isCacheExpired.not()) {
                getView()?.apply {
                    // An unrecognized type falls back to NEUTRAL, so a bad type does not break the
                    // render.
                    val type = try {
                        AndesSnackbarType.Companion.a(keyValue.type)
                    } catch (e: Exception) {
                        AndesSnackbarType.NEUTRAL
                    }
                    val baseFragment = this as BaseFragment
                    baseFragment.coordinatorLayout?.let { layout ->
                        if (baseFragment.snackbar?.isShown != true) {
                            baseFragment.snackbar = AndesSnackbar(
                                baseFragment.requireContext(),
                                layout,
                                type,
                                keyValue.text,
                                AndesSnackbarDuration.SHORT
                            ).apply {
                                j(SnackbarCallback(baseFragment))
                                n()
                            }
                        }
                    }
                }
            }
        }

        // The user metadata becomes the adapter's tracking data.
        home.trackingModel?.events?.metadataUser?.also {
            getView()?.apply {
                (this as BaseFragment).homeAdapter.trackingData = it.eventData
            }
        }

        // Sections go to the adapter in sorted order, and a global layout listener is added for
        // the fade-in.
        getView()?.also {
            with(it as BaseFragment) {
                recyclerView?.visibility = View.VISIBLE
                homeAdapter.setSections(home.sortedSections())
                recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(FadeInUpdateListener(this))
            }
        }

        getView()?.apply {
            (this as BaseFragment).swipeRefreshLayout?.isRefreshing = false
        }

        // A missing header shows the empty title. A blacklisted device, matched by SDK level and
        // manufacturer, gets the default title instead of the header.
        val header = home.header
        if (header == null) {
            getView()?.showMessage("empty_title")
        } else {
            if (DeviceBlacklist.isBlacklisted(Build.VERSION.SDK_INT, Build.MANUFACTURER, DeviceBlacklist.blacklistedDevices)) {
                getView()?.showMessage("default_title")
            } else {
                getView()?.apply {
                    (this as BaseFragment).apply {
                        // The header is redrawn only when it differs from the one already shown.
                        if (header != this.homeData) {
                            this.homeData = header
                            this.updateHeader(header)
                            this.updateHiddenButtonVisibility()
                        }
                    }
                }
            }
        }

        // No communication resets the tooltips to empty. A communication with a null tooltip list
        // keeps the previous tooltips. showTooltips runs in both cases.
        val communication = home.communication
        (if (communication == null) ArrayList() else communication.tooltips)?.also {
            tooltips = it.toMutableList()
        }
        showTooltips()

        // On every render while scrollToSectionId is set, the list scrolls to the first section
        // whose id matches it without regard to case, using the section ordinal as the position.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(scrollToSectionId)) {
            home.sortedSections().firstOrNull { section ->
                scrollToSectionId.equals(section.id, true)
            }?.also { model ->
                getView()?.apply {
                    (this as BaseFragment).recyclerView?.smoothScrollToPosition(model.ordinal)
                }
            }
        }

        // Any SEPARATOR section switches the background to white; otherwise the wallet home
        // background color is used.
        val hasSeparator = home.sortedSections().any { section -> section.type == "SEPARATOR" }
        getView()?.apply {
            with(this as BaseFragment) {
                if (hasSeparator) {
                    coordinatorLayout?.setBackgroundColor(Color.WHITE)
                } else {
                    coordinatorLayout?.setBackgroundResource(WalletHomeColors.wallet_home_background_color)
                }
            }
        }

        // Each adapter section with an async url starts a request keyed by the section id, with
        // the fragment observing asyncContent for the results.
        getView()?.apply {
            val baseFragment = this as BaseFragment
            baseFragment.homeAdapter.sections.forEach { section ->
                section.async?.url?.also { url ->
                    val homeViewModel = baseFragment.homeViewModel
                    homeViewModel.asyncContent.also {
                        it.initLifecycleOwner(baseFragment)
                        it.observeData(FragmentEventHandler(baseFragment, 2))
                    }
                    homeViewModel.getAsyncContent(url, section.id)
                }
            }
        }

        // A contingency message is handed to a visibility observer on the balance state, and only
        // when the coordinator layout exists.
        home.messageContingency?.also { messageContingency ->
            this.getView()?.let { view ->
                val baseFragment = view as BaseFragment
                baseFragment.coordinatorLayout?.let { layout ->
                    BankingBalanceState.observeVisibility(
                        baseFragment.context,
                        SwitchAction2(16, baseFragment, layout, messageContingency),
                        DependencyProvider(4)
                    )
                }
            }
        }

        // Set last so the checks above still see the previous home. A successful render releases
        // the connectivity receiver registration made by handleError.
        currentHome = home
        (connectivityNotificator as ConnectivityReceiver).presenter = null
    }

    /**
     * Marks the cache for invalidation, flushes and resets touchpoint prints, sends the pull event
     * for the current home, then launches the refresh and notifies viewability listeners.
     */
    fun onSwipeToRefresh() {
        getView()?.apply {
            (this as BaseFragment).homeViewModel.updateCacheInvalidationStatus(CacheInvalidationState.INVALIDATE_CACHE)
        }

        // Prints seen so far are tracked before the printed ids are cleared, so touchpoints can be
        // counted again after the refresh.
        val printTracker = touchpointListener.printTracker
        printTracker.viewGroup?.let { printTracker.trackPrints(it) }
        printTracker.printable?.let { (it as TouchpointView).printState.printedIds.clear() }

        // No pull event is sent before the first home is shown, or when the home has no pull
        // tracking.
        currentHome?.also { homeData ->
            if (homeData.trackingModel != null) {
                val model = LoadingTrackingEvent(homeData).loadingModel
                val pullEvent = model.trackingModel.events?.pull
                var context: TrackingContext? = null

                pullEvent?.also { eventTrack ->
                    val relevantContent = HashMap<String, Any?>()
                    val stream = eventTrack.stream
                    eventTrack.eventData?.also {
                        relevantContent.putAll(it)
                    }
                    context = TrackingContext(
                        "/wallet_home",
                        "pull",
                        relevantContent,
                        stream,
                        "event"
                    ).apply {
                        addDefaultTrack()
                    }
                }

                context?.also {
                    sendTracking(it, currentHome)
                }
            }
        }

        // The refresh is launched only after the cache flag is set to INVALIDATE_CACHE.
        lifecycleScope?.launch {
            fetchSwipedToRefresh(this@HomePresenter)
        }

        EventBus.post("viewability_onRefresh", Bundle.EMPTY)
    }

    /**
     * A null response starts the payers growth load instead. A missing view, or a response that
     * fails isResponseValid, is ignored.
     */
    fun showWalkthrough(walkThroughResponse: WalkThroughResponse?) {
        if (walkThroughResponse == null) {
            lifecycleScope?.launch {
                loadPayersGrowth(this@HomePresenter)
            }
            return
        }

        if (getView() == null || isResponseValid(walkThroughResponse).not()) return

        getView()?.apply {
            val baseFragment = this as BaseFragment
            // The section id is lowercased before it is looked up in the adapter.
            walkThroughResponse.sectionId?.lowercase(Locale.ROOT)?.let { sectionId ->
                val position = baseFragment.homeAdapter.indexOfSection(sectionId)
                // If the section is not found (-1) or is already visible, the walkthrough is
                // posted to the list right away. An offscreen section is scrolled to first, with a
                // scroll listener added for that position.
                if (position == -1) {
                    baseFragment.recyclerView?.post(SwitchRunnable(baseFragment, walkThroughResponse, 22))
                } else if (baseFragment.isPositionVisible(position).not()) {
                    val listener = WalkThroughScrollListener(baseFragment, position, walkThroughResponse)
                    baseFragment.recyclerView?.addOnScrollListener(listener)

                    // When the exhibition adjustment is on, the window stops taking touches during
                    // this scroll.
                    if (baseFragment.homeViewModel.isWalkthroughExhibitionAdjusted()) {
                        baseFragment.activity?.window?.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }
                    baseFragment.scrollToPosition(position)
                } else {
                    baseFragment.recyclerView?.post(SwitchRunnable(baseFragment, walkThroughResponse, 22))
                }
            }
        }
    }

    /**
     * Each valid tooltip is shown at most once. It is skipped if the fragment already holds it or
     * its id is in the shared-preference set of shown ids, and it needs both an id and a
     * componentId.
     */
    fun showTooltips() {
        getView()?.apply {
            val currentTooltips = tooltips
            val baseFragment = this as BaseFragment
            // A fragment with no context, or a hidden one, shows nothing; the tooltips stay stored
            // for the next call.
            if (baseFragment.context != null && baseFragment.isHidden.not()) {
                try {
                    baseFragment.updateTooltips(currentTooltips)
                    currentTooltips?.forEach { tooltip ->
                        if (tooltip.isValid() && baseFragment.tooltips.containsKey(tooltip.id).not()) {
                            val tooltipIdsShowed = baseFragment.homeDependencies.sharedPreferences().getStringSet("balloonTooltipIdsShowed", HashSet<String>()) ?: HashSet()
                            if (tooltipIdsShowed.contains(tooltip.id).not()) {
                                if (tooltip.id != null && tooltip.componentId != null) {
                                    baseFragment.fragmentView?.post(SwitchRunnable(baseFragment, tooltip, 21))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure is reported as a custom error, so the screen does not crash.
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable("BALLOON_TOOLTIP_ERROR", e)
                    )
                }
            }
        }
    }

    /**
     * When the home has events, the tracker's defaults are set to the home's user metadata before
     * tracking.
     */
    private fun sendTracking(tracking: TrackingContext?, home: LoadingState?) {
        if (tracking == null) return
        if (home?.trackingModel?.events != null && tracker != null) {
            tracker.trackingDefaults = home.trackingModel?.events?.metadataUser
        }
        tracker?.track(tracking)
    }

    /**
     * Ids 01 and 03 from resolveErrorId become general_error and auth_error; other ids pass
     * through. For example, a 403 on a first load gives 03 and is tracked as auth_error.
     */
    fun trackDoomsdayError(errorId: String, error: Throwable) {
        val statusCode = resolveStatusCode(error)
        val message = error.localizedMessage
        val errorMap = HashMap<String, Any?>().apply {
            put("status_code", statusCode)
            message?.also {
                put("error_message", it)
            }
            put("id_error", when (errorId) {
                "01" -> "general_error"
                "03" -> "auth_error"
                else -> errorId
            })
        }

        // The event data carries id doomsday with the error map as extra_info, and is sent as a
        // friction event with an empty path.
        GenericEvent(errorMap).apply {
            val eventData = hashMapOf<String, Any?>("path" to "/wallet_home", "style" to "screen").apply {
                put("id", "doomsday")
                put("extra_info", data)
                put("attributable_to", "mercadopago")
            }

            TrackingContext("", "friction", eventData, "event").also { track ->
                track.addDefaultTrack()
                tracker?.track(track)
            }
        }
    }

    fun trackSnackbarError(errorId: String, error: Throwable) {
        val statusCode = resolveStatusCode(error)
        val message = error.localizedMessage
        val errorMap = HashMap<String, Any?>().apply {
            put("status_code", statusCode)
            message?.also {
                put("error_message", it)
            }
            put("id_error", when (errorId) {
                "01" -> "general_error"
                "03" -> "auth_error"
                else -> errorId
            })
        }

        // When toFrictionEvent returns null, nothing is tracked.
        val event = FrictionEvent("snackbar", "something_went_wrong", errorMap, "event").toFrictionEvent()

        event?.also { track ->
            tracker?.track(track)
        }
    }

    /**
     * Wraps any failure of block into a Result. In both outcomes it sets the cache state back to
     * KEEP_CACHE and stops the refresh spinner on the main dispatcher before returning.
     */
    suspend fun <T> executeWithCacheInvalidation(block: suspend () -> T): Result<T> {
        return runCatching { block() }.also {
            getView()?.apply {
                (this as BaseFragment).homeViewModel.updateCacheInvalidationStatus(CacheInvalidationState.KEEP_CACHE)
            }
            withContext(Dispatchers.Main) {
                getView()?.apply {
                    (this as BaseFragment).swipeRefreshLayout?.isRefreshing = false
                }
            }
        }
    }

    /**
     * Order matters: connection errors win, then 499 or 410 give timeOut, then any error during a
     * refresh is generic_error, and only first loads reach 03 (401 or 403) or 01. For example, an
     * HttpException 401 while a home is shown gives generic_error.
     */
    fun resolveErrorId(throwable: Throwable): String {
        val statusCode: Int = resolveStatusCode(throwable)
        return when {
            isConnectionError(throwable) -> {
                "no_connection"
            }
            statusCode == 499 || statusCode == 410 -> {
                "timeOut"
            }
            currentHome != null -> "generic_error"
            statusCode == 401 || statusCode == 403 -> "03"
            else -> "01"
        }
    }

    /**
     * Any throwable that is not a RequestException, HttpException or ClientErrorException resolves
     * to code 0 and counts here. The class list matches exact classes only. The result is always
     * false once a home is shown.
     */
    private fun isConnectionError(error: Throwable): Boolean {
        val isConnectionException = resolveStatusCode(error) == 0 || listOf(
            UnknownHostException::class,
            ConnectException::class,
            SocketException::class,
            SocketTimeoutException::class,
            InterruptedIOException::class,
            SSLHandshakeException::class,
            CertificateException::class
        ).contains(error::class)
        return isConnectionException && currentHome == null
    }

    companion object {
        const val INITIAL_COUNT = 0

        /**
         * A step needs a non-empty componentId, a title, a description, a button with text and a
         * styleFrame with a type.
         */
        fun isStepValid(step: Step?): Boolean {
            val componentId = step?.componentId
            return step != null && componentId != null && componentId.isNotEmpty() && step.title != null &&
                step.description != null && step.button != null && step.button?.text != null && step.styleFrame != null && step.styleFrame?.type != null
        }

        /**
         * Requires an id, a non-empty sectionId and a non-empty steps list. The steps themselves
         * are not checked here.
         */
        fun isResponseValid(responseModel: WalkThroughResponse?): Boolean {
            if (responseModel == null || responseModel.id == null || responseModel.steps == null || responseModel.sectionId == null) return false
            val sectionId = responseModel.sectionId
            return sectionId != null && sectionId.isNotEmpty() && responseModel.steps?.isNotEmpty() == true
        }

        /**
         * 0 marks errors that carry no HTTP status.
         */
        fun resolveStatusCode(error: Throwable): Int {
            return when (error) {
                is RequestException -> error.statusCode
                is HttpException -> error.code()
                is ClientErrorException -> error.statusCode
                else -> 0
            }
        }
    }

}
