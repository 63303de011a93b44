/*
 * Turns an activity into the host of a tab-based fragment navigation. A lazily built
 * NavigationController2 turns deeplinks, screen classes and tab selections into commands that the
 * CommandInvoker runs, and the bridge callbacks carry out the resulting fragment moves through one
 * shared FragmentNavigator strategy. On a fresh start an initial push command is built from the
 * launch intent. After a restore, the selected tab, the history and five tab stacks are read back
 * from the same bundle keys that onSaveInstanceState writes. In onCreate the bundle is sanitized
 * before super.onCreate, and the strategy is set before navigation is restored. Login, logout and
 * destroy all clear the navigation stacks and history.
 */
package com.quanerex.android.navigation_manager.core

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.mlwebkit.page.navigation.PageNavigationListener
import com.quanerex.android.mp_home.home.presentation.HomeEvent
import com.quanerex.android.mp_home.home.presentation.ui.HomeFragment
import com.quanerex.android.navigation_manager.core.client.NavigationClientBridge
import com.quanerex.android.navigation_manager.core.client.adapter.IntentCommandAdapter
import com.quanerex.android.navigation_manager.core.client.adapter.StartupIntentCommandAdapter
import com.quanerex.android.navigation_manager.core.client.adapter.TabSelectAdapter
import com.quanerex.android.navigation_manager.core.client.command.push.builder.ClassPushCommandBuilder
import com.quanerex.android.navigation_manager.core.client.command.push.builder.MultipleDeeplinkPushCommandBuilder
import com.quanerex.android.navigation_manager.core.client.command.push.builder.PushCommandBuilder
import com.quanerex.android.navigation_manager.core.client.command.push.builder.SingleDeeplinkPushCommandBuilder
import com.quanerex.android.navigation_manager.core.client.invoker.CommandInvoker
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationResultReceiver
import com.quanerex.android.navigation_manager.core.controller.NavigationController2
import com.quanerex.android.navigation_manager.core.crash.CrashMetricsCollector
import com.quanerex.android.navigation_manager.core.delegate.NavigationDelegate
import com.quanerex.android.navigation_manager.core.delegate.NewVersionBehavior
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfig
import com.quanerex.android.navigation_manager.core.model.NavigableScreen
import com.quanerex.android.navigation_manager.core.model.RouterMapperConfiguration
import com.quanerex.android.navigation_manager.core.model.TabBarElement
import com.quanerex.android.navigation_manager.core.model.TypeTransaction
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.navigation.WebKitFragmentProvider
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.core.presentation.di.NavigationModule
import com.quanerex.android.navigation_manager.core.stack.manager.GroupStackManager
import com.quanerex.android.navigation_manager.core.stack.manager.TrimMemoryState
import com.quanerex.android.navigation_manager.core.strategy.FragmentNavigator
import com.quanerex.android.navigation_manager.core.tabbar.TabBarSelectionRegistry
import com.quanerex.android.navigation_manager.core.tracking.FragmentBreadcrumbTracker
import com.quanerex.android.navigation_manager.core.util.BundleSanitizer
import com.quanerex.android.navigation_manager.core.util.FragmentBundleSanitizer
import com.quanerex.android.navigation_manager.core.util.SanitizationContext
import com.quanerex.android.navigation_manager.core.util.UtilMarker
import com.quanerex.android.navigation_manager.tabbar.controller.TabBarNavigationController
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.Locale

/**
 * Base class for screens that host tab navigation. Subclasses supply the layout, the fragment
 * container, the route configuration and the tab bar behavior, and the rest of the navigation runs
 * through the members below.
 */
abstract class BaseNavigableActivity : AbstractActivity()
    , LogoutListener
    , LoginListener
    , NavigationClientBridge
    , BaseNavigationBridge
    , PageNavigationListener {

    // Built on the first getNavigationController call and cached from then on. It stays null if
    // creation threw, so the next call tries again. It is reset in onCreate when the intent asks
    // for a refresh.
    private var navigationController: NavigationController2? = null
    // Set from the EXTRA_BLOCK_CALLBACK extra in onNewIntent. While it is true, a new intent is
    // stored but not turned into a navigation command. It keeps its value until the next new
    // intent arrives.
    private var blockCallback = false

    // Runs every command built here: the startup push, the tab selection made on back, and the
    // command from each new intent.
    val commandInvoker = CommandInvoker()

    // Lazy, so the subclass override is only called when the controller is first built, not while
    // the object is being constructed.
    private val webKitFragmentProvider: Lazy<WebKitFragmentProvider> = lazy { getWebKitFragmentProvider() }

    // Id of the view that the strategy places fragments into, for switches and adds.
    abstract fun getContainerId(): Int

    abstract fun getLayoutId(): Int

    // The route map and the three lists below are read only when NavigationModule supplies no
    // RouterMapperConfiguration. They are cast unchecked to the expected element types.
    abstract fun getRouteMap(): HashMap<*, *>

    abstract fun getInterceptors(): MutableList<*>

    abstract fun getSecondaryRoutes(): MutableList<*>

    abstract fun getRedirects(): List<*>

    // Called in onCreate after setContentView and before the navigation strategy exists, so it
    // must not depend on fragment operations.
    abstract fun setupNavigation()

    // Receives each bundle published on the auth event topic while the activity is subscribed.
    abstract fun onRestoreNavigation(bundle: Bundle)

    // Reached through applyTabBarVisibility, which always passes forceToDefaultVisibility = false
    // and an empty callback.
    abstract fun changeTabBarVisibility(visible: Boolean, forceToDefaultVisibility: Boolean, callback: () -> Unit)

    abstract fun getWebKitFragmentProvider(): WebKitFragmentProvider

    // A new tab bar controller is built on every onResume for the refresh check.
    abstract fun createTabBarController(navigationReceiver: NavigationReceiver): TabBarNavigationController

    // Called before each lookup in updateTabBarSelection, so the navigation it sets up must
    // already exist at that point.
    abstract fun ensureNavigationReady()

    // Target of the selectTab bridge callback, used when the navigation receiver restores or
    // switches tabs.
    abstract fun selectTabAt(index: Int)

    // Null until onCreate and set back to null in onDestroy. Every fragment operation below does
    // nothing while it is null.
    private var navigationStrategy: FragmentNavigator? = null

    // Created on first use with this activity. All callers cast it to NewVersionBehavior and work
    // on its activity.
    private val navigationDelegate: Lazy<NavigationDelegate> = lazy { NewVersionBehavior(this) }

    fun getNavigationDelegate(): NavigationDelegate {
        return navigationDelegate.value
    }

    // Kept in a field so that onDestroy unsubscribes the same listener instance that onCreate
    // subscribed.
    private val authEventReceiver = EventListener2 { bundle -> onRestoreNavigation(bundle) }

    // Holds the id of the last tab in memory. It is loaded in onCreate, updated by navigateToTag,
    // saved in onPause, and read when a fresh start picks its first screen.
    private val memoryTabViewModel by viewModels<MemoryTabViewModel>()

    // Lazy, and labelled with the runtime subclass name, so breadcrumbs show which activity they
    // come from.
    private val fragmentBreadcrumbTracker: Lazy<FragmentBreadcrumbTracker> = lazy { FragmentBreadcrumbTracker(javaClass.simpleName) }

    override fun getNavigationView(): View? {
        return null
    }

    // The configuration comes from NavigationModule's container when one exists, otherwise from
    // the abstract route getters. The WebKit provider is forced before creation. Any Throwable
    // from createNavigationController is only logged, and the method then returns null.
    fun getNavigationController(): NavigationController2? {
        if (navigationController == null) {
            val delegate = getNavigationDelegate()
            val configuration = NavigationModule.navigationContainer?.getRouterMapperConfiguration()
                ?: @Suppress("UNCHECKED_CAST") RouterMapperConfiguration(
                    getRouteMap() as HashMap<String, NavigableScreen>,
                    getInterceptors() as List<TabBarElement>,
                    getSecondaryRoutes() as List<String>,
                    getRedirects() as List<String>,
                    emptyList()
                )
            // Inicializa el provider de WebKit antes de crear el controller
            webKitFragmentProvider.value
            val navigationDelegate = delegate as NewVersionBehavior
            var controller: NavigationController2? = null
            try {
                controller = navigationDelegate.createNavigationController(configuration)
            } catch (e: Throwable) {
                AppMonitoring.logs.e("Error to init Navigation Controller: $e")
            }
            navigationController = controller
        }
        return navigationController
    }

    // Reads the group name of the selected tab and parses it as an integer. For example, group "2"
    // gives 2, while a name that is not a number, or a missing controller or receiver, gives 0.
    fun getCurrentTabIndex(): Int {
        val currentTabId = getNavigationController()?.getNavigationReceiverOrNull()?.let {
            it.stackManager.getGroupName2(it.selectedTab)
        }
        return currentTabId?.toIntOrNull() ?: 0
    }

    /**
     * Controla el back para que deleguemos al stack que hay actualmente y por detras al tab bar
     * en caso de necesitar llegar al tab default.
     */
    fun handleBackNavigation() {
        // Without a controller, back does nothing at all, not even finish.
        val navigationController = getNavigationController() ?: return

        val handled = if (FeatureFlagChecker.isFeatureEnabled("catch_app_monitoring_enabled", true)) {
            try {
                !navigationController.runDeepLinkChecks()
            } catch (e: IllegalStateException) {
                AppMonitoring.errorTracking.addCustomError(
                    e,
                    mutableMapOf<String, String>().also { attributes ->
                        attributes["intent_data"] = intent?.data.toString()
                    }
                )
                true
            }
        } else {
            !navigationController.runDeepLinkChecks()
        }

        if (handled) {
            TabSelectAdapter()
                .toCommand(navigationController)
                .let { commandInvoker.execute(it) }
        }
    }

    /**
     * Obtiene los fragments que estan attached. Vistos en la UI.
     */
    fun getAttachedFragments(): ArrayList<AbstractFragment> {
        // Returns a new list on each call, so callers such as clearNavigationStack can hand it on
        // and change it. Fragments that are not AbstractFragment are left out.
        return supportFragmentManager.fragments
            .filterIsInstance<AbstractFragment>()
            .filter(Fragment::isAdded)
            .filter { !it.isRemoving }
            .filter { !it.isDetached }
            .toCollection(ArrayList())
    }

    // A null bundle means a fresh start, and exactly one initial push command is built. A non-null
    // bundle restores the tab, the history and the stacks instead.
    fun restoreNavigationState(bundle: Bundle?) {
        if (bundle == null) {
            // Must run before the adapter reads the intent, so that a tabbar_recreate deeplink has
            // already been replaced by its callback deeplink.
            handleDeepLinkOnNoRestore()
            // The last memory tab id was loaded in onCreate before this call.
            val intentCommandAdapter = StartupIntentCommandAdapter(
                intent,
                memoryTabViewModel.lastMemoryTabId.value,
            )

            getNavigationController()?.let { controller ->
                val deeplink = intentCommandAdapter.intent?.data
                // The host is lowercased with the root locale, so "Home" and "HOME" also count as
                // home deeplinks.
                val host = deeplink?.host?.lowercase(Locale.ROOT)
                // Los deeplinks de home priorizan el último tab en memoria
                val isHomeDeeplink = host == "home" || host == "homes" || host == "home_default"
                val tabBarElementsInfoProvider = intentCommandAdapter.tabBarElementsInfoProvider
                // A deeplink to a tab screen is pushed alone. Any other non-home deeplink is
                // pushed on top of the default tab's deeplink, so a detail link becomes [default
                // tab, detail] and back returns to the default tab.
                val navigationCommand = if (deeplink != null && !isHomeDeeplink) {
                    val builder: PushCommandBuilder = if (!tabBarElementsInfoProvider.isTabDeeplink(deeplink)) {
                        MultipleDeeplinkPushCommandBuilder(
                            controller.getCommandReceiver(),
                            controller.getResultReceiver(),
                            listOf(tabBarElementsInfoProvider.getDefaultTabDeeplink(), deeplink)
                        )
                    } else {
                        SingleDeeplinkPushCommandBuilder(
                            controller.getCommandReceiver(),
                            controller.getResultReceiver(),
                            deeplink
                        )
                    }
                    // Only a value equal to "true", ignoring case, turns replacement on. An absent
                    // value or any other value leaves it off.
                    val replaceScreen = if (deeplink.queryParameterNames.contains("replace_screen")) {
                        deeplink.getQueryParameter("replace_screen").toBoolean()
                    } else {
                        false
                    }
                    if (replaceScreen) {
                        builder.replaceScreen()
                    }
                    // Uri.getQueryParameter returns an empty string for "screens_group=", so an
                    // empty group name is still passed on to the builder.
                    val screensGroup = if (deeplink.queryParameterNames.contains("screens_group")) {
                        deeplink.getQueryParameter("screens_group")
                    } else {
                        null
                    }
                    if (screensGroup != null) {
                        builder.setScreensGroup(screensGroup)
                    }
                    // build() applies the replacement and group options set above. The other
                    // branches take the command property directly and set no options.
                    builder.build()
                } else {
                    // This branch is reached with no deeplink or with a home deeplink. The order
                    // of choice is the last memory tab's deeplink, then the home deeplink itself,
                    // then the default screen class.
                    val lastTabId = intentCommandAdapter.lastTabId
                    val tabDeeplink = if (!lastTabId.isNullOrEmpty()) {
                        tabBarElementsInfoProvider.getTabDeeplink(lastTabId)
                    } else {
                        null
                    }
                    if (tabDeeplink != null) {
                        SingleDeeplinkPushCommandBuilder(
                            controller.getCommandReceiver(),
                            controller.getResultReceiver(),
                            tabDeeplink
                        ).command
                    } else if (deeplink != null) {
                        SingleDeeplinkPushCommandBuilder(
                            controller.getCommandReceiver(),
                            controller.getResultReceiver(),
                            deeplink
                        ).command
                    } else {
                        val screenClass = intentCommandAdapter.defaultScreenProvider.getScreenClass()
                        ClassPushCommandBuilder(
                            controller.getCommandReceiver(),
                            controller.getResultReceiver(),
                            screenClass
                        ).command
                    }
                }
                // If the controller could not be built, nothing is pushed on startup.
                commandInvoker.execute(navigationCommand)
            }
        } else {
            // getInt returns 0 when the key is missing, so the first tab is selected in that case.
            val delegate = getNavigationDelegate()
            val navigationDelegate = delegate as NewVersionBehavior
            val controller = navigationDelegate.activity.getNavigationController()
            if (controller != null) {
                val delegateNavigationReceiver = controller.getNavigationReceiver()
                try {
                    delegateNavigationReceiver.selectedTab = bundle.getInt("current_tab_position")
                    delegateNavigationReceiver.historyManager.restoreState(bundle)
                    delegateNavigationReceiver.navigationBridge.selectTab(
                        delegateNavigationReceiver.selectedTab
                    )
                } catch (e: ClassCastException) {
                    AppMonitoring.logs.e(
                        "Navigation strategy not restored with previous tab position ${e.message}"
                    )
                }
                // The five indexes must match the five saveStack calls in onSaveInstanceState. A
                // change to the number of tabs needs both places updated.
                val stackManager = controller.getStackManager() as GroupStackManager
                stackManager.restoreStack(0, bundle)
                stackManager.restoreStack(1, bundle)
                stackManager.restoreStack(2, bundle)
                stackManager.restoreStack(3, bundle)
                stackManager.restoreStack(4, bundle)
            }
            // Runs even without a controller. getBoolean returns false when the key is missing,
            // which hides the tab bar.
            applyTabBarVisibility(this, bundle.getBoolean("restore_tab_bar_visibility"))
        }
    }

    // Only works with the change_visibility_tab_bar flag on, which is off by default. It stores
    // the visibility on the selected tab's stack through the stack manager rather than changing
    // the bar itself. Later updateTabBarSelection calls read that value.
    open fun setTabBarVisibility(visible: Boolean) {
        if (FeatureFlagChecker.isFeatureEnabled("change_visibility_tab_bar", false)) {
            getNavigationController()?.getNavigationReceiverOrNull()
                ?.let { delegateNavigationReceiver ->
                    val currentTab = delegateNavigationReceiver.selectedTab
                    delegateNavigationReceiver.stackManager.setVisibility(currentTab, visible)
                }
        }
    }

    // The config's isSticky is set on the shared strategy right before the switch, so it applies
    // to this transaction only. After the switch, the tab bar follows the new tag and the intent
    // data follows the fragment's arguments. An IllegalStateException from the switch is reported
    // with the intent data and not rethrown.
    override fun replaceFragmentWithTransition(
        currentFragment: AbstractFragment?,
        fragmentToShow: AbstractFragment,
        newFragmentTag: String,
        transition: NavigationTransitionTabbar,
        navigationConfigHide: NavigationConfig
    ) {
        val delegate = getNavigationDelegate()
        val navigationDelegate = delegate as NewVersionBehavior
        val navigationActivity = navigationDelegate.activity
        try {
            navigationActivity.navigationStrategy?.let {
                it.addToBackStack = navigationConfigHide.isSticky
                it.switchFragment(
                    navigationDelegate.activity,
                    navigationDelegate.activity.getContainerId(),
                    currentFragment,
                    fragmentToShow,
                    newFragmentTag,
                    transition
                )
                navigationActivity.updateTabBarSelection(newFragmentTag)
                navigationActivity.applyFragmentDeeplink(fragmentToShow)
            }
        } catch (e: IllegalStateException) {
            AppMonitoring.errorTracking.addCustomError(
                e,
                mutableMapOf("intent_data" to navigationActivity.intent?.data.toString())
            )
        }
    }

    // animate fragments with animate on view
    override fun animateFragments(
        fragmentToShow: AbstractFragment,
        fragmentToPop: AbstractFragment,
        navigationConfig: NavigationConfig
    ) {
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity

            navigationActivity.navigationStrategy?.let { strategy ->
                strategy.addToBackStack = navigationConfig.isSticky
                strategy.showAndPop(
                    navigationActivity,
                    fragmentToShow,
                    fragmentToPop
                )
                navigationActivity.applyFragmentDeeplink(fragmentToShow)
                navigationActivity.getNavigationController()?.let { navigationController ->
                    navigationController.navigationConfiguration.remove(fragmentToPop.tag)
                }
                navigationActivity.updateTabBarSelection(fragmentToShow.tag)
            }
        }
    }

    // Each side's isSticky is passed as its attachable flag, which matches the
    // targetFragmentIsAttachable and currentFragmentIsAttachable values that the SWAP replay in
    // onStart uses.
    override fun transitionBetweenFragments(
        fragmentToSwap: AbstractFragment,
        currentFragment: AbstractFragment,
        hideUnderlyingFirstFragment: Boolean,
        someInformationOrReference: Uri?,
        fragmentToSwapNavigationConfig: NavigationConfig,
        currentFragmentNavigationConfig: NavigationConfig
    ) {
        val delegate = getNavigationDelegate()
        val navigationDelegate = delegate as NewVersionBehavior
        val navigationActivity = navigationDelegate.activity

        navigationActivity.navigationStrategy?.let {
            it.swapFragment(
                navigationActivity,
                fragmentToSwap,
                currentFragment,
                fragmentToSwapNavigationConfig.isSticky,
                currentFragmentNavigationConfig.isSticky,
            )
            navigationActivity.applyFragmentDeeplink(fragmentToSwap)
            navigationActivity.updateTabBarSelection(fragmentToSwap.tag)
        }
    }

    // Works on this activity directly instead of the delegate's activity. A null tag is passed
    // through unchanged to both the add and the tab bar lookup.
    override fun addFragment(fragmentToShow: AbstractFragment, newFragmentTag: String?) {
        navigationStrategy?.let {
            it.addFragment(
                this,
                getContainerId(),
                fragmentToShow,
                newFragmentTag
            )
            updateTabBarSelection(newFragmentTag)
        }
    }

    // Removes the fragment from the FragmentManager first, then its configuration entry. Both
    // steps are skipped while the strategy is null.
    final override fun removeFragment(fragmentToRemove: AbstractFragment) {
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity

            navigationActivity.navigationStrategy?.let {
                it.removeFragment(navigationActivity, fragmentToRemove)
                navigationActivity.getNavigationController()?.let { navController ->
                    navController.navigationConfiguration.remove(fragmentToRemove.tag)
                }
            }
        }
    }

    // For a fragment that carries UtilMarker, a scroll-to-top event is sent to its view model.
    // Other fragments are left as they are.
    final override fun hideFragmentSelected(selectedFragment: AbstractFragment) {
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            if (selectedFragment is UtilMarker) {
                (selectedFragment as HomeFragment).viewModel.handleEvent(HomeEvent.ScrollToTop)
            }
        }
    }

    override fun showSelectedFragment(
        fragmentToShow: AbstractFragment,
        navigationConfig: NavigationConfig
    ) {
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity
            navigationActivity.navigationStrategy?.let {
                it.addToBackStack = navigationConfig.isSticky
                it.showFragment(navigationActivity, fragmentToShow)
                navigationActivity.updateTabBarSelection(fragmentToShow.tag)
                navigationActivity.applyFragmentDeeplink(fragmentToShow)
            }
        }
    }

    // A fragment found again in the stack (after a pop or a tab switch) is attached by showing it
    // with the entry's configuration, as a selected fragment is shown.
    override fun attachFragment(fragment: AbstractFragment, config: NavigationConfig) {
        showSelectedFragment(fragment, config)
    }

    // Called once the stacks are empty (back from the last history entry) or after the tab bar was
    // opened again in a new activity: the fragment back stack is dropped and the activity finishes.
    override fun clearBackStack() {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        finish()
    }

    // As in the other bridge callbacks, isSticky is set on the shared strategy just before the
    // hide.
    final override fun hideFragment(fragmentToHide: AbstractFragment, navigationConfig: NavigationConfig) {
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity

            navigationActivity.navigationStrategy?.let {
                it.addToBackStack = navigationConfig.isSticky
                it.hideFragment(
                    navigationActivity,
                    fragmentToHide
                )
            }
        }
    }

    final override fun selectTab(position: Int) {
        selectTabAt(position)
    }

    // Only flushes pending fragment transactions and pops nothing. findFragmentByTag and
    // clearNavigationStack rely on this flush.
    final override fun navigateBack() {
        supportFragmentManager.executePendingTransactions()
    }

    // Only remembers the tab id. It is saved in onPause and used by the next fresh start.
    final override fun navigateToTag(tabId: String) {
        memoryTabViewModel.updateLastMemoryTabId(tabId)
    }

    // Nothing is removed when either the controller or the strategy is missing.
    final override fun updateHistory(removedList: ArrayList<AbstractFragment>) {
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity
            navigationActivity.getNavigationController()?.let { navigationController ->
                navigationActivity.navigationStrategy?.removeFragments(
                    navigationActivity,
                    removedList,
                    navigationController
                )
            }
        }
    }

    // Copies the fragment's "args_uri" argument into the activity intent, so getIntent and the
    // intent_data in error reports describe the screen now visible. Without that argument, the
    // previous intent data stays.
    fun applyFragmentDeeplink(fragmentToShow: AbstractFragment) {
        val uri = fragmentToShow.arguments?.getParcelable<Uri?>("args_uri")
        if (uri != null) {
            intent.data = uri
        }
    }

    /**
     * Oculta o muestra el TabBar basado en lo que el fragment espera
     */
    fun updateTabBarSelection(fragmentTag: String?) {
        // When the tag is null or not found in any stack, the tab bar keeps its current
        // visibility.
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity
            navigationActivity.ensureNavigationReady()

            val fragmentTagInNavigation = navigationActivity.getNavigationController()
                ?.getNavigationReceiverOrNull()
                ?.stackManager
                ?.findFragment(fragmentTag)
            if (fragmentTagInNavigation != null) {
                applyTabBarVisibility(navigationActivity, fragmentTagInNavigation.visibility)
            }
        }
    }

    // A fragment that was just committed may not be findable yet, so a miss flushes pending
    // transactions and looks once more before returning null.
    final override fun findFragmentByTag(tag: String?): AbstractFragment? {
        if (tag.isNullOrEmpty()) return null
        var fragmentToRemove = supportFragmentManager.findFragmentByTag(tag) as? AbstractFragment
        if (fragmentToRemove == null) {
            navigateBack()
            fragmentToRemove =
                supportFragmentManager.findFragmentByTag(tag) as? AbstractFragment
        }
        return fragmentToRemove
    }

    // When the delegate disables recursive finishing, a tab index above 1 turns finish into back
    // navigation. For example, on tab "3" finish goes back, while tabs 0 and 1 really finish.
    // Otherwise the delegate gets a callback to super.finish and decides when to call it.
    final override fun finish() {
        val onFinishFinal: () -> Unit = { super.finish() }
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            if (navDelegate.isRecursiveFinishDisabled) {
                val navigationActivity = navDelegate.activity
                val tabIndex = navigationActivity.getCurrentTabIndex()
                if (tabIndex > 1) {
                    navigationActivity.handleBackNavigation()
                } else {
                    onFinishFinal()
                }
            } else {
                navDelegate.finishRecursive(onFinishFinal)
            }
        }
    }

    // Resets navigation to an empty state. The configuration map and every stack are cleared, and
    // the history list is left holding the single entry 0. The global tab selection listeners are
    // dropped for every activity.
    fun clearNavigationStack(callback: () -> Unit) {
        val controller = getNavigationController()
        if (controller != null) {
            controller.navigationConfiguration.clear()
            val stackManager = controller.getStackManager() as GroupStackManager
            stackManager.clear()

            val receiver = controller.getNavigationReceiver()
            val history = receiver.historyManager.history
            history.list.clear()

            history.list.add(0)
        }

        getNavigationDelegate() as NewVersionBehavior
        TabBarSelectionRegistry.selectionListeners.clear()
        // With clear_navigation_enable on, the attached fragments are removed and the transactions
        // flushed, unless state is already saved. A failure is reported with the fragment count.
        // The callback then runs on this path only, even after a failure.
        if (FeatureFlagChecker.isFeatureEnabled("clear_navigation_enable", false)) {
            try {
                if (!supportFragmentManager.isStateSaved) {
                    val fragments = getAttachedFragments()
                    updateHistory(fragments)
                    navigateBack()
                }
            } catch (e: IllegalStateException) {
                AppMonitoring.errorTracking.addCustomError(
                    e,
                    mapOf(
                        "method" to "removeFragmentsToFragmentManager",
                        "isStateSaved" to supportFragmentManager.isStateSaved.toString(),
                        "fragmentCount" to getAttachedFragments().size.toString()
                    )
                )
            }
            callback()
        } else {
            supportFragmentManager.fragments.clear()
        }
    }

    // Each fragment that implements NavigationResultReceiver is handled as a card list fragment.
    // Missing result data becomes an empty Bundle, so the card_id check fails and nothing happens.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is NavigationResultReceiver) {
                val extras: Bundle = data?.extras ?: Bundle()
                val cardListFragment = fragment as CardListBaseFragment
                if (requestCode == 507 && extras.containsKey("card_id")) {
                    // The card id is kept as the presenter's pending message, which the next render
                    // of the list shows (as the fragment's own result handler does).
                    (cardListFragment.presenter as CardListPresenter).pendingMessage = extras.getString("card_id")
                    // The view is attached again and a skeleton is shown here. The reload then
                    // asks for no skeleton of its own and forces a refresh.
                    cardListFragment.presenter.attachView(cardListFragment)
                    cardListFragment.showSkeleton()
                    (cardListFragment.presenter as CardListPresenter).getCardList(
                        showSkeleton = false,
                        forceRefresh = true
                    )
                    if (extras.containsKey("snackbar_success_message")) {
                        // A null message becomes an empty string, so the success snackbar is still
                        // shown.
                        val message = extras.getString("snackbar_success_message") ?: ""
                        cardListFragment.showSnackbar(message, AndesSnackbarType.SUCCESS)
                    }
                }
            }
        }
    }

    // Super is not called, so back never finishes the activity directly. Any finishing happens
    // through the navigation flow.
    final override fun onBackPressed() {
        (getNavigationDelegate() as NewVersionBehavior).activity.handleBackNavigation()
    }

    // The command is built from the intent parameter and runs before setIntent. While it runs,
    // getIntent still returns the previous intent.
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getNavigationDelegate().let { delegate ->
            val navigationActivity = (delegate as NewVersionBehavior).activity
            intent?.let {
                // A missing extra reads as false, which lets the new intent navigate.
                navigationActivity.blockCallback =
                    it.getBooleanExtra("EXTRA_BLOCK_CALLBACK", false)
            }
            if (!navigationActivity.blockCallback) {
                val intentCommandAdapter = IntentCommandAdapter(intent)
                navigationActivity.getNavigationController()?.let {
                    intentCommandAdapter.toCommand(it).let { command ->
                        navigationActivity.commandInvoker.execute(command)
                    }
                }

            }
            if (intent != null) {
                navigationActivity.setIntent(intent)
            }
        }
    }

    // Stacks are cleared first. finish() then goes through the delegate like any other finish.
    final override fun onLogout() {
        clearNavigationStack {}
        finish()
    }

    // The navigation state is cleared before recreate() rebuilds the activity.
    final override fun onLogin() {
        clearNavigationStack {}
        recreate()
    }

    // The order matters. The bundle is sanitized before super.onCreate reads it. The memory tab id
    // is loaded before restoreNavigationState uses it. The strategy is set before any startup
    // command runs.
    override fun onCreate(savedInstanceState: Bundle?) {
        sanitizeBundle(savedInstanceState)

        var initialBundle = savedInstanceState
        super.onCreate(initialBundle)
        setContentView(getLayoutId())

        memoryTabViewModel.loadLastMemoryTabId()

        intent.data?.let {
            // A from_refresh value of "true" drops any cached controller, so the next
            // getNavigationController builds a new one.
            if (it.getQueryParameter("from_refresh")?.toBoolean() == true) {
                this.navigationController = null
            }
        }

        LogoutStrategyRegistry.register(this)

        setupNavigation()
        DataDispatcher.subscribe("auth_event_topic", authEventReceiver)

        (getNavigationDelegate() as NewVersionBehavior).apply {
            // The strategy name is "attach" with attach_navigable_enable_with_json on and "show"
            // otherwise. onDestroy sets it back to "show".
            val nativeNavigationStrategy = FragmentNavigator()
            nativeNavigationStrategy.strategyName = (
                if (FeatureFlagChecker.isFeatureEnabled("attach_navigable_enable_with_json", false)) {
                    "attach"
                } else {
                    "show"
                }
            )
            activity.navigationStrategy = nativeNavigationStrategy
        }

        // A null bundle on first launch leads to the fresh-start path.
        restoreNavigationState(initialBundle)
    }

    /**
     * Detecta y reporta un estado corrupto del ActivityResultRegistry en el bundle restaurado.
     */
    private fun sanitizeBundle(savedInstanceState: Bundle?) {
        if (FeatureFlagChecker.isFeatureEnabled("navigation_sanitized_bundle_optimized", false)) {
            if (savedInstanceState != null) {
                try {
                    // The registry state sits at a nested path: first the saved-state-registry
                    // bundle, then its activity-result bundle. When either is missing, no
                    // null-result cleaning is done.
                    val registryState =
                        savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    val activityResultState = registryState?.getBundle("android:support:activity-result")
                    if (activityResultState != null) {
                        val corruptedKeys = FragmentBundleSanitizer.clearNullFragmentResults(
                            activityResultState,
                            savedInstanceState,
                            registryState
                        )
                        if (corruptedKeys.isNotEmpty()) {
                            FragmentBundleSanitizer.reportFragmentIssues(savedInstanceState, corruptedKeys)
                        }
                    }
                } catch (e: Exception) {
                    FragmentBundleSanitizer.reportFragmentIssues(savedInstanceState, e = e)
                }
            }
        } else {
            val activityName = javaClass.simpleName
            if (savedInstanceState != null) {
                val context = SanitizationContext(activityName)
                try {
                    BundleSanitizer.measureBundleSize(savedInstanceState, context)
                    val registryState =
                        savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    val activityResultState = registryState?.getBundle("android:support:activity-result")
                    var corruptionError: Throwable? = null
                    if (activityResultState != null) {
                        val corruptedKeys = BundleSanitizer.clearNullActivityResults(
                            activityResultState,
                            savedInstanceState,
                            registryState
                        )
                        if (corruptedKeys.isNotEmpty()) {
                            context.corruptedKeyString = corruptedKeys
                            // This exception is never thrown. Only its class name and message are
                            // recorded, as a "warning" issue.
                            corruptionError = NullPointerException("Corrupted ActivityResultRegistry state detected")
                        }
                    }
                    // Runs for every non-null bundle on this path, whether or not corrupted keys
                    // were found.
                    BundleSanitizer.clearActivityResultState(savedInstanceState)
                    if (corruptionError != null) {
                        context.addIssue(
                            "corruption",
                            "warning",
                            mapOf(
                                "exception_type" to corruptionError.javaClass.simpleName,
                                "exception_message" to (corruptionError.message ?: "no_message")
                            )
                        )
                    }
                    if (context.issues.isNotEmpty()) {
                        BundleSanitizer.reportIssues(savedInstanceState, context, null)
                    }
                } catch (e: Exception) {
                    BundleSanitizer.reportIssues(savedInstanceState, context, e)
                }
            }
        }
    }

    // With navigation_tti on (its default is true), the tab bar refresh check runs in a lifecycle
    // coroutine, and tts "onCreated" is recorded when it completes, however it ends. With the flag
    // off, the check runs synchronously and nothing is recorded.
    override fun onResume() {
        super.onResume()
        if (FeatureFlagChecker.isFeatureEnabled("navigation_tti", true)) {
            lifecycleScope.launch {
                getNavigationController()?.getNavigationReceiverOrNull()?.let {
                    createTabBarController(it).checkTabBarRefresh(this@BaseNavigableActivity)
                }
            }.invokeOnCompletion {
                TrackingExtensions.tts(this, "onCreated")
            }
        } else {
            getNavigationController()?.getNavigationReceiverOrNull()?.let {
                createTabBarController(it).checkTabBarRefresh(this@BaseNavigableActivity)
            }
        }
    }

    // An ArrayIndexOutOfBoundsException from super is turned into a count metric with a snapshot
    // of each fragment. Any failure while building or sending the metric is dropped. Navigation
    // state is still written afterwards.
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Recopilar estado de fragmentos actuales
            val fragmentSnapshots = try {
                supportFragmentManager.fragments.map { fragment ->
                    CrashMetricsCollector.FragmentSnapshot(
                        fragment.javaClass.simpleName,
                        fragment.isAdded,
                        fragment.isRemoving,
                        fragment.isDetached
                    )
                }
            } catch (ex: Throwable) {
                emptyList()
            }

            val primaryNavigationFragmentName = supportFragmentManager
                .primaryNavigationFragment?.javaClass?.simpleName

            try {
                val metrics = CrashMetricsCollector.createMetrics(
                    e,
                    fragmentSnapshots,
                    primaryNavigationFragmentName
                )

                AppMonitoring.metrics.recordCount(
                    "navigation_activity_result_registry_handled",
                    1L,
                    metrics.toMap()
                )
            } catch (ex: Throwable) {
                // Silenciar errores de reporte de métricas
            }
        }
        // These keys are the ones restoreNavigationState reads back. The tab bar visibility
        // defaults to true when the selected tab has no top fragment.
        getNavigationController()?.let {
            val delegateNavigationReceiver = it.getNavigationReceiver()
            outState.putInt("current_tab_position", delegateNavigationReceiver.selectedTab)
            val tabBarVisible = delegateNavigationReceiver
                .stackManager
                .getTopFragment(delegateNavigationReceiver.selectedTab)?.visibility ?: true
            outState.putBoolean("restore_tab_bar_visibility", tabBarVisible)
            outState.putParcelable(
                "save_instance_state_history",
                delegateNavigationReceiver.historyManager.history
            )
            val stackManager = it.getStackManager() as GroupStackManager
            stackManager.saveStack(0, outState)
            stackManager.saveStack(1, outState)
            stackManager.saveStack(2, outState)
            stackManager.saveStack(3, outState)
            stackManager.saveStack(4, outState)
        }
    }

    // The delegate gets super's restore as a callback, so it decides whether and when that restore
    // runs.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val navigationDelegate = getNavigationDelegate() as NewVersionBehavior
        navigationDelegate.onRestoreInstanceState(savedInstanceState) {
            super.onRestoreInstanceState(savedInstanceState)
        }
    }

    // With navigation_retry_pending_transaction on, a transaction left pending by the strategy is
    // simply dropped. With it off, a breadcrumb is left and the transaction is replayed with its
    // stored arguments. The pending value is cleared before the replay, so this code does not
    // replay the same transaction twice. A branch does nothing when a fragment it needs is null.
    override fun onStart() {
        super.onStart()
        getNavigationDelegate().let {
            val delegate = it as NewVersionBehavior
            val navigationActivity = delegate.activity
            navigationActivity.fragmentBreadcrumbTracker.value.trackFragments(
                navigationActivity.lifecycleScope,
                navigationActivity.supportFragmentManager,
                "onStart"
            )
            navigationActivity.navigationStrategy?.let { strategy ->
                if (FeatureFlagChecker.isFeatureEnabled("navigation_retry_pending_transaction", false)) {
                    strategy.pendingTransaction = null
                } else {
                    val pendingTransaction = strategy.pendingTransaction
                    strategy.pendingTransaction = null
                    if (pendingTransaction != null) {
                        AppMonitoring.errorTracking.leaveBreadcrumb(
                            "Fail to execute transaction",
                            pendingTransaction.toMap()
                        )
                        when (pendingTransaction.type) {
                            TypeTransaction.SWITCH -> pendingTransaction.targetFragment?.let { targetFragment ->
                                strategy.switchFragment(
                                    pendingTransaction.activity,
                                    pendingTransaction.contentViewId,
                                    pendingTransaction.currentFragment,
                                    targetFragment,
                                    pendingTransaction.newFragmentTag,
                                    pendingTransaction.transition
                                )
                            }

                            TypeTransaction.SHOW_AND_POP -> {
                                val targetFragment = pendingTransaction.targetFragment
                                val currentFragment = pendingTransaction.currentFragment
                                if (targetFragment != null && currentFragment != null) {
                                    strategy.showAndPop(
                                        pendingTransaction.activity,
                                        targetFragment,
                                        currentFragment
                                    )
                                }
                            }

                            TypeTransaction.SWAP -> {
                                val targetFragment = pendingTransaction.targetFragment
                                val currentFragment = pendingTransaction.currentFragment
                                if (targetFragment != null && currentFragment != null) {
                                    strategy.swapFragment(
                                        pendingTransaction.activity,
                                        targetFragment,
                                        currentFragment,
                                        pendingTransaction.targetFragmentIsAttachable,
                                        pendingTransaction.currentFragmentIsAttachable
                                    )
                                }
                            }

                            TypeTransaction.REMOVE -> {
                                val fragmentToRemove = pendingTransaction.targetFragment
                                if (fragmentToRemove != null) {
                                    strategy.removeFragment(
                                        pendingTransaction.activity,
                                        fragmentToRemove
                                    )
                                }
                            }

                            TypeTransaction.SHOW -> {
                                val fragmentToShow = pendingTransaction.targetFragment
                                if (fragmentToShow != null) {
                                    strategy.showFragment(pendingTransaction.activity, fragmentToShow)
                                }
                            }

                            TypeTransaction.HIDE -> {
                                val fragmentToHide = pendingTransaction.targetFragment
                                if (fragmentToHide != null) {
                                    strategy.hideFragment(pendingTransaction.activity, fragmentToHide)
                                }
                            }

                            // A RECREATE transaction is replayed as a plain add into its stored
                            // container with its stored tag.
                            TypeTransaction.RECREATE -> {
                                val fragment = pendingTransaction.targetFragment
                                if (fragment != null) {
                                    strategy.addFragment(
                                        pendingTransaction.activity,
                                        pendingTransaction.contentViewId,
                                        fragment,
                                        pendingTransaction.newFragmentTag
                                    )
                                }
                            }

                            TypeTransaction.REMOVE_FRAGMENTS -> {
                                val transactionNavigationController = pendingTransaction.navigationController
                                if (transactionNavigationController != null) {
                                    strategy.removeFragments(
                                        pendingTransaction.activity,
                                        pendingTransaction.removeFragments,
                                        transactionNavigationController
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Records the fragments as seen at onStop, to pair with the onStart breadcrumbs.
    override fun onStop() {
        super.onStop()
        getNavigationDelegate().let {
            val delegate = it as NewVersionBehavior
            val navigationActivity = delegate.activity
            navigationActivity.fragmentBreadcrumbTracker.value.trackFragments(
                navigationActivity.lifecycleScope,
                navigationActivity.supportFragmentManager,
                "onStop"
            )
        }
    }

    // Saves the last tab id for a later fresh start. Its value may come from navigateToTag calls
    // made while the activity was running.
    final override fun onPause() {
        super.onPause()
        memoryTabViewModel.saveLastMemoryTabId()
    }

    // The strategy's fields are reset and the strategy is dropped, so any bridge callback that
    // arrives late does nothing. The listeners registered in onCreate are unregistered before
    // super.onDestroy.
    override fun onDestroy() {
        clearNavigationStack {}
        navigationStrategy?.let {
            it.addToBackStack = false
            it.strategyName = "show"
            it.pendingTransaction = null
        }
        navigationStrategy = null
        LogoutStrategyRegistry.unregister(this)
        DataDispatcher.unsubscribe("auth_event_topic", authEventReceiver)
        LoginStrategyRegistry.unregister((getNavigationDelegate() as NewVersionBehavior).activity)
        super.onDestroy()
    }

    // Skipped once state is saved. TrimMemoryState is static, so its count is shared by every
    // instance. The count only goes up when trimming is enabled and the level is RUNNING_CRITICAL,
    // and the fifth such call trims and sets it back to 0.
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getNavigationDelegate().let {
            val navDelegate = it as NewVersionBehavior
            val navigationActivity = navDelegate.activity
            if (!navigationActivity.supportFragmentManager.isStateSaved) {
                navigationActivity.getNavigationController()?.let { controller ->
                    if (TrimMemoryState.enabled &&
                        level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL &&
                        ++TrimMemoryState.count == 5
                    ) {
                        val receiver = controller.getNavigationReceiverOrNull()
                        // The screen total is summed over the stack groups and is 0 without a
                        // receiver. For example, 13 screens gives 13 / 4 = 3 passes of the screen
                        // limit below.
                        val sizeScreens = receiver?.stackManager?.let { stackManager ->
                            var totalScreens = 0
                            for (i in stackManager.groupCount() downTo 0) {
                                totalScreens += stackManager.countFragments(i)
                            }
                            totalScreens
                        } ?: 0
                        for (i in 0 until sizeScreens / 4) {
                            // The tag is resolved again on each pass, because every apply changes
                            // the stacks. A null tag is passed on as an empty string.
                            val screenLimitKey = receiver?.navigationScreenLimit?.resolveTag(
                                receiver.stackManager,
                                receiver.historyManager
                            )
                            receiver?.navigationScreenLimit
                                ?.apply(receiver.stackManager, screenLimitKey ?: "", navigationActivity)
                        }
                        TrimMemoryState.count = 0
                    }
                }
            }
        }
    }

    // When the result receiver has a request code, startActivityForResult is used, so the result
    // comes back through onActivityResult. Otherwise, or without a controller, the intent goes
    // through this class's startActivity.
    final override fun openUri(uri: Uri, bundle: Bundle?) {
        val delegate = getNavigationDelegate()
        val navigationDelegate = delegate as NewVersionBehavior
        val navigationActivity = navigationDelegate.activity
        val intent = navigationActivity.createNavigationIntent(markInternalDeeplink(uri))
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        val controller = getNavigationController()
        if (controller != null) {
            val requestCode = controller.getResultReceiver().requestCode
            if (requestCode == null) {
                startActivity(intent)
            } else {
                startActivityForResult(intent, requestCode)
            }
        } else {
            startActivity(intent)
        }
    }

    // Unlike openUri, this always starts without asking for a result.
    final override fun openDeepLink(uri: Uri, bundle: Bundle?) {
        getNavigationDelegate().let {
            val delegate = it as NewVersionBehavior
            val navigationActivity = delegate.activity
            val intent = navigationActivity.createNavigationIntent(markInternalDeeplink(uri))
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
        }
    }

    // The start is launched on Main in lifecycleScope, so it happens after this method returns.
    // The delegate gets super.startActivity as a callback. If the delegate does not finish within
    // 3000 ms, or throws (which is reported), super.startActivity is called directly.
    final override fun startActivity(intent: Intent?) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                withTimeout(3000L) {
                    val delegate = getNavigationDelegate()
                    val navigationDelegate = delegate as NewVersionBehavior
                    navigationDelegate.onStartActivity(intent) {
                        super.startActivity(intent)
                    }
                }
            } catch (e: TimeoutCancellationException) {
                super.startActivity(intent)
            } catch (e: Throwable) {
                AppMonitoring.errorTracking.addCustomError(
                    e,
                    mapOf("intent_data" to intent?.data?.toString())
                )
                super.startActivity(intent)
            }
        }
    }

    // For the two app schemes checked here, a SafeIntent is returned only when some activity
    // resolves it with MATCH_DEFAULT_ONLY. Any other case returns a plain ACTION_VIEW intent.
    fun createNavigationIntent(uri: Uri): Intent {
        if ((uri.scheme == "meli" || uri.scheme == "mercadopago")) {
            val safeIntent = SafeIntent(this, uri)
            val activities: List<ResolveInfo> = packageManager.queryIntentActivities(
                safeIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (activities.isNotEmpty()) {
                return SafeIntent(this, uri)
            }
        }
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Al recrear el tab bar, reemplaza el deeplink del intent por el indicado en el parámetro
     * `callback`, si existe.
     */
    private fun handleDeepLinkOnNoRestore() {
        // The host comparison is case-sensitive here, unlike the home check in
        // restoreNavigationState. A missing or blank callback leaves the intent data as it was.
        if (intent.data?.host == "tabbar_recreate") {
            val callbackIntentData = intent.data?.getQueryParameter("callback")
                ?.takeIf(String::isNotBlank)
                ?.let { Uri.parse(it) }
            intent.data = callbackIntentData ?: intent.data
        }
    }

    companion object {
        fun markInternalDeeplink(uri: Uri): Uri {
            return if (uri.getQueryParameter("internal_navigation_deeplink").isNullOrEmpty()) {
                uri.buildUpon()
                    .appendQueryParameter("internal_navigation_deeplink", "true")
                    .build()
            } else {
                uri
            }
        }

        /**
         * Static, so the restore path can call it on the delegate's activity. It never forces the
         * default visibility and passes a callback that does nothing.
         */
        fun applyTabBarVisibility(navigationActivity: BaseNavigableActivity, visible: Boolean) {
            navigationActivity.changeTabBarVisibility(visible, forceToDefaultVisibility = false) {}
        }
    }
}
