/*
 * Hosts the app's main screen, made of a fragment container and a bottom tab bar, on top of the
 * navigation base activity, which drives route lookups and fragment swaps through the overrides
 * here. setupNavigation builds the tab bar from the remote configuration, stores the visible tab
 * ids per user, shows awareness red dots and wires tab taps to a selection handler. Every fragment
 * attach, add, animation or swap ends in updateStatusBarForFragment, which recolors the status bar
 * while the migration assistant is enabled. tabBarController stays null until setupNavigation
 * runs, and selectTabAt, onStart and onStop do nothing before then. wasInBackground is set in
 * onStop, survives recreation through the saved state, and makes onResume recolor the status bar
 * once for the top fragment.
 */
package com.mercadopago.wallet

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.cross_app_links.core.behaviour.DeferredDeeplinkBehaviour
import com.quanerex.android.dogfooding.configure.core.di.ConfigureDi
import com.quanerex.android.dogfooding.configure.presentation.activities.DogfoodUpdateActivity
import com.quanerex.android.flow_orchestrator.startup_commons.StartupStatus
import com.quanerex.android.inappupdates.core.presentation.behaviours.OptionalInAppUpdateBehaviour
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.KeyValueStorage
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerFragment
import com.quanerex.android.mp_home.home.presentation.ui.HomeFragment
import com.quanerex.android.navigation_manager.commons.contracts.CommonsContract
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.client.tabbar.TabbarNavigationBridge
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfig
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider
import com.quanerex.android.navigation_manager.tabbar.TabBarController
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.TabBarSelectionHandler
import com.quanerex.android.navigation_manager.tabbar.TabBarTheme
import com.quanerex.android.navigation_manager.tabbar.controller.TabBarNavigationController
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshManager
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationView
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI
import com.quanerex.android.navigation_manager.tabbar.tab.extensions.TabbarAnimatorListener
import com.quanerex.android.navigation_manager.tabbar.tab.extensions.TabbarAnimatorUpdateListener
import com.quanerex.android.navigation_manager.tabbar.tab.extensions.TabbarExtensions
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessManager
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessRedDot
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessRepository
import com.quanerex.android.mp_tabbar.tabbar.domain.model.Awareness2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.safe_guard.core.actions.inappupdates.InAppUpdateActivity
import com.quanerex.android.safe_guard.core.actions.inappupdates.InAppUpdateLauncher
import com.quanerex.android.safe_guard.core.storage.SafeGuardStorage
import com.quanerex.android.safe_guard.core.utils.SafeGuardFeatureFlags
import com.quanerex.android.security.security_ui.SecurityEnrollmentBehaviour
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment
import com.mercadopago.wallet.about.compose.AboutComposeFragment
import com.mercadopago.wallet.navigation.NavigationRoutes
import com.mercadopago.wallet.navigation.WalletNavigationConfig
import com.mercadopago.wallet.navigation.activities.ActivityPageCloser
import com.mercadopago.wallet.navigation.webkit.WebkitFragmentRouter
import com.mercadopago.wallet.shorturl.ShortUrlBehaviour

// Main activity with tabbar and fragment navigation
class BottomBarActivity : BaseNavigableActivity(), WebkitPageConfigProvider, CommonsContract {

    companion object {
        /**
         * Tab position selected after a login_success restore.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only by setupNavigation; methods that need it check for null, so they are no-ops before
     * navigation is set up.
     */
    private var tabBarController: TabBarController? = null

    // Flag to track if app was in background
    private var wasInBackground = false

    /**
     * Built once, on the first getRouteMap call, and the same map is returned on every later call.
     */
    private val fragmentTagMap by lazy {
        NavigationRoutes.buildRouteMap()
    }

    /** Fragments that use brand/primary color as status bar background. */
    private val statusBarBrandFragments = listOf(
        DrawerFragment::class,
        HomeFragment::class,
        AboutComposeFragment::class,
        NotifCenterFragment::class,
    )

    /**
     * Override to update status bar when fragments are swapped via transition.
     */
    override fun replaceFragmentWithTransition(
        fragment: AbstractFragment?,
        fragmentToShow: AbstractFragment,
        newFragmentTag: String,
        transition: NavigationTransitionTabbar,
        navigationConfig: NavigationConfig,
    ) {
        // super runs first so fragmentToShow is in place before its status bar color is applied;
        // the same order holds in the other fragment overrides below.
        super.replaceFragmentWithTransition(fragment, fragmentToShow, newFragmentTag, transition, navigationConfig)
        updateStatusBarForFragment(fragmentToShow)
    }

    override fun setTabBarVisibility(visibility: Boolean) {
        // Applies the static visibility helper before the base class records the new state.
        BaseNavigableActivity.applyTabBarVisibility(this, visibility)
        super.setTabBarVisibility(visibility)
    }

    override fun createTabBarController(navigationReceiver: NavigationReceiver): TabBarNavigationController {
        return TabBarNavigationController(navigationReceiver)
    }

    override fun getContainerId() = R.id.fragment_container_view

    /**
     * Override to update status bar when a fragment is added.
     */
    override fun addFragment(fragmentToShow: AbstractFragment, tag: String?) {
        super.addFragment(fragmentToShow, tag)
        updateStatusBarForFragment(fragmentToShow)
    }

    override fun getLayoutId() = R.layout.bottombar_layout

    override fun getRouteMap() = fragmentTagMap

    override fun getInterceptors() = WalletNavigationConfig.interceptors

    /**
     * Override to update status bar when fragments are animated via push/pop.
     */
    override fun animateFragments(
        fragmentToShow: AbstractFragment,
        fragmentToPop: AbstractFragment,
        navigationConfig: NavigationConfig,
    ) {
        super.animateFragments(fragmentToShow, fragmentToPop, navigationConfig)
        updateStatusBarForFragment(fragmentToShow)
    }

    // The single-instance routes, the list the navigation container hands over as the secondary
    // destinations.
    override fun getSecondaryRoutes(): MutableList<*> {
        // toMutableList always returns a new list, so a caller that edits it cannot change the
        // shared lazy route list.
        return (NavigationRoutes.singleInstanceRoutesLazy.value as List<*>).toMutableList()
    }

    override fun getRedirects() = WalletNavigationConfig.redirects

    override fun setupNavigation() {
        val controller = TabBarController(TabbarNavigationBridge(this), this)
        tabBarController = controller

        val tabbarUI = getTabbarUI()
        val context = controller.context
        // Each item's flags, ids and awareness content read below come from this configuration.
        val config = TabBarConfigurationProvider.getConfiguration(context)
        val items = config.items
        // If no item asks for a badge, firstOrNull gives null and indexOf(null) gives -1, so the
        // badge index becomes -1.
        controller.notificationBadgeIndex = items.indexOf(items.firstOrNull { it.showNotificationBadge == true })
        controller.applyMp3Style = config.theme == TabBarTheme.MP3
        // At most five items are shown in the tab bar
        val visibleItems = if (items.size > 5) {
            // subList is a view of the copied list holding the first five items; with seven
            // configured items, indexes 0 to 4 are shown.
            items.toMutableList().subList(0, 5)
        } else {
            items
        }
        val navigationClient = controller.tabbarControllerNavigationBridge
        tabbarUI.setUp(visibleItems, navigationClient, controller.applyMp3Style, config.indicatorColor)

        // Store the ids of the visible tabs for the current user
        val visibleItemIds = visibleItems.mapNotNull { it.id }
        // Serializes the visible ids as a JSON array string; ids that are null were dropped by
        // mapNotNull.
        val visibleItemsJson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
            .toJson(visibleItemIds)
        // The key includes the user id, so each signed-in user has their own stored list.
        val storageResult = StorageProvider.getTransaction(
            PropertyId<String>("tab_bar_visible_items_" + AuthenticationFacade.getUserId()),
            // The tab bar's storage team, the one the tab bar item provider reads the list from.
            TeamId("tab_bar"),
        )
        // A storage error skips the write without failing setup.
        val transaction = when (storageResult) {
            is StorageResult.Error -> null
            is StorageResult.Success -> storageResult.value
        }
        if (transaction != null) {
            (transaction as KeyValueStorage).write(visibleItemsJson)
        }

        // Present the awareness content of the visible tabs that have no notification badge
        val navigationView = tabbarUI.navigationView
        // Built from every configured item, including any past the fifth, so awareness indexes
        // match the configuration order.
        val awarenessManager = AwarenessManager(AwarenessRepository(items, Gson()))
        if (navigationView != null) {
            // The index < 5 test keeps awareness on visible tabs only, the same limit as
            // visibleItems; tabs that show a notification badge never get an awareness dot.
            items.forEachIndexed { index, configuration ->
                if (index < 5 && configuration.showNotificationBadge != true &&
                    configuration.awarenessContent != null
                ) {
                    val showAwareness: (Int) -> Unit = { position ->
                        AwarenessRedDot.addRedDot(position, null, navigationView, context)
                    }
                    val repository = awarenessManager.awarenessCacheHelper
                    val cachedAwareness = repository[index]
                    var awarenessContent = repository.items.toList()[index].awarenessContent
                    // Content that the cache records as already shown (dismissed) is dropped, so it
                    // is presented and tracked at most once per cached state.
                    val shownContentId = awarenessContent?.contentId
                    val shownPublicationId = awarenessContent?.publicationId
                    // Example: if the cache for this index holds Awareness2 with the same
                    // contentId and publicationId, the content is dropped. If either id is null,
                    // the cache is not checked and the content is kept.
                    if (awarenessContent == null ||
                        (cachedAwareness != null && shownContentId != null && shownPublicationId != null &&
                            cachedAwareness.contains(Awareness2(shownContentId, shownPublicationId)))
                    ) {
                        awarenessContent = null
                    }
                    if (awarenessContent != null) {
                        val contentId = awarenessContent.contentId
                        val publicationId = awarenessContent.publicationId
                        val eventData = repository.items.toList()[index].eventData ?: emptyMap()
                        val trackingData = awarenessContent.eventData ?: emptyMap()
                        // On duplicate keys, the awareness's eventData entries override the
                        // item's eventData.
                        val data = eventData + trackingData
                        // Only the tracking event depends on data being non-empty; the red dot
                        // below is shown either way.
                        if (data.isNotEmpty()) {
                            val builder = MeliDataTracker.trackEvent(null).setPath("/tabbar/awareness/present")
                            val trackData = hashMapOf<String, Any?>(
                                "content_id" to contentId,
                                "component_id" to "awareness",
                            )
                            trackData["publication_id"] = publicationId
                            // putAll runs after the fixed keys, so a content_id, component_id or
                            // publication_id entry in data replaces the value set here.
                            trackData.putAll(data)
                            builder.withData(trackData)
                            builder.send()
                        }
                        showAwareness(index)
                    }
                }
            }
        }
        // Assigned after the loop so the controller gets the manager whose cache was just read.
        controller.awarenessManager = awarenessManager

        // Tags every configured item, but getChildAt returns null past the last child, so the ?.
        // skips items that have no view.
        items.forEachIndexed { index, configuration ->
            tabbarUI.getChildAt(index)?.tag = configuration.id
        }

        val selectionHandler = TabBarSelectionHandler(controller, config, tabbarUI)
        // The navigation receiver's tabbarListener becomes the selection handler, so tab taps from
        // then on go through it with this configuration.
        val navigationController = (navigationClient.activity as BaseNavigableActivity).getNavigationController()
        if (navigationController != null) {
            navigationController.getNavigationReceiver().tabbarListener = selectionHandler
        }
    }

    override fun onRestoreNavigation(savedInstanceState: Bundle) {
        // Only a login_success event rebuilds navigation. Restored state is discarded (the stack
        // is cleared), and the tab at DEFAULT_INDEX is then selected.
        if (savedInstanceState.getString("event_type") == "login_success") {
            // Must run before selectTabAt, which does nothing while tabBarController is still
            // null.
            setupNavigation()
            clearNavigationStack { selectTabAt(DEFAULT_INDEX) }
        }
    }

    override fun ensureNavigationReady() {
        // When the migration assistant is enabled, updateStatusBarForFragment owns the status bar
        // color and this reset is skipped.
        if (!MigrationAssistantStateHolder.enabled) {
            val isEnabled = FeatureFlagChecker.isFeatureEnabled(
                "restore_status_bar_enabled",
                true,
            )
            // The flag defaults to true when it cannot be read; the color is written only when it
            // differs from the brand color.
            if (isEnabled &&
                window.statusBarColor != ContextCompat.getColor(this, AndesR.color.andes_brand_color)
            ) {
                // statusBarColor takes effect only while the window draws the system bar
                // backgrounds, so the flag is added before the color.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, AndesR.color.andes_brand_color)
            }
        }
    }

    /**
     * The index is passed to the navigation view as it is, with no bounds check here.
     */
    override fun selectTabAt(index: Int) {
        tabBarController?.let { controller ->
            getTabbarUI().navigationView?.restoreTabbar(controller.context, index)
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun changeTabBarVisibility(
        visible: Boolean,
        hideElements: Boolean,
        completion: () -> Unit,
    ) {
        val fragment = findViewById<FragmentContainerView>(R.id.fragment_container_view)
        val tabBarUI = getTabbarUI()
        val animationEnabled = FeatureFlagChecker.isFeatureEnabled("navigation_tab_bar_animation_slide", false)

        // Without the slide animation, or when hideElements is false, the change is applied at
        // once and completion runs before returning.
        if (!animationEnabled || !hideElements) {
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            if (visible) {
                tabBarUI.translationY = 0f
                // Leaves room for the bar below the container; when hidden, the container fills
                // the parent with no margin.
                params.bottomMargin = TabbarExtensions.getTabbarHeight(tabBarUI)
                fragment.layoutParams = params
            } else {
                fragment.layoutParams = params
            }
            tabBarUI.visibility(visible)
            completion()
            return
        }

        // Cancels any slide still running so two animators never move the bar at once.
        tabBarUI.animatorTabBar?.cancel()

        // Returns early when the bar is already in the requested state; completion is not invoked
        // on this path.
        if (visible == (tabBarUI.visibility == View.VISIBLE)) return

        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // Target offset: 0 slides the bar back into place, its height slides it just below its
        // normal spot. With a height of 56 px, hiding animates translationY from its current value
        // to 56.
        val heightTabBar = if (visible) 0F else tabBarUI.height.toFloat()

        if (visible) {
            // Made visible before the slide-in so the movement can be seen; hiding changes
            // visibility only through the end listener.
            tabBarUI.visibility(visible)
        }

        tabBarUI.animatorTabBar = ObjectAnimator.ofFloat(tabBarUI,
            "translationY",
            tabBarUI.translationY,
            heightTabBar).apply {
            // Showing takes 250 ms with a decelerating curve, hiding 200 ms with an accelerating
            // one.
            duration = if (visible) 250L else 200L
            interpolator = if (visible) {
                LinearOutSlowInInterpolator()
            } else {
                FastOutLinearInInterpolator()
            }
            // The update listener is given the container and the fresh full-size layout params
            // along with the direction.
            addUpdateListener(TabbarAnimatorUpdateListener(tabBarUI, params, fragment, visible))
        }
        tabBarUI.animatorTabBar?.start()
        // The end listener gets completion, so on the animated path completion runs through it and
        // not here.
        tabBarUI.animatorTabBar?.addListener(TabbarAnimatorListener(completion, tabBarUI, visible))
    }

    /**
     * Override to update status bar when fragments are attached (normal navigation flow).
     */
    override fun attachFragment(fragmentToShow: AbstractFragment, navigationConfig: NavigationConfig) {
        super.attachFragment(fragmentToShow, navigationConfig)
        updateStatusBarForFragment(fragmentToShow)
    }

    override fun getWebKitFragmentProvider(): WebkitFragmentRouter = WebkitFragmentRouter()

    /**
     * Changes the tab bar visibility for a flow, tracking when the tab bar is hidden
     * on a screen configured to hide it.
     *
     * @param integrationFlow Cause of the transition.
     * @param visible the view's visibility.
     * @param hideElements whether the change is animated when the animation is enabled.
     * @param completion the listener to be run when the change ends.
     */
    override fun hideTabBarForFlow(integrationFlow: String, visible: Boolean, hideElements: Boolean, completion: () -> Unit) {
        // True only when the top entry of the selected tab has visibility false.
        val currentRoute = getNavigationController()?.getNavigationReceiverOrNull()?.let { receiver ->
            // The entry shows the tab bar unless its visibility is off.
            receiver.stackManager.peekFragment(receiver.selectedTab)?.visibility?.not()
        }
        // Tracking happens only when hiding on such a screen and a flow name was given; the
        // visibility change below runs in every case.
        if (currentRoute == true && !visible && integrationFlow.isNotEmpty()) {
            val currentScreenName = getNavigationController()?.getNavigationReceiverOrNull()?.let { receiver ->
                receiver.stackManager.peekFragment(receiver.selectedTab)?.state
            } ?: ""
            val intent = getIntent()
            val lastIntentData = intent?.data
            // With no intent data the literal text null is reported.
            val targetDeeplink = if (lastIntentData == null) {
                "null"
            } else {
                val authority = lastIntentData.authority
                if (authority != null && authority.isNotBlank() && lastIntentData.scheme != null) {
                    "${lastIntentData.scheme}://${lastIntentData.encodedAuthority}${lastIntentData.encodedPath ?: ""}"
                } else {
                    lastIntentData.toString()
                }
            }
            AppMonitoring.metrics.recordCount(
                "navigation_hide_tab_bar",
                1L,
                mapOf(
                    "screen_name" to currentScreenName,
                    "target_deeplink" to targetDeeplink,
                    "flow" to integrationFlow,
                ))
            // The event sends the unshortened intent Uri, while the metric above uses the
            // shortened targetDeeplink.
            MeliDataTracker.trackEvent("/navigation/hide_tab_bar")
                .withData("screen_name", currentScreenName)
                .withData("target_deeplink", lastIntentData)
                .withData("flow", integrationFlow)
                .send()
        }

        changeTabBarVisibility(visible, hideElements, completion)

        // Calls the base class directly, so the static applyTabBarVisibility step in this class's
        // setTabBarVisibility is not run on this path.
        super.setTabBarVisibility(visible)
    }

    fun getTabbarUI(): TabbarUI {
        // Looks the view up by id in the layout from getLayoutId each time it is called.
        return findViewById(R.id.tabbar_ui)
    }

    // The tab bar is the activity's navigation view.
    override fun getNavigationView(): View = getTabbarUI()

    /**
     * Sets the status bar color for the shown fragment while the MP3 migration is active.
     */
    fun updateStatusBarForFragment(fragment: Fragment) {
        // Outside the migration the status bar is left to ensureNavigationReady.
        if (!MigrationAssistantStateHolder.enabled) return
        val activityWindow = window
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        when {
            // Matches exact classes only: a subclass of a listed fragment gets the white branch.
            fragment::class in statusBarBrandFragments -> {
                activityWindow.statusBarColor = ContextCompat.getColor(this, AndesR.color.andes_brand_color)
            }
            // Webkit page fragments keep the color they already have; only the flag above is added
            // for them.
            fragment !is WebkitPageFragment -> {
                activityWindow.statusBarColor = Color.WHITE
            }
        }
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig().apply {
            // The closer is handed this activity, so closing a webkit page goes through the
            // activity.
            closer = ActivityPageCloser(this@BottomBarActivity)
        }
    }

    /**
     * Override to update status bar when fragments are swapped via push/replace (animations).
     */
    override fun transitionBetweenFragments(
        fragmentToSwap: AbstractFragment,
        currentFragment: AbstractFragment,
        useLastAdded: Boolean,
        uri: Uri?,
        fragmentToSwapNavigationConfig: NavigationConfig,
        currentFragmentNavigationConfig: NavigationConfig,
    ) {
        super.transitionBetweenFragments(
            fragmentToSwap,
            currentFragment,
            useLastAdded,
            uri,
            fragmentToSwapNavigationConfig,
            currentFragmentNavigationConfig,
        )
        // Recolors for the fragment being swapped in, not the one leaving.
        updateStatusBarForFragment(fragmentToSwap)
    }

    @Suppress("DEPRECATION", "DEPRECATED_DEPRECATION_CANDIDATE")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment the manager holds directly, after the activity's
        // own handling; child fragments are reached only if their parents pass it on.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.addBehaviour(
            OptionalInAppUpdateBehaviour(),
        )
        behaviourCollection.addBehaviour(SecurityEnrollmentBehaviour())
        val deferredDeeplinkBehaviour = DeferredDeeplinkBehaviour()
        // Receives the tab bar refresh status from the shared refresh manager.
        deferredDeeplinkBehaviour.setRefreshTabBarStatus(TabBarRefreshManager.getInstance().refreshStatus)
        behaviourCollection.addBehaviour(deferredDeeplinkBehaviour)
        behaviourCollection.addBehaviour(ShortUrlBehaviour())
        // If the collaborator component is present, its shield is turned off; a missing component
        // is skipped.
        getComponent(
            CollaboratorComponent::class.java,
        )?.setShowShield(false)
        // super runs after this activity's behaviours are added.
        super.onBehavioursCreated(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the startup status is inactive before the base activity
        // starts.
        StartupStatus.setActive(false)
        super.onCreate(savedInstanceState)

        val typeMap = mapOf(
            OptionType.PROJECT to "mercadopago-android",
            OptionType.CONTEXT to "main",
        )

        // White window background only while the migration assistant is enabled.
        if (MigrationAssistantStateHolder.enabled) {
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }

        // On app open : request Post Notification Permission
        PermissionManager(this).requestPermission(typeMap, Permission.PostNotifications)

        // flow to show Update
        val inAppUpdateLauncher = InAppUpdateLauncher(this)
        val preferences = SafeGuardStorage.preferences
        // A missing preferences store, or a stored false, skips the in-app update flow.
        if (preferences != null && preferences.getBoolean("com_quanerex_in_app_updates_enabled", false)) {
            val context = inAppUpdateLauncher.context
            if (SafeGuardFeatureFlags(context).isEnabled("is_safeguard_in_app_update_enabled")) {
                val intent = Intent(context, InAppUpdateActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                intent.action = Intent.ACTION_VIEW
                context.startActivity(intent)
            }
            // The stored flag is cleared whether or not the update screen was launched, so one
            // stored true leads to at most one attempt.
            SafeGuardStorage.preferences?.edit()
                ?.putBoolean("com_quanerex_in_app_updates_enabled", false)
                ?.apply()
        }

        // flow to show DogfoodUpdate
        if (ConfigureDi.dogfoodValidator.isAvailable()) {
            // Stays true when Wi-Fi validation is off, so the dogfood update screen opens on any
            // network.
            var isWifiValid = true
            val isWifiValidationEnabled = FeatureFlagChecker.isFeatureEnabled(
                "dogfood_wifi_validation_enabled",
                false,
            )
            if (isWifiValidationEnabled) {
                val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val activeNetwork = connectivityManager?.activeNetwork
                val networkCapabilities = if (activeNetwork != null) {
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                } else {
                    null
                }
                // False when there is no connectivity service, no active network or no
                // capabilities; only an active Wi-Fi transport counts.
                isWifiValid = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            if (isWifiValid) {
                val intent = Intent(this, DogfoodUpdateActivity::class.java)
                // The dogfood update screen is started in a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Brings back the background flag written in onSaveInstanceState, so a recreated activity
        // still recolors the status bar on its next resume.
        wasInBackground = savedInstanceState.getBoolean("extra_was_in_background")
        getTabbarUI().onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after one refresh, so only the first resume after a stop recolors.
        if (wasInBackground) {
            // Update status bar for the current top fragment when returning from background
            getNavigationController()?.getNavigationReceiverOrNull()?.let { receiver ->
                val currentTag = receiver.stackManager.peekFragment(receiver.selectedTab)?.state
                if (currentTag != null) {
                    supportFragmentManager.findFragmentByTag(currentTag)?.let { fragment ->
                        updateStatusBarForFragment(fragment)
                    }
                }
            }
            wasInBackground = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("extra_was_in_background", wasInBackground)
        // The tab bar writes its own state into the same bundle after the flag.
        getTabbarUI().onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Subscribe to badge item changes once the tab bar is set up
        tabBarController?.let {
            (getTabbarUI().navigationView as? NavigationView)?.suscribeToBadgeItem()
        }
        supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        // Unsubscribe from badge item changes once the tab bar is set up
        tabBarController?.let {
            (getTabbarUI().navigationView as? NavigationView)?.unSuscribeToBadgeItem()
        }
        // Marks the stop so the next onResume updates the status bar, and is saved with the
        // instance state.
        wasInBackground = true
    }
}
