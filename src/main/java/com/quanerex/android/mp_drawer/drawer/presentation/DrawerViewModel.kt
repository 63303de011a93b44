package com.quanerex.android.mp_drawer.drawer.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.mapToScreenState
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerMockProvider
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepository
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges
import com.quanerex.android.mp_drawer.drawer.domain.usecase.DrawerUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DrawerViewModel internal constructor(
    private val mockProvider: DrawerMockProvider,
    val trackingFacade: TrackingFacade,
    private val drawerRepository: DrawerRepository,
    private val seenBadgesRepository: SeenBadgesRepository,
    private val updateTrackingUseCase: DrawerUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : FujiViewModel<DrawerScreenState, Any, DrawerEvent>() {

    var refreshJob: Job? = null

    init {
        viewModelScope.launch(dispatcher) {
            getDrawer(true)
        }
    }

    private suspend fun getDrawer(isColdStart: Boolean) {
        if (isColdStart) {
            // Show the bundled skeleton while the real drawer is loading
            val skeleton = mockProvider.get(SKELETON_FILE)
            // If the skeleton file can't be loaded, Loading carries null data instead of a
            // placeholder screen.
            updateState(FujiViewState.Loading(skeleton?.let { DrawerScreenState(it, SeenBadges()) }))
        }
        val badges = seenBadgesRepository.getSeenBadges()
        drawerRepository.get().collect { result ->
            // Only a drawer fetched from the network sends the page view; a cached one is shown
            // as Pending until the fetched one replaces it.
            updateState(
                result.mapToScreenState(FujiViewState.Error.Data(DRAWER_ERROR_CODE)) { drawer ->
                    DrawerScreenState(drawer, badges, trackView = result is FujiResult.Fetched)
                },
            )
        }
    }

    fun refresh() {
        // While the state is Loading, a refresh is ignored so a second request doesn't start
        // beside the one in flight.
        if (getState() is FujiViewState.Loading) return
        // Cancelling the previous refresh leaves one refresh collector writing state. The
        // collection launched in init is not held in refreshJob, so it is not cancelled here.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(dispatcher) {
            getDrawer(false)
        }
    }

    fun flushPrintsTracking() {
        viewModelScope.launch {
            trackingFacade.flushPrints()
        }
    }

    override fun onEvent(event: DrawerEvent) {
        viewModelScope.launch {
            when (event) {
                is DrawerEvent.BadgeSeen -> {
                    // Only unseen badges are written, so an already seen one (or one always
                    // shown) causes no store write or state update.
                    val id = event.badge.contentId
                    if (!event.badge.showAlways && id !in seenBadgesRepository.getSeenBadges().items) {
                        seenBadgesRepository.markBadgeAsSeen(id)
                        updateSeenBadges()
                    }
                }
            }
        }
    }

    // Replaces the seen badges in the current state's content, keeping the state type
    private suspend fun updateSeenBadges() {
        // Badges are reloaded after markBadgeAsSeen so the state holds the stored set; map keeps
        // the current state when the copy fails and leaves Error and empty Loading unchanged.
        val badges = seenBadgesRepository.getSeenBadges()
        forceState(getState().map { it.copy(seenBadges = badges) })
    }

    companion object {
        private const val SKELETON_FILE = "mp_drawer_skeleton_fintech.json"
        private const val DRAWER_ERROR_CODE = 1
    }
}
