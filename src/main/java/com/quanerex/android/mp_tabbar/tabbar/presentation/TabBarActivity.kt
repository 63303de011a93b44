/*
 * Hosts a bottom tab bar over a ViewPager2 of tab pages and keeps both in step with
 * TabBarViewModel state. setContent builds one root FrameLayout that stacks the pager, a hidden
 * overlay container and a bottom-aligned ComposeView holding the bar. Deeplinks from intents,
 * restored selections, lifecycle changes and tab clicks all become TabBarEvents sent to the view
 * model. renderState redraws the bar, and a LaunchedEffect calls updateViewPager to sync the
 * pager's adapter and current page. Back presses first ask the view model for a fallback tab
 * before letting the default back dispatch run.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.viewpager2.widget.ViewPager2
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.cross_app_links.core.behaviour.DeferredDeeplinkBehaviour
import com.quanerex.android.fuji.architecture.FujiActivity
import com.quanerex.android.fuji.architecture.FujiTransitionType
import com.quanerex.android.fuji.architecture.FujiViewModelProviderFactory
import com.quanerex.android.fuji.architecture.viewstate.ViewState
import com.quanerex.android.inappupdates.core.presentation.behaviours.OptionalInAppUpdateBehaviour
import com.quanerex.android.mlwebkit.page.config.PageConfigHost
import com.quanerex.android.mp_home.home.presentation.HomeEvent
import com.quanerex.android.mp_home.home.presentation.ui.HomeFragment
import com.quanerex.android.mp_tabbar.core.TabBarCache
import com.quanerex.android.mp_tabbar.core.TabBarHost
import com.quanerex.android.mp_tabbar.core.TabBarInsets
import com.quanerex.android.mp_tabbar.core.TabFragment
import com.quanerex.android.mp_tabbar.tabbar.TabBarConfig
import com.quanerex.android.mp_tabbar.tabbar.presentation.adapter.TabBarAdapter
import com.quanerex.android.mp_tabbar.tabbar.presentation.model.TabEntry
import com.quanerex.android.mp_tabbar.tabbar.presentation.view.NewTabBar
import com.quanerex.android.mp_tabbar.tabbar.presentation.view.TabBar
import com.quanerex.android.mp_tabbar.tabbar.presentation.view.TabBarHeight
import com.quanerex.android.security.security_ui.SecurityEnrollmentBehaviour
import com.mercadopago.wallet.shorturl.ShortUrlBehaviour
import kotlinx.coroutines.launch

class TabBarActivity :
    FujiActivity<TabBarViewModel, TabBarState, TabBarEffect, TabBarEvent>,
    PageConfigHost,
    TabBarHost {

    constructor(
    ) : super()

    /**
     * Scoped to this activity's viewModelStore, and the factory builds a TabBarViewModel with no
     * arguments. The first read through viewModel creates it, which happens in onCreate before
     * super.onCreate runs.
     */
    val viewModelLazy = ViewModelLazy(
        TabBarViewModel::class,
        { viewModelStore },
        { FujiViewModelProviderFactory { TabBarViewModel() } },
        { defaultViewModelCreationExtras }
    )

    /**
     * Set in setContent and cleared in onDestroy, so updateViewPager returns early once the
     * activity is destroyed.
     */
    var viewPager: ViewPager2? = null
    var overlayContainer: FrameLayout? = null
    /**
     * The full tab list the current adapter was built from; updateViewPager compares against it to
     * decide whether the adapter can be reused.
     */
    var lastTabs: ArrayList<TabEntry>? = null
    /**
     * Both window colors are captured right after setContentView in setContent.
     */
    var statusBarColor: Int? = null
    var navigationBarColor: Int? = null
    /**
     * Becomes true on the first onStop, so onStart sends ForegroundEvent only when returning from
     * the background; the first start relies on the event sent in onCreate.
     */
    var wasStopped = false

    /**
     * Children added later draw on top, so the stacking order is pager, then overlay, then tab
     * bar.
     */
    override fun setContent(content: @Composable () -> Unit) {
        val rootLayout = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val pager = ViewPager2(this).apply {
            // Swiping is off, so pages change only through setCurrentItem. Removing the inner
            // RecyclerView's item animator keeps inserted pages from animating.
            isUserInputEnabled = false
            (getChildAt(0) as? RecyclerView)?.itemAnimator = null
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            registerOnPageChangeCallback(TabBarPageChangeCallback(this@TabBarActivity))
        }
        viewPager = pager
        rootLayout.addView(pager)

        // Starts GONE and takes no part in the tab logic here.
        val overlay = FrameLayout(this).apply {
            id = R.id.regulations_overlay_container
            visibility = View.GONE
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        overlayContainer = overlay
        rootLayout.addView(overlay)

        val composeView = ComposeView(this).apply {
            id = R.id.tabbar_ui
            // A ComposeView inside a plain FrameLayout needs these view-tree owners set explicitly
            // so Compose can find the lifecycle, ViewModel store and saved state.
            setViewTreeLifecycleOwner(this@TabBarActivity)
            setViewTreeViewModelStoreOwner(this@TabBarActivity)
            setViewTreeSavedStateRegistryOwner(this@TabBarActivity)
            // WRAP_CONTENT with bottom gravity pins the bar to the bottom edge while the pager
            // stays full size underneath it.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.BOTTOM }

            setContent {
                content()
            }
        }
        rootLayout.addView(composeView)

        setContentView(rootLayout)

        statusBarColor = window.statusBarColor
        navigationBarColor = window.navigationBarColor

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            TabBarGlobalLayoutListener(this)
        )
    }

    override val viewModel: TabBarViewModel get() = viewModelLazy.value

    override fun hasTabBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val savedSelectedTab = savedInstanceState?.getString(SAVED_STATE_SELECTED_TAB)
        val deeplinkUri = intent?.data?.toString()

        val isFirstLaunch = savedInstanceState == null

        // On a cold launch with intent data, SetIntentLinkEvent is sent. On recreation with a
        // saved tab URL, SetRestoredLinkEvent is sent and the intent data is ignored. A cold
        // launch without data sends neither event.
        when {
            isFirstLaunch && deeplinkUri != null -> {
                viewModel.onEvent(TabBarEvent.SetIntentLinkEvent(deeplinkUri))
            }
            !isFirstLaunch && savedSelectedTab != null -> {
                viewModel.onEvent(TabBarEvent.SetRestoredLinkEvent(savedSelectedTab))
            }
        }
        viewModel.onEvent(TabBarEvent.ForegroundEvent)

        super.onCreate(savedInstanceState)

        // OnBackPressedDispatcher calls the most recently added callback first, so registering
        // after super.onCreate puts this callback ahead of any added during it.
        registerTabBarBackCallback()

        TabBarConfig.delegate?.onActivityCreated(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent.data, as in updateViewPager, see the
        // newest link.
        setIntent(intent)

        // Suppresses the transition animation when the intent is re-delivered; API 34 and above
        // use overrideActivityTransition instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overridePendingTransition(
            0,
            0
        ) else overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)

        val deeplinkUri = intent.data?.toString()
        // An intent without data only replaces the stored intent and triggers no navigation.
        if (deeplinkUri != null) {
            viewModel.onEvent(TabBarEvent.NavigateToLinkEvent(deeplinkUri))
        }
    }

    private fun registerTabBarBackCallback() {
        // Finding the fallback tab suspends, so the work runs in lifecycleScope. While the
        // callback is disabled, onBackPressed() goes to the next callback or the default finish.
        // The finally block re-enables it even if the coroutine is cancelled, unless the activity
        // is finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabled while resolving, so the fallback dispatch does not come back here
                isEnabled = false
                lifecycleScope.launch {
                    try {
                        val fallbackTab = viewModel.fallbackTabEntry()
                        if (fallbackTab != null) {
                            viewModel.onEvent(TabBarEvent.NavigateBackToTabEvent(fallbackTab))
                        } else {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    } finally {
                        if (!this@TabBarActivity.isFinishing) {
                            isEnabled = true
                        }
                    }
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved URL is the value onCreate reads back under the same key after recreation.
        viewModel.getCurrentTab()?.let { tab ->
            outState.putString(SAVED_STATE_SELECTED_TAB, tab.tab.action.link.url)
        }
    }

    override fun onStart() {
        super.onStart()
        if (wasStopped) viewModel.onEvent(TabBarEvent.ForegroundEvent)
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
        viewModel.onEvent(TabBarEvent.BackgroundEvent)
        // TabBarCache.items is emptied on every stop.
        TabBarCache.items.clear()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // These four behaviours are added only when a TabBarConfig delegate is set; the
        // collaborator setup below runs either way.
        if (TabBarConfig.delegate != null) {
            behaviourCollection.add(OptionalInAppUpdateBehaviour())
            behaviourCollection.add(SecurityEnrollmentBehaviour())
            behaviourCollection.add(DeferredDeeplinkBehaviour())
            behaviourCollection.add(ShortUrlBehaviour())
        }

        // Setup collaborators sdk
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    @Composable
    override fun renderState(state: TabBarState) {
        // Keyed on the selected tab and the tab list, so the pager syncs only when one of them
        // changes, and a new key cancels a sync still waiting for a frame.
        LaunchedEffect(state.selectedTab, state.tabs) {
            updateViewPager(state)
        }

        val density = LocalDensity.current
        // Each value is converted to whole pixels with the current density before being passed to
        // the insets effect.
        val spacingPx = with(density) { AndesTheme.current.dimensions.spacing.roundToPx() }
        val navigationBarInsetPx = WindowInsets.navigationBars.getBottom(density)
        val tabBarHeightPx = with(density) { TabBarHeight.roundToPx() }

        SideEffect(TabBarInsetsEffect(state, tabBarHeightPx, navigationBarInsetPx, spacingPx, this))

        // Tab clicks take the same NavigateToLinkEvent path as links from new intents.
        val onTabClick: (TabEntry) -> Unit = { tab ->
            viewModel.onEvent(TabBarEvent.NavigateToLinkEvent(tab.tab.action.link.url))
        }

        if (state.isNewTabBar) {
            NewTabBar(state, onTabClick)
        } else {
            TabBar(state, onTabClick)
        }
    }

    @Composable
    override fun renderViewState(viewState: ViewState.Loading) {
        // The loading state draws only an empty full-size box, with no tab bar.
        Box(modifier = Modifier.fillMaxSize())
    }

    override val enterTransitionType: FujiTransitionType get() = FujiTransitionType.NONE

    override val exitTransitionType: FujiTransitionType get() = FujiTransitionType.NONE

    override fun onEffect(effect: TabBarEffect) {
        when (effect) {
            ScrollToTopEffect -> {
                // Acts on the first resumed TabFragment among the fragment manager's fragments;
                // nothing happens if none is resumed.
                supportFragmentManager.fragments.firstOrNull {
                    it.isResumed && it is TabFragment
                }?.let {
                    (it as HomeFragment).homeViewModel.dispatch(HomeEvent.ScrollToTop)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager = null
        overlayContainer = null
        // Resets the shared bottom padding to 0 when the activity is destroyed.
        TabBarInsets.bottomPadding.value = 0
    }

    /**
     * Reuses or rebuilds the pager adapter, appends the selected tab if it is missing, then
     * selects its page without smooth scrolling.
     */
    suspend fun updateViewPager(state: TabBarState) {
        val pager = viewPager ?: return
        val tabs = state.tabs
        val selectedTab = state.selectedTab

        // When the flag is on, intent.data follows the selected tab's link. The Uri equality check
        // skips writing a value that is already set.
        if (TabBarFeatureFlags.isIntentSyncEnabled) {
            val deeplink = Uri.parse(selectedTab.tab.action.link.url)
            if (intent.data != deeplink) {
                intent.data = deeplink
            }
        }

        val currentAdapter = pager.adapter as? TabBarAdapter
        val previousTabs = lastTabs
        // The adapter is reused only when the links match in count and order. For example, a
        // previous list of [A,B,C] against a new [A,B,C] is reused, while [A,C,B] forces a
        // rebuild.
        val adapter = if (
            currentAdapter != null && previousTabs != null && previousTabs.size == tabs.size &&
            previousTabs.zip(tabs).all { (old, new) -> old.tab.action.link == new.tab.action.link }
        ) {
            currentAdapter
        } else {
            // A rebuilt adapter starts with the tabs flagged for preload plus those the old
            // adapter already held, in the new list's order. Other tabs are appended on demand
            // below.
            val existingLinks = currentAdapter?.entries?.map { it.tab.action.link }?.toSet() ?: emptySet()

            val preloadedTabs = tabs.filterTo(ArrayList()) { tabEntry ->
                tabEntry.tab.action.preload || tabEntry.tab.action.link in existingLinks
            }

            TabBarAdapter(this, preloadedTabs).also {
                pager.adapter = it
                // Keeps every tab page alive off-screen. ViewPager2 rejects a limit of 0, so an
                // empty list still gives 1.
                pager.offscreenPageLimit = maxOf(tabs.size, 1)
                // Records the full tab list, not the preloaded subset, so the next comparison
                // matches against state.tabs.
                lastTabs = tabs
            }
        }

        val entries = adapter.entries

        // For example, with entries [A,B], selecting D appends it, giving [A,B,D] and a
        // selectedIndex of 2.
        val isNewEntry = entries.none { it.tab.action.link == selectedTab.tab.action.link }

        if (isNewEntry) {
            entries.add(selectedTab)
            adapter.notifyItemInserted(entries.lastIndex)
        }

        val selectedIndex = entries.indexOfFirst { it.tab.action.link == selectedTab.tab.action.link }

        if (selectedIndex < 0) return

        val tabLink = selectedTab.tab.action.link

        // When the page already exists, the pager jumps straight to it; only a newly inserted page
        // waits a frame first.
        if (!isNewEntry) {
            if (pager.currentItem != selectedIndex) {
                pager.setCurrentItem(selectedIndex, false)
            }
            return
        }

        // Wait a frame so the inserted page is laid out before selecting it
        withFrameNanos { }

        // The index is looked up again from the pager's adapter, since the adapter or its entries
        // may have changed while the frame was awaited.
        val targetIndex = (pager.adapter as? TabBarAdapter)?.entries
            ?.indexOfFirst { it.tab.action.link == tabLink }
            ?: -1

        if (targetIndex >= 0) {
            pager.setCurrentItem(targetIndex, false)
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the selected tab's URL.
         */
        const val SAVED_STATE_SELECTED_TAB = "mp_tabbar_selected_tab"
    }
}
