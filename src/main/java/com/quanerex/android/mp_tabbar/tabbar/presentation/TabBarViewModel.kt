/*
 * Builds the tab bar screen state from repository responses and keeps the selected tab in step
 * with navigation and app lifecycle events. Events arrive either through direct onEvent calls or
 * from tabBarState.events, which init collects; link navigation and background rebuilds run on the
 * dispatcher under one mutex. Background and unmatched link events rebuild the state through
 * doUpdateViewState, which reads the repository response, maps it through mapToScreenState and
 * resolveInitialEntry, and publishes Success or Error. Foreground events reset navigatedToTab and
 * start a fetch, but the fetched response only becomes state on a later doUpdateViewState call.
 * Each selection also updates the remembered tab id and the set of awareness indices.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.M6
import com.quanerex.android.fuji.architecture.FujiViewModel
import com.quanerex.android.fuji.architecture.viewstate.ViewState
import com.quanerex.android.mp_tabbar.core.TabBarIdStore
import com.quanerex.android.mp_tabbar.tabbar.analytics.TabBarAnalytics
import com.quanerex.android.mp_tabbar.tabbar.data.repository.TabBarRepository
import com.quanerex.android.mp_tabbar.tabbar.data.repository.TabBarRepositoryImpl
import com.quanerex.android.mp_tabbar.tabbar.domain.RememberedTabStore
import com.quanerex.android.mp_tabbar.tabbar.domain.TabBarState
import com.quanerex.android.mp_tabbar.tabbar.domain.TabSessionStore
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.AwarenessRepository
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabBarPresentationMode
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabBarResponse
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItemKind
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItemKindAlt
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItemKindSecondary
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItemKindTertiary
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabLink
import com.quanerex.android.mp_tabbar.tabbar.presentation.model.TabEntry
import com.quanerex.android.mp_tabbar.tabbar.presentation.model.toTabEntry
import com.quanerex.android.navigation_core.NavigationContext
import com.quanerex.android.navigation_core.NavigationParams
import com.quanerex.android.navigation_core.Navigator
import com.quanerex.android.navigation_core.PresentationMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The optional stores, awareness repository and analytics may be null; every use goes through a
 * safe call or a null check, so a missing one skips remembering, pending links, awareness or
 * tracking.
 */
@Suppress("TooManyFunctions")
class TabBarViewModel(
    private val repository: TabBarRepository,
    private val tabBarState: TabBarState,
    private val rememberedTabStore: RememberedTabStore? = null,
    private val tabSessionStore: TabSessionStore? = null,
    private val awarenessRepository: AwarenessRepository? = null,
    private val tabBarAnalytics: TabBarAnalytics? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : FujiViewModel<TabBarScreenState, TabBarEvent, ScrollToTopEffect>() {

        /**
         * Link set through [TabBarEvent.SetIntentLinkEvent] or an unmatched [TabBarEvent.NavigateToLinkEvent].
         * Cleared on [TabBarEvent.BackgroundEvent].
         */
        private var intentLink: String? = null

        /**
         * Link set through [TabBarEvent.SetRestoredLinkEvent].
         * Cleared on [TabBarEvent.BackgroundEvent].
         */
        private var restoredLink: String? = null

        /**
         * True after [TabBarEvent.NavigateToLinkEvent] selected an existing tab.
         * Cleared on [TabBarEvent.ForegroundEvent].
         */
        private var navigatedToTab = false

        // Serializes link navigation and background updates
        private val mutex = Mutex()

        /**
         * Events from tabBarState are collected for the lifetime of viewModelScope and go through
         * the same onEvent as direct calls.
         */
        init {
            viewModelScope.launch(dispatcher) {
                tabBarState.events.collect { onEvent(it) }
            }
        }

    // region Public API (onEvent)

    override fun onEvent(event: TabBarEvent) {
        when (event) {
            is TabBarEvent.NavigateBackToTabEvent -> {
                // This runs on the default viewModelScope dispatcher and does not take the mutex.
                viewModelScope.launch { handleNavigateToTab(event.entry) }
            }

            is TabBarEvent.TabSelectedEvent -> {
                viewModelScope.launch {
                    // With no state yet, currentTabLink is null, so the tap never counts as the
                    // same tab, and analytics and awareness clearing are skipped while navigation
                    // still happens.
                    val s = currentViewState().dataOrNull()
                    val currentTabLink = s?.selectedTab?.tabItem?.action?.link
                    val isSameTab = currentTabLink == event.entry.tabItem.action.link
                    if (s != null) {
                        tabBarAnalytics?.trackTabSelected(event.entry.tabItem)
                        // Clear awareness before navigating
                        val updatedAwareness = clearAwarenessIfNeeded(event.entry)

                        // The state is republished only when the awareness set actually changed.
                        if (updatedAwareness != s.awareness) {
                            val updatedState = s.copy(awareness = updatedAwareness)
                            updateViewState(ViewState.Success(updatedState))
                        }
                    }

                    // Re-tapping the selected tab scrolls to top instead of navigating; tracking
                    // and awareness clearing above have already run.
                    if (isSameTab) {
                        sendEffect(ScrollToTopEffect)
                        return@launch
                    }

                    val link = event.entry.tabItem.action.link.url
                    // SELECT passes a null mode into NavigationContext, while PRESENT and PUSH map
                    // to the matching PresentationMode.
                    val mode = when (event.entry.tabItem.action.presentationMode) {
                        TabBarPresentationMode.SELECT -> null
                        TabBarPresentationMode.PRESENT -> PresentationMode.PRESENT
                        TabBarPresentationMode.PUSH -> PresentationMode.PUSH
                    }
                    // This branch never sets selectedTab itself; it only navigates to the tab's
                    // link.
                    Navigator.navigate(
                        link,
                        NavigationContext(
                            NavigationParams.ParamsBuilder(event.context),
                            mode,
                        ),
                        null,
                    )
                }
            }

            is TabBarEvent.NavigateToLinkEvent -> {
                viewModelScope.launch(dispatcher) {
                    // Holding the mutex keeps this lookup and update from interleaving with a
                    // background rebuild.
                    mutex.withLock {
                        val s = currentViewState().dataOrNull()
                        // The raw link is wrapped in TabLink so it compares by the same equality
                        // the tab actions use.
                        val existingTab = s?.tabEntries?.firstOrNull {
                            it.tabItem.action.link == TabLink(event.link)
                        }
                        if (existingTab != null) {
                            // The flag makes the next BackgroundEvent keep the current tab's link
                            // instead of any intent, pending or restored link.
                            navigatedToTab = true
                            handleNavigateToTab(existingTab)
                        } else {
                            intentLink = event.link
                            // The rebuild does not fall back to the remembered tab, so unless the
                            // fresh response has a tab with this link, resolveInitialEntry selects
                            // the first entry.
                            s?.let { doUpdateViewState(event.link, awareness = false, tracking = false) }
                        }
                    }
                }
            }

            is TabBarEvent.SetIntentLinkEvent -> {
                intentLink = event.link
            }

            is TabBarEvent.SetRestoredLinkEvent -> {
                restoredLink = event.link
            }

            TabBarEvent.BackgroundEvent -> {
                // Snapshot link inputs and reset for next cycle
                val currentIntentLink = intentLink
                // The links are snapshotted and reset before launching, so a link set after this
                // event belongs to the next cycle.
                val currentRestoredLink = restoredLink
                intentLink = null
                restoredLink = null

                viewModelScope.launch(dispatcher) {
                    mutex.withLock {
                        // A pending link is consumed once read
                        val pendingLink = tabSessionStore?.pendingLink?.also {
                            tabSessionStore?.clearPendingLink()
                        }
                        // Priority order: with navigatedToTab false, intentLink "a" and pending
                        // link "b", "a" is used and "b" is lost because it was already cleared.
                        val link = when {
                            // After in-app navigation: derive from current tab entry.
                            navigatedToTab -> getCurrentTab()?.tabItem?.action?.link?.url

                            currentIntentLink != null -> currentIntentLink

                            pendingLink != null -> pendingLink

                            currentRestoredLink != null -> currentRestoredLink

                            else -> getCurrentTab()?.tabItem?.action?.link?.url
                        }

                        // The remembered tab is allowed only when nothing is selected yet, such as
                        // the first build; later rebuilds keep the link-based choice or the first
                        // entry.
                        val selectRemembered = getCurrentTab() == null
                        doUpdateViewState(link, awareness = selectRemembered, tracking = true)
                    }
                }
            }

            TabBarEvent.ForegroundEvent -> {
                // Resetting here lets intent and restored links take effect again at the next
                // background update.
                navigatedToTab = false
                fetchData()
            }
        }
    }

    /**
     * Returns the currently selected [TabEntry], or null if the ViewState is not yet available.
     */
    fun getCurrentTab(): TabEntry? = currentViewState().dataOrNull()?.selectedTab

    // endregion

    // region Data Fetching

    private suspend fun doUpdateViewState(
        link: String?,
        awareness: Boolean,
        tracking: Boolean,
    ) {
        // The repository must be a TabBarRepositoryImpl, since the cast throws otherwise; a null
        // response publishes an Error and changes nothing else.
        val repositoryResponse = (repository as TabBarRepositoryImpl).getTabBarResponse()
        if (repositoryResponse == null) {
            updateViewState(
                ViewState.Error(
                    IllegalStateException("There's no repository response nor mock value"),
                ),
            )
            return
        }

        val result = mapToScreenState(repositoryResponse, link, awareness, tracking)
        // lastResponse is stored only when mapping succeeds, paired with a value taken from the
        // repository clock.
        result.onSuccess {
            (repository as TabBarRepositoryImpl).lastResponse = Pair(M6.a(repository.clock), repositoryResponse)
            if (tracking) tabBarAnalytics?.trackTabBarViewed(repositoryResponse)
        }
        // Exceptions from mapping become ViewState.Error; for example, an empty tab list makes
        // first() throw inside resolveInitialEntry.
        updateViewState(
            result.fold(
                onSuccess = { ViewState.Success(it) },
                onFailure = { ViewState.Error(it) },
            ),
        )
    }

    private fun fetchData() {
        // Launching in the process lifecycle scope lets the fetch keep running after this view
        // model is cleared; the result is not mapped here.
        ProcessLifecycleOwner.get().lifecycleScope.launch(dispatcher) {
            repository.fetchTabBar()
        }
    }

    /**
     * It prefers the entry whose id matches the remembered id, then the first entry, and returns
     * null when there is no state or no entries.
     */
    suspend fun fallbackTabEntry(): TabEntry? {
        val s = currentViewState().dataOrNull() ?: return null
        val list = s.tabEntries ?: return null
        val restored = rememberedTabStore?.getRememberedTabId()
        return if (restored != null) {
            list.find { it.tabItem.id == restored } ?: list.firstOrNull()
        } else {
            list.firstOrNull()
        }
    }

    // endregion

    // region Tab Navigation & Remembered Tab

    private suspend fun handleNavigateToTab(entry: TabEntry) {
        val s = currentViewState().dataOrNull() ?: return
        // Selecting the already selected entry does nothing, so no remembered id or awareness
        // changes happen.
        if (s.selectedTab == entry) return

        // The remembered id is updated before the new selection is published.
        saveRememberedTab(entry)

        // The awareness of the newly selected tab is cleared in the same state update
        val updatedAwareness = clearAwarenessIfNeeded(entry)
        val newState = s.copy(selectedTab = entry, awareness = updatedAwareness)
        updateViewState(ViewState.Success(newState))
    }

    /**
     * Awareness holds tab indices; for awareness {1, 3} and an entry at index 3 this returns {1},
     * while the store clear runs in the background without being awaited.
     */
    private suspend fun clearAwarenessIfNeeded(entry: TabEntry): Set<Int> {
        val currentState = currentViewState().dataOrNull() ?: return emptySet()
        val entryIndex = currentState.tabEntries.indexOf(entry)
        val currentAwareness = currentState.awareness
        if (entryIndex !in currentAwareness) return currentAwareness

        // Without an awareness repository or clear data, the index stays in the set.
        val clearData = awarenessRepository?.getAwarenessToClear(entry.tabItem) ?: return currentAwareness
        viewModelScope.launch(dispatcher) {
            awarenessRepository?.clearAwareness(clearData)
        }
        return currentAwareness - entryIndex
    }

    private suspend fun saveRememberedTab(entry: TabEntry) {
        val id = entry.tabItem.id
        // A remembered tab overwrites the stored id; any other tab clears the stored id only if it
        // equals this tab's id.
        if (entry.tabItem.action.shouldRemember) {
            rememberedTabStore?.saveRememberedTabId(id)
            return
        }
        // A tab that is not remembered drops a stale remembered id
        if (rememberedTabStore?.getRememberedTabId() == id) {
            rememberedTabStore?.clearRememberedTabId()
        }
    }

    // endregion

    // region Data Mapping

    private suspend fun mapToScreenState(
        response: TabBarResponse,
        link: String?,
        awareness: Boolean,
        tracking: Boolean,
    ): Result<TabBarScreenState> = runCatching {
        val content = response.content

        // Store newly retrieved tab ids
        TabBarIdStore.tabIds = content.tabItems.map { it.id }

        val tabEntries = content.tabItems.map { it.toTabEntry() }

        // Every tertiary item goes to the left group, while the other kinds keep only their first
        // match.
        val left = tabEntries.filter { it.tabItem is TabItemKindTertiary }
        val cta = tabEntries.find { it.tabItem is TabItemKind }
        val right = tabEntries.find { it.tabItem is TabItemKindSecondary }
        val alt = tabEntries.find { it.tabItem is TabItemKindAlt }

        // Determine selected tab
        val selectedTab = resolveInitialEntry(link, tabEntries, awareness)
        // Mapping saves the remembered tab as a side effect, so a rebuild can change the stored
        // id.
        saveRememberedTab(selectedTab)
        val currentIndex = tabEntries.indexOf(selectedTab)

        // Awareness is computed only for Mp3Response with a repository present; any other response
        // gets an empty set.
        val awarenessPositions = if (response is TabBarResponse.Mp3Response && awarenessRepository != null) {
            val items = tabEntries.map { it.tabItem }
            val result = awarenessRepository.getAwarenessPositions(
                items,
                selectedTab.tabItem,
                currentIndex,
                tracking,
            )
            // Any pair the repository reports is cleared in the background, without delaying the
            // new state.
            result.pairToClear?.let { pair ->
                viewModelScope.launch(dispatcher) {
                    awarenessRepository.clearAwareness(pair)
                }
            }
            result.positions
        } else {
            emptySet()
        }

        TabBarScreenState(
            leftTabItems = left,
            tabItem = cta,
            rightTabItem = right,
            selectedTab = selectedTab,
            tabEntries = tabEntries,
            shadow = content.shadow,
            altTabItem = alt,
            shouldFlattenTabNames = (response is TabBarResponse.Mp3Response),
            awareness = awarenessPositions
        )
    }

    private suspend fun resolveInitialEntry(
        link: String?, tabEntries: List<TabEntry>,
        allowLastAccessed: Boolean
    ): TabEntry {
        // Order: a tab matching the link, then the first entry when the remembered tab is not
        // allowed, then the remembered id, then the first entry, clearing a remembered id that no
        // longer matches any tab.
        if (link != null) {
            tabEntries.find { it.tabItem.action.link == TabLink(link) }?.let { return it }
        }

        if (!allowLastAccessed) return tabEntries.first()

        val restored = rememberedTabStore?.getRememberedTabId() ?: return tabEntries.first()

        return tabEntries.find { it.tabItem.id == restored }
            ?: run {
                rememberedTabStore?.clearRememberedTabId()
                tabEntries.first()
            }
    }

    // endregion

}
