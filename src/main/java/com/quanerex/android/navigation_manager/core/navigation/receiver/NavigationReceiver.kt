/*
 * Routes navigation across tab stacks: StackManager keeps a stack of FragmentTag entries for each
 * tab position, and BaseNavigationBridge runs the real fragment transactions. selectTab decides
 * the case. If the tab's stack is empty it pushes the tab's root through navigateTo. If the tab
 * changes it transitions between the two tabs' top fragments. If the same tab is tapped again it
 * trims that tab back. Every selectTab call updates a history of tab positions, and goBack walks
 * that history backwards. selectedTab is the state most methods read, so it must hold the new tab
 * before navigateTo pushes onto it.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.domain.entity.FragmentTag
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfig
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfigFactory
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.model.DestinationModel
import com.quanerex.android.navigation_manager.core.model.isWebviewHost
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.stack.manager.StackManager
import com.quanerex.android.navigation_manager.core.tabbar.DeepLinkRegistry
import com.quanerex.android.navigation_manager.core.tabbar.TabRouter
import com.quanerex.android.navigation_manager.core.util.UriBundleFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Methods change selectedTab and the stacks without locking; only the flag field is atomic,
 * because a background coroutine writes it.
 */
class NavigationReceiver(
    val navigationBridge: BaseNavigationBridge,
    val stackManager: StackManager,
    val navigationScreenLimit: ScreenLimit? = null,
    /**
     * The navigation config of each fragment pushed by navigateTo, keyed by its tag. The activity
     * drops an entry when it removes or pops that fragment.
     */
    val navigationConfiguration: HashMap<String?, NavigationConfig> = HashMap()
) {
    /**
     * Records the order of selected tab positions so goBack can return to the previous tab.
     */
    val historyManager: HistoryManager = HistoryManager()
    private val defaultTransition = NavigationTransitionTabbar.getDefault()
    /**
     * Starts true, so showFragmentAt calls navigateBack until the coroutine in init has finished.
     */
    val executePendingTransactions = AtomicBoolean(true)
    val scope = CoroutineScope(Dispatchers.Default)

    init {
        scope.launch {
            val isFlagEnabledForTransactions = FeatureFlagChecker.isAsyncFeatureEnabled(
                FEATURE_FLAG_EXECUTE_PENDING_TRANSACTIONS_DISABLE,
                DEFAULT_VALUE_EXECUTE_PENDING_TRANSACTION
            )

            // The remote flag disables the behaviour. With the default false the field stays true;
            // if the flag is on, showFragmentAt stops calling navigateBack.
            executePendingTransactions.set(!isFlagEnabledForTransactions)
        }
    }

    var tabbarListener: TabbarListener? = null
    /**
     * Index into TabRouter.tabs and into the stack manager's groups; starts at the first tab.
     */
    var selectedTab: Int = 0

    /**
     * First clears the current tab's stacked fragments through the bridge. Then it either ends all
     * navigation, when the history holds a single tab, or reselects the previous tab.
     */
    fun goBack() {
        removeStackFragments(selectedTab)

        historyManager.history.let { historyManager ->
            if (historyManager.list.size == 1) {
                stackManager.clear()
                navigationBridge.clearBackStack()
            } else {
                // Example: history [0, 3, 1] becomes [0, 3] and tab 3 is selected; selectTab does
                // not append 3 again because it is already last.
                historyManager.list.removeAt(historyManager.list.lastIndex)
                val newSelectedIndex = historyManager.list[historyManager.list.lastIndex]
                // The current top's transient flag becomes the destination's sticky state. Passing
                // a config makes selectTab skip its DeeplinksInfoProvider lookup.
                val isTransient = stackManager.peekFragment(selectedTab)?.isTransient == true

                selectTab(
                    position = newSelectedIndex, config = NavigationConfigFactory.create(
                        DestinationModel(
                            isSticky = isTransient,
                            isFlagged = false
                        ),
                        true
                    )
                )
            }
        }
    }

    /**
     * Resolves the top tag of each position to its live fragment and does nothing unless both are
     * found. useTransientAnimation chooses whether the transient or the sticky flag drives each
     * transition.
     */
    fun transitionBetween(
        oldPosition: Int,
        newPosition: Int? = null,
        isAddingToBackStack: Boolean = false,
        deeplink: Uri? = null,
        useTransientAnimation: Boolean = false
    ) {
        val lastFragment = stackManager.peekFragment(oldPosition)
        val lastFragmentTag = lastFragment?.state
        val lastFragmentSticky =
            if (useTransientAnimation) lastFragment?.isTransient == true else lastFragment?.isSticky == true

        // A null newPosition falls back to selectedTab. selectTab relies on this by calling before
        // it updates selectedTab.
        val currentFragment = stackManager.peekFragment(newPosition ?: selectedTab)
        val currentFragmentTag = currentFragment?.state
        val currentFragmentSticky =
            if (useTransientAnimation) currentFragment?.isTransient == true else currentFragment?.isSticky == true

        val certLastFragment = navigationBridge.findFragmentByTag(lastFragmentTag)
        val certCurrentFragment = navigationBridge.findFragmentByTag(currentFragmentTag)

        if (certLastFragment != null && certCurrentFragment != null) {
            // Both positions resolve to the same instance, so it is only re-attached with the
            // outgoing transition.
            if (certLastFragment != certCurrentFragment) {
                val outTransition = NavigationConfigFactory.createTransition(lastFragmentSticky)
                val inTransition = NavigationConfigFactory.createTransition(currentFragmentSticky)

                navigationBridge.transitionBetweenFragments(
                    certLastFragment,
                    certCurrentFragment,
                    isAddingToBackStack,
                    deeplink,
                    outTransition,
                    inTransition
                )
            } else {
                navigationBridge.attachFragment(
                    certCurrentFragment,
                    NavigationConfigFactory.createTransition(lastFragmentSticky)
                )
            }
        }
    }

    /**
     * Gathers the live fragments for every tag in the tab's stack, skipping tags without an
     * instance, and passes them to updateHistory in one call. An empty stack gives an empty list.
     */
    fun removeStackFragments(position: Int) {
        val fragmentTagsList = stackManager.getTagNames(position)
        val fragmentsToRemoveList = arrayListOf<AbstractFragment>()

        fragmentTagsList.forEach {
            navigationBridge.findFragmentByTag(it.state)?.let { fragment ->
                fragmentsToRemoveList.add(fragment)
            }
        }

        navigationBridge.updateHistory(fragmentsToRemoveList)
    }

    /**
     * fragmentsToRemoveList is mutated: the fragments found are appended after whatever the caller
     * already put in it.
     */
    fun removeFragmentsAndRestore(fragmentTagsList: List<FragmentTag>, fragmentsToRemoveList: ArrayList<AbstractFragment>) {
        fragmentTagsList.forEach { tag ->
            navigationBridge.findFragmentByTag(tag.state)?.let { fragment ->
                fragmentsToRemoveList.add(fragment)
            }
        }

        navigationBridge.updateHistory(fragmentsToRemoveList)
        showFragmentAt(selectedTab)

        val tag = stackManager.peekFragment(selectedTab)?.state

        // Only a class and bundle pair is accepted; any other registry value gives null and
        // prevents recreation.
        @Suppress("UNCHECKED_CAST")
        val route = DeepLinkRegistry.deepLinks[tag] as? Pair<Class<*>, Bundle?>

        // Recreate a missing fragment whose tag is a registered deeplink
        if (navigationBridge.findFragmentByTag(tag) == null && tag != null && Regex("^(meli|mercadopago)://.*").matches(tag) && route != null) {
            // Rebuilt with the registered bundle and added under the same tag, so later lookups by
            // that tag find it.
            val fragment = createFragment(route.first, route.second)
            navigationBridge.addFragment(fragment, tag)
        }
    }

    /**
     * Shows the top of the given tab's stack, animated by its sticky flag. Nothing is attached
     * when the stack is empty or its tag has no live fragment.
     */
    fun showFragmentAt(position: Int) {
        val peekFragmentDestination = stackManager.peekFragment(position)
        val fragmentTag = peekFragmentDestination?.state
        val flaggedState = peekFragmentDestination?.isSticky == true
        fragmentTag?.let {
            if (executePendingTransactions.get()) {
                navigationBridge.navigateBack()
            }
            navigationBridge.findFragmentByTag(it)?.apply {
                navigationBridge.attachFragment(
                    this, NavigationConfigFactory.createTransition(flaggedState)
                )
            }
        }
    }

    /**
     * forceClean trims a newly selected tab only when the remote flag allows it. A config, when
     * given, replaces the per-position destination state.
     */
    fun selectTab(
        position: Int,
        uri: Uri? = null,
        forceClean: Boolean = false,
        config: NavigationConfig? = null,
        animate: Boolean = true
    ) {
        val repeatedTab = position == selectedTab
        val isStackEmpty = stackManager.isGroupEmpty(position)

        val stackSize = stackManager.countFragments(position)

        // Only an empty stack looks up a deeplink. An explicit uri wins; otherwise TabRouter's
        // deeplink for the tab id is used. The result is read only in the empty-stack branch.
        val deeplink = if (isStackEmpty) uri ?: TabRouter.findDeeplinkForTab(TabRouter.tabs[position].tabId.orEmpty()) else uri

        // Entered when switching to another tab or when the target stack is empty. A repeated tap
        // on a tab with content goes to the trimming branch.
        if (!repeatedTab || isStackEmpty) {
            val navigationConfig = config ?: NavigationConfigFactory.create(
                DeeplinksInfoProvider.getDestinationStateForPosition(position),
                animate
            )

            if (isStackEmpty) {
                // Empty stack case
                val lastFragment = stackManager.peekFragment(selectedTab)
                val certLastFragment =
                    navigationBridge.findFragmentByTag(lastFragment?.state)
                val flaggedState = navigationConfig.isTransient
                // The config's transient state chooses which flag of the outgoing tab's top sets
                // its transition.
                val currentFlaggedState = if (flaggedState) {
                    lastFragment?.isTransient == true
                } else {
                    lastFragment?.isSticky == true
                }

                certLastFragment?.apply {
                    navigationBridge.showSelectedFragment(this, NavigationConfigFactory.createTransition(currentFlaggedState))
                }

                // Must come before navigateTo, which pushes onto selectedTab's group and builds
                // the tag from it. It also makes the tabBarElements lookup below use the new tab.
                selectedTab = position

                val fragment = DeeplinksInfoProvider.getDeeplinkClass(position)

                val bundle = if (deeplink == null) {
                    // A single deeplink is taken as is, otherwise the first webview host one
                    DeeplinksInfoProvider.getNavigationConfigurator().tabBarElements[selectedTab].let { element ->
                        element.deeplinks.firstOrNull { element.deeplinks.size == 1 || it.isWebviewHost() }
                    }?.let { UriBundleFactory.createUriBundle(it) }
                } else {
                    UriBundleFactory.createUriBundle(deeplink)
                }

                // animated carries the config's transient state into the new fragment's own
                // config.
                navigateTo(fragment, bundle, transition = NavigationTransitionTabbar.getDefault(), animated = flaggedState)
            } else {
                // Non empty stack case
                val navStackFlaggedState = navigationConfig.isTransient

                // selectedTab is still the old tab here, so the new position is passed as
                // oldPosition and the old tab fills the other side.
                transitionBetween(
                    position,
                    useTransientAnimation = navStackFlaggedState
                )
            }

            selectedTab = position

            // The flag has to TRUE to enable the feature "clean_stack_on_tap"
            if (forceClean && FeatureFlagChecker.isFeatureEnabled("clean_stack_on_tap", true)) {
                // Clears the new tab's pushed fragments and shows its top again.
                removeStackFragments(selectedTab)
                showFragmentAt(selectedTab)
            }
        } else {
            // Same tab selected again
            if (stackSize == 1) {
                // With a single fragment in the stack, that root fragment itself is removed
                // through the bridge.
                val peekFragment = stackManager.peekFragment(selectedTab)
                val fragment = navigationBridge.findFragmentByTag(peekFragment?.state)
                fragment?.apply {
                    navigationBridge.removeFragment(this)
                }
            } else if (stackSize > 1) {
                // With a deeper stack, the pushed fragments are cleared and the top is attached
                // again.
                removeStackFragments(selectedTab)
                showFragmentAt(selectedTab)
            }
        }

        // History
        historyManager.history.apply {
            if (list.isNotEmpty()) {
                // Consecutive duplicates are skipped: history [0, 2] stays [0, 2] on a second tap
                // of 2, and tapping 1 then gives [0, 2, 1].
                if (list.last() != position) list.add(position)
            } else {
                list.add(position)
            }
        }

        // The listener receives selectedTab after it has been updated, which for every branch
        // equals position.
        tabbarListener?.selectTab(selectedTab)
    }

    /**
     * Pushes a new fragment onto the selected tab. It records its tag and config, replaces the
     * visible fragment, and then applies the optional screen limit.
     */
    fun navigateTo(
        fragment: Class<*>,
        bundle: Bundle? = null,
        addToBackStack: Boolean = false,
        groupName: String? = null,
        transition: NavigationTransitionTabbar,
        fragmentTag: String? = null,
        animated: Boolean = false
    ) {
        // Runs before the current top is read, so the lookups below see the state after the
        // bridge's back handling.
        navigationBridge.navigateBack()

        // Store the one to be removed until the delete view call
        val fragmentToRemove = if (addToBackStack) {
            // The current top is popped from the stack and only marked for removal, not removed
            // now: it is removed once the new fragment has replaced it.
            val topFragment = navigationBridge.findFragmentByTag(stackManager.peekFragment(selectedTab)?.state)
            stackManager.getTopFragment(selectedTab)
            topFragment
        } else {
            null
        }

        // Check if it a deeplink fragment
        val deeplink = bundle?.getParcelable<Uri>("args_uri")

        // Example: a class named HomeFragment on tab 1 whose group name is g gets the tag
        // HomeFragment.1.g. An explicit fragmentTag overrides this.
        val lastTag =
            fragmentTag ?: "${fragment.simpleName}.$selectedTab.${
                stackManager.getGroupName2(selectedTab)
            }"
        val actualFragment =
            navigationBridge.findFragmentByTag(stackManager.peekFragment(selectedTab)?.state)
        val lastFragmentClassName = actualFragment?.javaClass?.name ?: ""

        // Both destination states are looked up by fully qualified class name.
        val currentFragmentVisibilityState = DeeplinksInfoProvider.getHandledDestinationState(fragment.name)
        val lastFragmentVisibilityState = DeeplinksInfoProvider.getHandledDestinationState(lastFragmentClassName)

        // The outgoing fragment's config is never animated; only the new one uses the animated
        // argument.
        val lastNavConfig = NavigationConfigFactory.create(lastFragmentVisibilityState, false)
        val newNavConfig = NavigationConfigFactory.create(currentFragmentVisibilityState, animated)

        // The bar stays visible unless the deeplink carries hides_bottom_bar set to true. For
        // example, ?hides_bottom_bar=true makes tempShowBar false, while a missing parameter keeps
        // it true.
        val tempShowBar = !(deeplink != null && deeplink.getBooleanQueryParameter("hides_bottom_bar", false))

        stackManager.addFragment(
            FragmentTag(
                lastTag,
                tempShowBar,
                newNavConfig.isSticky,
                newNavConfig.isFlagged
            ), selectedTab, groupName
        )

        val newFragment = createFragment(fragment, bundle)

        // Keyed by the same tag as the stack entry, so the config can be found from the
        // FragmentTag state.
        navigationConfiguration[lastTag] = newNavConfig

        navigationBridge.replaceFragmentWithTransition(actualFragment, newFragment, lastTag, transition, lastNavConfig)

        fragmentToRemove?.let { navigationBridge.removeFragment(it) }

        // Checked after every push. When the limit is reached, the ScreenLimit chooses a tag from
        // the stacks and history and trims through the bridge.
        navigationScreenLimit?.takeIf { it.isLimitReached(stackManager) }?.apply {
            val fragmentTag = resolveTag(stackManager, historyManager)
            apply(stackManager, fragmentTag, navigationBridge)
        }
    }

    companion object {

        private const val FEATURE_FLAG_EXECUTE_PENDING_TRANSACTIONS_DISABLE = "execute_pending_transactions_show_disable"
        private const val DEFAULT_VALUE_EXECUTE_PENDING_TRANSACTION = false

        @JvmStatic
        fun createFragment(fragment: Class<*>, args: Bundle?): AbstractFragment {
            // Requires a no-argument constructor and a class extending AbstractFragment. A failed
            // cast is caught like any other exception, logged, and rethrown with the class name.
            return try {
                (fragment.getDeclaredConstructor().newInstance() as AbstractFragment).apply {
                    arguments = args
                }
            } catch (e: Exception) {
                AppMonitoring.logs.e("createFragmentInstance, Failed to create fragment instance ${e.message}")
                throw RuntimeException("Failed to create fragment instance: ${fragment.name}", e)
            }
        }
    }
}
