/*
 * Loads the navigation drawer's screen state from the remote source and keeps it in step with the
 * badges the user has already seen. When the view model is created, it shows a skeleton from a
 * bundled mock, then builds request headers from the tab bar items and query parameters from
 * companion-app and NFC checks. It then collects the mapped result flow into state. A refresh
 * repeats the load without the skeleton. Row and item clicks mark a badge seen and rebuild the
 * current state with the reloaded badge set, keeping its ViewState kind.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.architecture.FujiViewModel
import com.quanerex.android.fuji.architecture.viewstate.ViewState
import com.quanerex.android.fuji.networkcache.model.FujiNetworkResult
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade
import com.quanerex.android.mp_drawer.drawer.data.model.DrawerDM
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepositoryImpl
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerResultFlow
import com.quanerex.android.mp_drawer.drawer.data.repository.MockProvider
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepository
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges
import com.quanerex.android.mp_drawer.drawer.domain.usecase.UpdateTrackingUseCase
import com.quanerex.android.mp_tabbar.core.TabBarFeature
import com.quanerex.android.mp_tabbar.integrations.MpTabbarIntegration
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DrawerViewModel(
    val mockProvider: MockProvider,
    val trackingFacade: TrackingFacade,
    val drawerRepository: DrawerRepository,
    val seenBadgesRepository: SeenBadgesRepository,
    val updateTrackingUseCase: UpdateTrackingUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : FujiViewModel<DrawerScreenState, DrawerEvent>() {

    /**
     * Holds only the latest refresh, so a new refresh cancels the previous one; the initial load
     * from init is never stored here.
     */
    var refreshJob: Job? = null

    /**
     * With replay 1 and DROP_OLDEST, a late subscriber still gets the last event, and emitting
     * never suspends because the older entry is dropped.
     */
    private val _events = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events = _events.asSharedFlow()

    init {
        viewModelScope.launch(dispatcher) {
            getDrawer(true)
        }
    }

    private suspend fun getDrawer(isColdStart: Boolean) {
        if (isColdStart) {
            // Show the bundled skeleton while the real drawer is loading
            val skeleton = mockProvider.loadMock("mp_drawer_skeleton_fintech.json")
            // If the mock fails to load, Loading carries null data, and a later badge update keeps
            // that data null.
            setState(ViewState.Loading(skeleton?.let { DrawerScreenState(it, SeenBadges(emptySet()), true) }))
        }
        val badges = seenBadgesRepository.loadBadges()
        // Requires the injected repository to be DrawerRepositoryImpl; any other implementation
        // throws ClassCastException here.
        val repository = drawerRepository as DrawerRepositoryImpl
        val tabBarItems = if (TabBarFeature.isEnabled()) {
            MpTabbarIntegration.items()
        } else {
            TabBarItemsProvider.getItems()
        }
        val headers = mapOf(
            "X-Page-Id" to "mp_navigation_menu",
            "X-Home-Sections" to "none",
            "X-Tabbar-Items" to tabBarItems.joinToString(", "),
        )
        // An uninstalled package throws NameNotFoundException, which counts as no companion; an
        // installed but disabled one also yields false.
        val hasCompanion = try {
            repository.companionAppChecker.context.packageManager
                .getApplicationInfo("com.quanerex", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        val queryParams = mapOf(
            "has_companion" to hasCompanion.toString(),
            "has_nfc" to repository.hasNfc.toString(),
        )
        val flow: Flow<FujiNetworkResult<DrawerDM>> = repository.remoteSource.getDrawer(headers, queryParams)
        // Collecting suspends until the flow completes, and each emitted state replaces the
        // previous one.
        DrawerResultFlow(flow, repository.mapper)
            .mapToScreenState(this, badges)
            .collect { screenState ->
                setState(screenState)
            }
    }

    fun refresh() {
        // Skipped while any Loading state is showing, including the cold-start skeleton.
        if (state is ViewState.Loading) return
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(dispatcher) {
            getDrawer(false)
        }
    }

    fun flushPrintsTracking() {
        // Runs on viewModelScope's own dispatcher, not on the injected one.
        viewModelScope.launch {
            trackingFacade.flush()
        }
    }

    override fun onEvent(event: DrawerEvent) {
        viewModelScope.launch {
            when (event) {
                is DrawerEvent.RowClicked -> {
                    // Only an unseen badge causes a write and a state rebuild, so repeated clicks
                    // on a seen badge do nothing.
                    if (!event.row.badgeSeen) {
                        // markSeen must finish before updateSeenBadges, so that loadBadges already
                        // includes this id.
                        seenBadgesRepository.markSeen(event.row.id)
                        updateSeenBadges()
                    }
                }

                is DrawerEvent.ItemClicked -> {
                    if (!event.badgeSeen) {
                        seenBadgesRepository.markSeen(event.id)
                        updateSeenBadges()
                    }
                }

                is DrawerEvent.Refresh -> {
                    // Going through refresh applies the same Loading guard and job cancellation.
                    refresh()
                }
            }
        }
    }

    // Replaces the seen badges in the current state's content, keeping the state type
    private suspend fun updateSeenBadges() {
        // The state is captured once, so the rebuilt state and the error message both refer to the
        // same snapshot.
        val current = state
        val updated = try {
            when (current) {
                is ViewState.Loading -> ViewState.Loading(
                    current.data?.copy(messages = seenBadgesRepository.loadBadges()),
                )

                is ViewState.Success -> ViewState.Success(
                    current.data.copy(messages = seenBadgesRepository.loadBadges()),
                )

                is ViewState.Cached -> ViewState.Cached(
                    current.data.copy(messages = seenBadgesRepository.loadBadges()),
                )

                is ViewState.Error -> ViewState.Error(
                    current.throwable,
                    current.data?.copy(messages = seenBadgesRepository.loadBadges()),
                )
            }
        } catch (e: Exception) {
            // Any failure while loading badges or copying the data is reported to error tracking
            // and then replaces the state with an Error that carries no data.
            val content = current.data
            AppMonitoring.errorTracking.addCustomError(
                Throwable(
                    "Error while trying to use in map ${content?.let { "${it::class.simpleName} in" }} " +
                        "${current::class.simpleName} state",
                    e,
                ),
            )
            ViewState.Error(e)
        }
        setState(updated)
    }

    companion object
}
