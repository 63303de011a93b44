/*
 * Runs the wallet home screen as a base fragment that connects a RecyclerView of sections, a
 * toolbar header and a swipe-refresh layout to a HomePresenter and a HomeViewModel.
 * createPresenter builds the presenter from the lazily resolved HomeContainer and fills that
 * container's cached services on first use. onViewCreated binds views, listeners and observers
 * only once, because the inflated view is cached. onStart attaches the presenter and registers a
 * connectivity receiver, and onStop clears presenter state and detaches it. onResume and
 * onHiddenChanged refresh tooltips, print tracking and bounce events. Subclasses supply the
 * section adapter and the default deep link.
 */
package com.quanerex.android.wallet.home.ui.home

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.google.android.gms.internal.mlkit_vision_face.h3
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.extensions.topicFlow
import com.quanerex.android.errorhandler.ErrorHandlerStrings
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeData
import com.quanerex.android.home.core.helper.observeErrorCode
import com.quanerex.android.home.core.helper.observeEvent
import com.quanerex.android.home.core.utils.ScrollLockHelper
import com.quanerex.android.home.core.utils.SpacingItemDecoration
import com.quanerex.android.instore.reviews.snackbar.SnackbarBehaviour
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.PrintExecution
import com.quanerex.android.modal.model.MerchengineModalResponse
import com.quanerex.android.modal.utils.ModalConfig
import com.quanerex.android.modal.utils.ModalDisplayTask
import com.quanerex.android.modal.utils.ShowModalRunnable
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.navigation_manager.core.tabbar.SelectedTab
import com.quanerex.android.navigation_manager.core.tabbar.TabBarSelectionRegistry
import com.quanerex.android.navigation_manager.core.tabbar.TabSelectionListener
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.permission.PermissionsBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher
import com.quanerex.android.uicomponents.mvp.MvpAbstractFragment
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.wallet.home.WalletHomeIds
import com.quanerex.android.wallet.home.WalletHomeLayouts
import com.quanerex.android.wallet.home.WalletHomeStrings
import com.quanerex.android.wallet.home.api.ApiSectionDefinition
import com.quanerex.android.wallet.home.api.ApiSectionRegistry
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.api.bounce.BounceProvider
import com.quanerex.android.wallet.home.api.instantActions.InstantActionsOrchestrator
import com.quanerex.android.wallet.home.api.instantActions.manager.InstantActionsManager
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationCompletedCollector
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationOrchestrator
import com.quanerex.android.wallet.home.api.orchestrator.core.Schedulable
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.cachepolicy.domain.model.CacheInvalidationState
import com.quanerex.android.wallet.home.core.di.HomeContainer
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerFactory
import com.quanerex.android.wallet.home.growth.PayersGrowthApi
import com.quanerex.android.wallet.home.growth.PayersGrowthInfoInteractor
import com.quanerex.android.wallet.home.header.DefaultHeaderView
import com.quanerex.android.wallet.home.header.HeaderView
import com.quanerex.android.wallet.home.header.WalletHomeHeaderView
import com.quanerex.android.wallet.home.list.SectionsAdapter
import com.quanerex.android.wallet.home.loading.HeaderDomain
import com.quanerex.android.wallet.home.loading.ManualRefreshUseCaseImpl
import com.quanerex.android.wallet.home.loading.RemoteHomeLoaderImpl
import com.quanerex.android.wallet.home.metadata.behaviour.ReportMetadataBehaviour
import com.quanerex.android.wallet.home.sections.ViewIds
import com.quanerex.android.wallet.home.sections.tabs.DependencyProvider
import com.quanerex.android.wallet.home.sections.tabs.TabsState
import com.quanerex.android.wallet.home.sections.ui_component.balloon_tooltip.BalloonTooltip
import com.quanerex.android.wallet.home.tooltip.TooltipViewFinder
import com.quanerex.android.wallet.home.tooltip.model.Tooltip
import com.quanerex.android.wallet.home.tracking.TrackingCallback
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.TrackingListener
import com.quanerex.android.wallet.home.tracking.events.BounceEventPayload
import com.quanerex.android.wallet.home.tracking.events.FrictionEvent
import com.quanerex.android.wallet.home.tracking.printmodel.PrintEventRegistry
import com.quanerex.android.wallet.home.ui.HomeUiCallback
import com.quanerex.android.wallet.home.utils.crash.CrashLogger
import com.quanerex.android.wallet.home.utils.crash.CrashUtils
import com.quanerex.android.wallet.home.walkthrough.WalkthroughRepository
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Implements many listener interfaces so that one instance can be passed as the callback to tabs,
 * tracking, sections, logout and the animation scheduler. Registration with the global tab and
 * logout registries happens only when isLogoutListenerEnabled returns true.
 */
abstract class BaseFragment :
    MvpAbstractFragment<HomeView, HomePresenter>(),
    HomeView,
    SwipeRefreshLayout.OnRefreshListener,
    TabSelectionListener,
    TrackingCallback,
    TrackingListener,
    SectionUpdateListener,
    SectionDeepLinkListener,
    SectionActionListener,
    HomeUiCallback,
    ContainerFactory,
    LogoutListener,
    Schedulable {

    companion object {
        /**
         * Lives in the companion object, so every instance shares it and whichever fragment last
         * ran onViewCreated or received a tab selection overwrites it.
         */
        var currentDeepLink: String = "walletapp://home_default"
    }

    /**
     * Each of these four view references is set only inside the first-run block of onViewCreated,
     * so it stays null until that block has run.
     */
    var coordinatorLayout: CoordinatorLayout? = null
    var toolbar: MeliToolbar? = null
    var recyclerView: RecyclerView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * The subclass provides the adapter, and onViewCreated attaches it with stable ids enabled.
     */
    abstract val homeAdapter: SectionsAdapter
    /**
     * Written to currentDeepLink on every onViewCreated, and saved as the last home only when the
     * logout listener is enabled.
     */
    abstract val defaultDeepLink: String
    /**
     * Caches the inflated layout so that onCreateView returns the same view when it is called
     * again.
     */
    var fragmentView: View? = null
    /**
     * When set, onStart replays it through updateHeader so the toolbar header is rebuilt or
     * refreshed after the fragment becomes visible again.
     */
    var homeData: HeaderDomain? = null
    var coachmarkView: CoachmarkScrollessView? = null
    var headerLayout: ActionableRelativeLayout? = null
    /**
     * Both flags remember the last state pushed to the header, so the update methods call the
     * header only when the state changes.
     */
    var isHiddenButtonVisible: Boolean = false
    var isBottomRowVisible: Boolean = false

    var snackbar: AndesSnackbar? = null

    /**
     * Defaults to false; subclasses that override it to true join the logout and tab-selection
     * registries in onViewCreated and leave them in onDestroy.
     */
    open fun isLogoutListenerEnabled() = false

    /**
     * Keyed by tooltip id; showTooltips updates or prunes these entries and dismissTooltips
     * dismisses and empties all of them.
     */
    val tooltips: HashMap<String, BalloonTooltip> = hashMapOf()
    /**
     * Each lazy property below is resolved once, on first access, from a provider selected by an
     * index, and the same object is returned on every later access.
     */
    val hitRect: Rect by lazy { DependencyProvider(5).invoke() as Rect }
    /**
     * Assigned to the RecyclerView in onViewCreated; isPositionVisible reads the RecyclerView's
     * own layout manager instead of this property.
     */
    val layoutManager: LinearLayoutManager by lazy { FragmentDependencyProvider(this, 5).invoke() as LinearLayoutManager }
    val homeDependencies: HomeContainer by lazy { FragmentDependencyProvider(this, 0).invoke() as HomeContainer }
    val orchestrator: AnimationOrchestrator? by lazy {
        FragmentDependencyProvider(this, 1).invoke() as AnimationOrchestrator?
    }
    /**
     * The view model comes from the fragment-scoped viewModels delegate using the factory returned
     * by the provider, so it survives configuration changes with the fragment.
     */
    val viewModel: HomeViewModel by viewModels {
        FragmentDependencyProvider(this, 2).invoke() as ViewModelProvider.Factory
    }
    val deferredState by lazy { FragmentDependencyProvider(this, 3).invoke() }

    init {
        // Falls back to the literal class name when simpleName is null, for example for an
        // anonymous subclass.
        ErrorContextBuilder("HOM", 0, this::class.simpleName ?: "BaseFragment").build()
    }

    /**
     * Returns whether an adapter position lies inside the range given by the layout manager's two
     * bound calls. If the manager is missing or not linear, both bounds become 0, so only position
     * 0 counts as visible. For example, with bounds 2 and 6, position 4 is visible and position 7
     * is not.
     */
    fun isPositionVisible(visible: Int): Boolean {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        val firstVisible = layoutManager?.f1() ?: 0
        val lastVisible = layoutManager?.j1() ?: 0
        return firstVisible <= visible && visible <= lastVisible
    }

    fun clearWindowFlags() {
        // Removes FLAG_NOT_TOUCHABLE from the host window so touches reach the screen again; it
        // does nothing if the fragment has no activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Fills the shared hitRect with the list's bounds and hands the list to the presenter's
     * printer. It asks the presenter to print track events only when the current home carries a
     * tracking stream path. When recyclerView is null, hitRect keeps its previous contents.
     */
    fun trackVisibleItems() {
        recyclerView?.getHitRect(hitRect)
        presenter?.let {
            val rect = hitRect
            val list = recyclerView
            it.printer.setRecyclerView(list)
            val path = it.currentHome?.trackingModel?.events?.stream?.path
            if (path != null) {
                it.printTrackEvent(rect, list)
            }
        }
    }

    /**
     * Uses -1 as the value for no scroll; the return inside apply exits the whole function. Any
     * other position drives a smooth scroll through a SpacingItemDecoration used as the scroller
     * target.
     */
    fun scrollToPosition(scrollTo: Int) {
        recyclerView?.apply {
            if (scrollTo == -1) return

            val coordinates = SpacingItemDecoration(-1, context)
            coordinates.targetPosition = scrollTo
            layoutManager?.startSmoothScroll(coordinates)
        }
    }

    fun updateHeader(header: HeaderDomain?) {
        // Does nothing when the header, its style or its type is null. The type is compared
        // case-insensitively with the current header's type name, so "avatar" matches an existing
        // AVATAR header and only its data is refreshed.
        header?.headerStyle?.type?.let { headerType ->
            val normalizedHeaderType = headerType.uppercase(Locale.ROOT)
            val currentType = (headerLayout as HeaderView?)?.type()?.name

            // Only recreate the header if the type is different
            if (normalizedHeaderType != currentType) {
                // Any type other than DEFAULT or AVATAR falls back to DefaultHeaderView, so an
                // unknown type still yields a header.
                val newHeader: ActionableRelativeLayout = when (headerType.uppercase(Locale.ROOT)) {
                    "DEFAULT" -> DefaultHeaderView(context)
                    "AVATAR" -> WalletHomeHeaderView(context)
                    else -> DefaultHeaderView(context)
                }
                // Replaces headerLayout before the data is set, so later casts in the scroll and
                // visibility helpers target the new header.
                headerLayout = newHeader
                (newHeader as HeaderView).setHeaderData(header, homeDependencies.provideTracking())
                (activity as? AppCompatActivity)?.supportActionBar?.h()
                // The flag defaults to true when it has no value. When it is off, the toolbar's
                // existing children are kept and the new header is added next to them.
                if (FeatureFlagChecker.isFeatureEnabled(
                        "is_reset_header_enabled",
                        true,
                    ) == true
                ) {
                    toolbar?.removeAllViews()
                }
                toolbar?.addView(headerLayout as? View)
            } else {
                // If the type is the same, just update the header data
                (headerLayout as HeaderView?)?.setHeaderData(header, homeDependencies.provideTracking())
            }
        }
    }

    fun updateBottomRowOnScroll() {
        // Counts as at the top only when the first attached child's top edge is exactly 0; an
        // empty list gives a null child and so counts as not at the top.
        val isAtTop = recyclerView?.getChildAt(0)?.top == 0
        // Uses the non-short-circuit and, which is harmless here because both sides are plain
        // booleans. The header is called only on a change, for example when it is scrolled away
        // while visible.
        if (!isAtTop and isBottomRowVisible) {
            (headerLayout as HeaderView?)?.setBottomRowVisibilityOnScroll(false)
            isBottomRowVisible = false
        } else if (isAtTop and !isBottomRowVisible) {
            (headerLayout as HeaderView?)?.setBottomRowVisibilityOnScroll(true)
            isBottomRowVisible = true
        }
    }

    fun updateHiddenButtonVisibility() {
        // Looks up the list item tagged as the hidden-button target; if no such view is attached,
        // isHidden stays null.
        val hiddenButtonRecycler = recyclerView?.findViewWithTag<ImageView>("hiddenButtonViewTarget")
        val isHidden = hiddenButtonRecycler?.let {
            val rect = Rect()
            val rectLayout = Rect()
            it.getGlobalVisibleRect(rect)
            recyclerView?.getGlobalVisibleRect(rectLayout)
            // True when the target's on-screen rectangle overlaps the list's on-screen rectangle,
            // meaning the target is at least partly visible inside the list.
            Rect.intersects(rect, rectLayout)
        }

        // A missing target counts as not intersecting the list
        val isOnScreen = U3.e(isHidden)
        // The header's hidden button is switched opposite to the target's visibility: when the
        // target is on screen the header button is set invisible and the flag becomes true, and
        // the reverse happens when it leaves. The header is called only on a change.
        if (isOnScreen && !isHiddenButtonVisible) {
            (headerLayout as HeaderView?)?.setHiddenButtonVisibility(false)
            isHiddenButtonVisible = true
        } else if (!isOnScreen && isHiddenButtonVisible) {
            (headerLayout as HeaderView?)?.setHiddenButtonVisibility(true)
            isHiddenButtonVisible = false
        }
    }

    override fun onSectionAction(
        category: String,
        action: String,
    ) {
        // Tracks a click only when the presenter has a tracker and both strings are non-empty, so
        // empty categories or actions are dropped silently.
        presenter?.let {
            val tracker = it.tracker
            if (tracker != null && category.isNotEmpty() && action.isNotEmpty()) {
                val trackingContext = TrackingContext()
                trackingContext.addTrack(category, action, "CLICK")
                tracker.track(trackingContext)
            }
        }
    }

    fun showErrorSnackbar(message: Int) {
        // Returns without showing anything when the coordinator is not bound yet or the fragment
        // has no context.
        val tmpCoordinator = coordinatorLayout ?: return
        context?.let { ctx ->
            AndesSnackbar(
                ctx,
                tmpCoordinator,
                AndesSnackbarType.ERROR,
                ctx.getString(message),
                AndesSnackbarDuration.SHORT,
            ).show()
        }
    }

    override fun onTabSelected(selectedTab: SelectedTab) {
        // Records the tab's deep link both in the shared static field and in the view model. It
        // then re-enables layout and touch, which may have been blocked while tabs were switching.
        currentDeepLink = selectedTab.deeplink
        viewModel.saveLastHome(selectedTab.deeplink)
        recyclerView?.suppressLayout(false)
        clearWindowFlags()
    }

    fun showGeneralError(isCache: Boolean) {
        // With the new error messages enabled, the text depends on whether cached content exists;
        // otherwise it uses the generic server error string from the error handler.
        if (viewModel.isNewErrorMessage()) {
            if (isCache) {
                showErrorSnackbar(WalletHomeStrings.wallet_home_no_internet_error_with_cache)
            } else {
                showErrorSnackbar(WalletHomeStrings.wallet_home_general_api_error)
            }
        } else {
            showErrorSnackbar(ErrorHandlerStrings.ui_components_errorhandler_snackbar_server_error)
        }
    }

    fun showNetworkError(isCache: Boolean) {
        // Follows the same choice as showGeneralError, but without a cache the new-message path
        // says there is no internet, and the fallback is the error handler's network error string.
        if (viewModel.isNewErrorMessage()) {
            if (isCache) {
                showErrorSnackbar(WalletHomeStrings.wallet_home_no_internet_error_with_cache)
            } else {
                showErrorSnackbar(WalletHomeStrings.wallet_home_no_internet_error_without_cache)
            }
        } else {
            showErrorSnackbar(ErrorHandlerStrings.error_handler_core_snackbar_network_error)
        }
    }

    fun showModal(merchengineModalResponse: MerchengineModalResponse) {
        val modalConfig = ModalConfig(requireActivity(), merchengineModalResponse)
        // Skips everything when the host activity is finishing, so no modal is attached to a
        // closing window.
        if (!requireActivity().isFinishing) {
            val listener = ActionDispatcher(merchengineModalResponse, this, 26)
            val response = modalConfig.response
            // A modal with no content is dropped without any report.
            val content = response.content ?: return
            // Reports the first of dataLayoutStyle or data that is null or renders as an empty
            // string, then returns. For example, data = "" is reported as "data is null or empty".
            val invalidField = arrayOf<Pair<String, Any?>>(
                "dataLayoutStyle" to content.dataLayoutStyle,
                "data" to content.data,
            ).firstOrNull { it.second == null || it.second.toString().isEmpty() }
            if (invalidField != null) {
                CrashReporter.trackException(
                    TrackableException("Modal was not show. ${invalidField.first} is null or empty", Throwable()),
                )
                return
            }
            val displayTask = ModalDisplayTask(modalConfig.activity, response)
            val taskResponse = displayTask.response
            val data = taskResponse.content.data
            // Posts the modal to the UI thread only when the data is non-empty and an asset layout
            // style exists. The listener is attached to the task afterwards, whether or not the
            // modal was posted.
            if (!data.isNullOrEmpty() && taskResponse.content.assetLayoutStyle != null) {
                val hostActivity = h3.a(displayTask.activity)
                hostActivity.runOnUiThread(ShowModalRunnable(hostActivity, displayTask))
            }
            displayTask.listener = listener
        }
    }

    override fun createPresenter(): HomePresenter {
        // Reads the optional scroll_to and from query parameters from the launching intent's URI;
        // both stay null when there is no URI.
        val deepLink = requireActivity().intent.data
        val scrollTo = deepLink?.getQueryParameter("scroll_to")
        val from = deepLink?.getQueryParameter("from")

        // Registers the stored sections only once
        val sectionsContainer = homeDependencies
        // Creates the sections storage once per container, backed by private SharedPreferences
        // under a name derived from PREFS_SECTIONS.
        if (sectionsContainer.sectionsStorage == null) {
            val dependencies = sectionsContainer.dependencies
            val appContext = dependencies.context
            val gson = sectionsContainer.provideGson()
            sectionsContainer.sectionsStorage = dependencies.createSectionsStorage(
                appContext.getSharedPreferences(dependencies.preferencesName("PREFS_SECTIONS"), Context.MODE_PRIVATE),
                gson,
            )
        }
        val sectionsStorage = sectionsContainer.sectionsStorage
        val sectionRegistry = homeDependencies.provideSectionRegistry()
        // Copies stored sections into the registry only once per storage, guarded by isRegistered.
        // Each section takes the next view-type index: with three view types already present, a
        // new section gets position 3 and its view type is appended there. A duplicate type throws
        // IllegalArgumentException.
        if (!sectionsStorage.isRegistered) {
            for (section in sectionsStorage.getSections()) {
                val apiSection = section as ApiSectionDefinition
                val type = apiSection.type
                if (sectionRegistry.sections.containsKey(type)) {
                    throw IllegalArgumentException("Section with type '$type' already exists")
                }
                val position = sectionRegistry.viewTypes.size
                sectionRegistry.sections[apiSection.type] = ApiSectionRegistry.Entry(position, section)
                sectionRegistry.viewTypes.add(position, apiSection.viewType)
            }
            sectionsStorage.isRegistered = true
        }

        val presenterContainer = homeDependencies
        // Touch exploration defaults to false when there is no context or when the accessibility
        // service lookup throws IllegalStateException.
        var isTouchExplorationEnabled = false
        val ctx = context
        if (ctx != null) {
            try {
                isTouchExplorationEnabled =
                    (ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
            } catch (e: IllegalStateException) {
            }
        }
        val hasHceSupport = NfcDeviceSupport.hasHceSupport(requireContext())

        val homeRepository = presenterContainer.provideHomeRepository()
        // This block and the later null checks on the container build each shared service once.
        // Later presenters created from the same container reuse the same loader, growth
        // interactor, walkthrough repository and refresh service.
        if (presenterContainer.loadingStatusService == null) {
            val remoteHomeRepository = presenterContainer.provideRemoteHomeRepository()
            val localHomeRepository = presenterContainer.provideLocalHomeRepository()
            val retryHomeService = presenterContainer.provideRetryHomeService()
            presenterContainer.loadingStatusService =
                RemoteHomeLoaderImpl(remoteHomeRepository, localHomeRepository, retryHomeService)
        }
        val loadingStatusService = presenterContainer.loadingStatusService
        if (presenterContainer.growthUseCase == null) {
            // The growth REST client is built only when neither the use case nor the API exists
            // yet.
            if (presenterContainer.growthApi == null) {
                presenterContainer.growthApi = RestClient.newBuilder("https://api.example/merch/middle-end/")
                    .create(PayersGrowthApi::class.java)
            }
            val growthApi = presenterContainer.growthApi
            val clientMode = presenterContainer.provideClientMode()
            presenterContainer.growthUseCase = PayersGrowthInfoInteractor(growthApi, clientMode)
        }
        val growthUseCase = presenterContainer.growthUseCase
        val connectivityReceiver = presenterContainer.createNetworking()
        val tracking = presenterContainer.provideTracking()
        // The crash helpers and PrintExecution are created fresh for each presenter and are not
        // stored in the container.
        val crashLogger = CrashLogger()
        val crashUtils = CrashUtils()
        val eventTracker = presenterContainer.provideEventTracker()
        if (presenterContainer.walkthroughRepository == null) {
            presenterContainer.walkthroughRepository = WalkthroughRepository()
        }
        val walkthroughRepository = presenterContainer.walkthroughRepository
        val printExecution = PrintExecution()
        if (presenterContainer.homeService == null) {
            val remoteHomeRepository = presenterContainer.provideRemoteHomeRepository()
            presenterContainer.homeService = ManualRefreshUseCaseImpl(remoteHomeRepository)
        }
        val homeService = presenterContainer.homeService
        // Passes the arguments positionally, so their order must match HomePresenter's
        // constructor.
        return HomePresenter(
            homeRepository,
            loadingStatusService,
            growthUseCase,
            connectivityReceiver,
            tracking,
            crashLogger,
            crashUtils,
            eventTracker,
            walkthroughRepository,
            printExecution,
            scrollTo,
            from,
            isTouchExplorationEnabled,
            hasHceSupport,
            homeService,
        )
    }

    fun showWalkthrough(walkThroughResponse: WalkThroughResponse) {
        presenter?.let { presenter ->
            val ids = arrayListOf<String>()
            // Keeps only the component ids of steps that HomePresenter.isStepValid accepts, then
            // lets the presenter find the matching views. Nothing happens when there is no
            // presenter.
            walkThroughResponse.steps?.toList()?.forEach { step ->
                if (HomePresenter.isStepValid(step)) {
                    ids.add(step?.componentId.toString())
                }
            }
            presenter.findViewForWalkThrough(this@BaseFragment, ids, walkThroughResponse)
        }
    }

    fun trackBounce() {
        // Reads the bounce entry stored for the current client mode. Nothing is tracked when there
        // is no entry or its params are empty.
        val clientModeKey = homeDependencies.provideClientMode().mode
        BounceProvider.forKey(clientModeKey)?.let { bounce ->
            if (bounce.params.isEmpty()) return
            val parsedData = mutableMapOf<String, Any?>()
            parsedData.putAll(bounce.params)
            // Removes the raw tap timestamp from the copy, because only the elapsed time derived
            // from it is sent.
            parsedData.remove("tap_timestamp")

            // Returns without clearing params when tap_timestamp is missing or not a Long, so
            // those params stay stored.
            val originalTimestamp = bounce.params["tap_timestamp"] as? Long ?: return
            val currentTimestamp = System.currentTimeMillis()

            // Elapsed milliseconds since the tap; for example, a tap at 1000 read at 1800 gives
            // 800.
            parsedData["timestamp_diff"] = currentTimestamp - originalTimestamp

            // Clears the stored params before tracking, so a later onResume or unhide does not
            // report the same bounce again.
            bounce.params.clear()
            presenter?.let {
                val tracker = it.tracker
                if (tracker != null) {
                    val payload = BounceEventPayload(parsedData)
                    val trackingContext = TrackingContext("/wallet_home", "bounce", payload.data, null, "event")
                    trackingContext.prepare()
                    tracker.track(trackingContext)
                }
            }
        }
    }

    fun showDelayedWalkThrough(walkThroughResponse: WalkThroughResponse) {
        // Waits 500 ms in lifecycleScope before showing the walkthrough; if the lifecycle is
        // destroyed first, the coroutine is cancelled and nothing is shown.
        lifecycleScope.launch {
            delay(500L)
            showWalkthrough(walkThroughResponse)
        }
    }

    override fun onTrackingComplete() {
        trackVisibleItems()
    }

    override fun onHomeReady() {
        // Starts the presenter's refresh path once the home reports ready, then clears the print
        // registry so later print tracking starts from empty.
        presenter?.let { presenter ->
            presenter.onSwipeToRefresh()
        }
        PrintEventRegistry.instance.clear()
    }

    fun showTooltips(tooltipList: List<Tooltip>?) {
        // Uses an explicit iterator so entries can be removed while looping over the map without a
        // concurrent-modification error.
        val iterator = tooltips.entries.iterator()
        while (iterator.hasNext()) {
            val (id: String, balloonTooltip: BalloonTooltip) = iterator.next()
            val tooltip: Tooltip? = tooltipList?.firstOrNull { it.id == id }
            // Keeps a tooltip only if the new list has a valid entry with the same id and a
            // component id. A null list therefore dismisses and removes every tooltip.
            if (tooltip != null && tooltip.isValid() && tooltip.componentId != null) {
                balloonTooltip.text = tooltip.text
                tooltip.componentId?.let { componentId ->
                    TooltipViewFinder.findTooltipView(this, componentId)?.let { anchor ->
                        balloonTooltip.anchorView = anchor
                    }
                }
                balloonTooltip.contentView.findViewById<TextView>(ViewIds.wallet_home_balloon_tooltip_text_message).text =
                    tooltip.text
            } else {
                balloonTooltip.popupWindow.dismiss()
                iterator.remove()
            }
        }
    }

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        // Calls super first, then switches on operator support if a collaborator component is
        // available.
        super.onBehavioursCreated(behaviours)
        val collaboratorComponent: CollaboratorComponent? = getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.supportOperators(true)

        val containerType = container

        val behavioursList = mutableListOf<Behaviour>()
        val reportBehaviour = ReportMetadataBehaviour().apply {
            this.containerType = containerType
        }

        // Adds behaviours in this order, permissions, metadata report, then snackbar, each one to
        // the collection passed in.
        behavioursList.add(PermissionsBehaviour())
        behavioursList.add(reportBehaviour)
        behavioursList.add(SnackbarBehaviour())

        behavioursList.toTypedArray().forEach { behaviours.addBehaviour(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Keeps the screen on through the parent's root view while this fragment's view is being
        // created.
        parent?.rootView?.keepScreenOn = true
        // Inflates only once, without attaching to the parent, and then returns the cached view on
        // later calls.
        if (fragmentView == null) {
            val frameLayout = inflater.inflate(WalletHomeLayouts.wallet_home_fragment_home, parent, false)
            fragmentView = frameLayout
        }
        return fragmentView
    }

    override fun onDestroy() {
        // Leaves the registries only when it joined them in onViewCreated, which is when the same
        // flag is true.
        if (isLogoutListenerEnabled()) {
            LogoutStrategyRegistry.unregister(this)
            TabBarSelectionRegistry.listeners.remove(this)
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding dismisses and forgets all tooltips; showing again asks the presenter to rebuild
        // them and reports any pending bounce.
        if (hidden) {
            dismissTooltips()
        } else {
            presenter?.showTooltips()
            trackBounce()
        }
    }

    override fun onLogout() {
        // Forgets the last saved home, so the next session does not restore this user's tab.
        viewModel.wipeLastHome()
    }

    override fun onPause() {
        super.onPause()
        // Disables tabs while paused; onResume turns them back on only when the view is actually
        // shown.
        TabsState.enabled = false
        coachmarkView?.dismiss(DependencyProvider(3))
    }

    override fun onResume() {
        super.onResume()
        // Re-enables tabs only when the view is shown and its window is visible, so a fragment
        // that is hidden or covered leaves them disabled.
        if (fragmentView?.isShown == true && fragmentView?.windowVisibility == View.VISIBLE) {
            TabsState.enabled = true
        }

        presenter?.let { presenter ->
            val defPrefs: SharedPreferences = homeDependencies.provideSharedPreferences()
            // Refreshes content only when the presenter still holds a home. onStop sets
            // currentHome to null, so this runs only if something has set it again before
            // resuming.
            if (presenter.currentHome != null) {
                presenter.fetchLocalThenRemoteHome(false)
                val msg = defPrefs.getString("pendingShortcutMsg", null)
                // A pending shortcut message is read once; it is passed on as stored, and the
                // success snackbar appears only for a non-empty message.
                if (msg != null) {
                    u.q(defPrefs, "pendingShortcutMsg", null)
                }
                if (!msg.isNullOrEmpty()) {
                    presenter.view?.let { homeView ->
                        val fragment = homeView as BaseFragment
                        fragment.coordinatorLayout?.let { cl ->
                            fragment.context?.let { ctx ->
                                AndesSnackbar(ctx, cl, AndesSnackbarType.SUCCESS, msg, AndesSnackbarDuration.SHORT)
                                    .show()
                            }
                        }
                    }
                }
            }
        }
        // Clears the print registry before tracking visible items, so items on screen are printed
        // again on each resume.
        PrintEventRegistry.instance.clear()
        trackVisibleItems()
        // Undoes layout suppression and touch blocking that may be left from a tab switch, then
        // reports any bounce only when the fragment is not hidden.
        recyclerView?.suppressLayout(false)
        clearWindowFlags()
        if (!isHidden) {
            trackBounce()
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaches the presenter to this view before anything below reads from it; onStop detaches
        // it in the opposite order.
        presenter?.attachHomeView(this)
        viewModel.getLastCacheInvalidationStatus()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val brdConnectivity = homeDependencies.createNetworking()
        // From API 33 (TIRAMISU) registration goes through PinningHelper; on older versions the
        // activity registers the receiver for CONNECTIVITY_ACTION directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PinningHelper.registerWalletReceiver(requireActivity(), brdConnectivity, filter)
        } else {
            requireActivity().registerReceiver(brdConnectivity, filter)
        }

        homeData?.let {
            updateHeader(it)
        }

        // Setting the flag before the update forces a sync: if the target is now off screen, the
        // header button is switched even though no change was tracked.
        isHiddenButtonVisible = true
        updateHiddenButtonVisibility()

        // Also forces a sync: if the list is not at the top, the bottom row is hidden; if it is at
        // the top, the call does nothing.
        isBottomRowVisible = true
        updateBottomRowOnScroll()
    }

    override fun onStop() {
        // Marks the cache to be kept, then resets the presenter so the next start loads fresh and
        // tracks the view again.
        viewModel.updateCacheInvalidationStatus(CacheInvalidationState.KEEP_CACHE)
        presenter?.let {
            it.currentHome = null
            it.shouldTrackView = true
        }
        // An IllegalArgumentException from unregisterReceiver is swallowed, so onStop still
        // detaches the presenter and calls super.
        try {
            requireActivity().unregisterReceiver(homeDependencies.createNetworking())
        } catch (e: IllegalArgumentException) {
            // receiver not registered
        }
        presenter?.detachView(false)
        super.onStop()
    }

    override fun getMvpView(): MvpView = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Global registration and saving the default home happen on every view creation when
        // enabled. The static currentDeepLink is reset to this fragment's default either way.
        if (this.isLogoutListenerEnabled()) {
            LogoutStrategyRegistry.register(this)
            TabBarSelectionRegistry.listeners.add(this)
            viewModel.saveLastHome(defaultDeepLink)
        }
        currentDeepLink = defaultDeepLink
        // Binding runs only while coordinatorLayout is null. Because onCreateView reuses the
        // cached view, this stops listeners, adapters and observers from being added twice, and
        // super.onViewCreated is also reached only on that first pass.
        coordinatorLayout ?: run {
            super.onViewCreated(view, savedInstanceState)
            (activity as? AppCompatActivity)?.supportActionBar?.h()
            coordinatorLayout = getView()?.findViewById(WalletHomeIds.home_layout_coordinator)

            val errorContainer: LinearLayout? = getView()?.findViewById(WalletHomeIds.error_container_home)

            toolbar = getView()?.findViewById(WalletHomeIds.home_toolbar)
            recyclerView = getView()?.findViewById(WalletHomeIds.list)
            swipeRefreshLayout = getView()?.findViewById(WalletHomeIds.swipe_refresh_layout)

            // Adds the scroll listeners in this order: toolbar elevation, scroll lock, then
            // HomeScrollListener; each one receives every scroll event.
            recyclerView?.addOnScrollListener(ToolbarElevationScrollListener(this))

            // Stable ids must be enabled before the adapter is attached, because RecyclerView does
            // not allow changing them while observers are registered.
            homeAdapter.setHasStableIds(true)
            recyclerView?.adapter = homeAdapter

            recyclerView?.let {
                val scrollLockHelper = ScrollLockHelper.ScrollLockListener()
                it.addOnItemTouchListener(scrollLockHelper)
                it.addOnScrollListener(scrollLockHelper)
            }

            (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            recyclerView?.layoutManager = layoutManager

            recyclerView?.addOnScrollListener(HomeScrollListener(this))

            // Paging touch slop makes a drag travel farther before the list starts scrolling.
            recyclerView?.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)

            swipeRefreshLayout?.setOnRefreshListener(this)

            // Sets up the orchestrator only once, and only when the flag is on (default false). It
            // resets its buffer and then collects finish-animation events for as long as
            // lifecycleScope is active.
            lifecycleScope.launch {
                orchestrator?.let { animationOrchestrator ->
                    if (!animationOrchestrator.isInitialized &&
                        FeatureFlagChecker.isFeatureEnabled("is_orchestrator_enabled", false)
                    ) {
                        animationOrchestrator.isInitialized = true
                        animationOrchestrator.reset()
                        val buffer = animationOrchestrator.itemBuffer()
                        buffer.items.clear()
                        buffer.position = 0
                        DataDispatcher.topicFlow("topic_finish_animation_in_home").flowOn(animationOrchestrator.flowContext)
                            .collect(AnimationCompletedCollector(animationOrchestrator))
                    }
                }
            }
            // Watches the instant-actions deep link topic on the IO dispatcher; nothing happens
            // when the presenter is not created yet.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter?.let { presenter ->
                    (presenter.instantActions as InstantActionsOrchestrator)
                        .observeDeeplinkTopic(HomePresenterCallback(presenter, 0))
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                presenter?.let { presenter ->
                    val instantActions = presenter.instantActions as InstantActionsOrchestrator
                    // The isFinishTopicSubscribed flag on the orchestrator keeps the finish topic
                    // from being subscribed twice, even across fragment instances that share it.
                    if (!instantActions.isFinishTopicSubscribed) {
                        instantActions.isFinishTopicSubscribed = true
                        (instantActions.manager as InstantActionsManager).subscribeOnFinishTopic()
                    }
                }
            }

            // Binds the view model's live data to this owner before registering the event and
            // error-code handlers.
            val getLiveData = viewModel.getLiveData
            getLiveData.initLifecycleOwner(this)
            getLiveData.observeEvent(FragmentEventHandler(this, 3))
            getLiveData.observeErrorCode(FragmentEventHandler(this, 1))

            lifecycleScope.launch {
                // Shows a modal for each non-null growth response for as long as lifecycleScope is
                // active.
                viewModel.getPayersGrowthInfo().collect {
                    if (it != null) {
                        showModal(it)
                    }
                }
            }

            // Observes the presenter's home data with viewLifecycleOwner, so the observer is
            // removed when the view is destroyed.
            presenter?.homeLiveData?.observe(viewLifecycleOwner, Observer(FragmentEventHandler(this, 4)))

            val cacheInvalidation = viewModel.cacheInvalidation
            cacheInvalidation.initLifecycleOwner(this)
            cacheInvalidation.observeData(FragmentEventHandler(this, 0))

            // Starts with the toolbar hidden and pull-to-refresh disabled.
            toolbar?.visibility = View.GONE
            swipeRefreshLayout?.isEnabled = false
        }
    }

    override fun trackEvent(sectionId: String) {
        presenter?.let { presenter ->
            val trackData = hashMapOf<String, Any>()
            trackData["section_id"] = sectionId
            // Reports a fail_to_bind_section friction event with the section id, only when a
            // presenter and a tracker exist.
            presenter.tracker?.track(FrictionEvent("snackbar", "fail_to_bind_section", trackData, "event").toFrictionEvent())
        }
    }

    fun dismissTooltips() {
        // Dismisses every popup before clearing the map, so no tooltip stays on screen without an
        // entry.
        tooltips.entries.forEach { tooltip ->
            tooltip.value.popupWindow.dismiss()
        }
        tooltips.clear()
    }

    fun startAnimOrchestrator() {
        lifecycleScope.launch {
            // Does nothing when no orchestrator was provided; otherwise it starts the orchestrator
            // with 0 inside lifecycleScope.
            orchestrator?.let { orchestrator ->
                orchestrator.start(0)
            }
        }
    }
}
