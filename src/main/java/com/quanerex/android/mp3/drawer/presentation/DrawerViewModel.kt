/*
 * Holds the drawer screen's state. It starts as Loaded with a drawer parsed from a bundled mock
 * asset, then load collects a cache-backed flow on the IO dispatcher and hands each drawer, paired
 * with seen badges, to DrawerCollector. A BadgeSeen event for an unseen badge is saved through the
 * repository, and the current UI state is then rebuilt with freshly read seen badges. The lazy
 * cache provider and repository are created the first time load or an event uses them.
 */
package com.quanerex.android.mp3.drawer.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.serialization.Serializer
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.common.cache.model.CacheStateFlow
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.view.ErrorAction
import com.quanerex.android.mp3.components.view.ErrorConfig
import com.quanerex.android.mp3.components.view.Failed
import com.quanerex.android.mp3.components.view.Loaded
import com.quanerex.android.mp3.components.view.Reloading
import com.quanerex.android.mp3.components.view.UiState
import com.quanerex.android.mp3.drawer.data.model.DrawerDM
import com.quanerex.android.mp3.drawer.data.repository.CacheFactory
import com.quanerex.android.mp3.drawer.data.repository.CacheProvider
import com.quanerex.android.mp3.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp3.drawer.data.repository.MockProvider
import com.quanerex.android.mp3.drawer.data.repository.SeenBadgesRepositoryImpl
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerMapper
import com.quanerex.android.mp3.drawer.di.DrawerModule
import com.quanerex.android.mp3.drawer.domain.SeenBadges
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The mockProvider's context must have drawer_mock.json in its assets, because the initial state
 * is built from that file during construction.
 */
internal class DrawerViewModel(
    mockProvider: MockProvider = DrawerModule.mockProvider.get(),
) : FujiViewModel<DrawerState, Any, DrawerEvent>(Loaded(createInitialState(mockProvider))) {
    private val cacheProvider: CacheProvider by lazy {
        CacheFactory()
    }

    private val repository: DrawerRepository by lazy {
        SeenBadgesRepositoryImpl()
    }

    init {
        load()
    }

    private suspend fun seenBadges(): SeenBadges {
        return repository.getSeenBadges()
    }

    /**
     * Seen badges are read once before collecting, so every state this collection emits carries
     * the same snapshot; later changes reach the state only through handleEvent.
     */
    private suspend fun getDrawer() {
        val badgesSeen = seenBadges()
        // The retry action calls load again, which launches a new collection in its own coroutine.
        val errorConfig = ErrorConfig(0, ErrorAction(R.string.mp3_components_retry) { load() })
        CacheStateFlow(
            cacheProvider.getCache(),
            errorConfig,
        ) { drawer -> DrawerState(drawer, badgesSeen) }
            .collect(DrawerCollector(this))
    }

    fun load() {
        // Each call launches a separate coroutine in viewModelScope on Dispatchers.IO, and it is
        // cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { getDrawer() }
    }

    override fun onEvent(event: DrawerEvent) {
        viewModelScope.launch { handleEvent(event) }
    }

    private suspend fun handleEvent(event: DrawerEvent) {
        when (event) {
            is BadgeSeen -> {
                // An already seen badge returns here, which skips both the write and the state
                // update.
                if (event.badge.isSeen) return
                repository.markAsSeen(event.badge.id)
            }
        }
        // Loaded, Reloading and Failed states are rebuilt with badges reread after the write, and
        // a Loaded holding null data stays null.
        val currentState = currentUiState()
        val newState = when (currentState) {
            is Loaded -> try {
                Loaded(
                    data = currentState.data?.let {
                        it.copy(seenBadges = seenBadges())
                    },
                )
            } catch (e: Exception) {
                trackMapError(currentState, e)
                currentState
            }
            is Reloading -> try {
                Reloading(currentState.data.copy(seenBadges = seenBadges()))
            } catch (e: Exception) {
                trackMapError(currentState, e)
                currentState
            }
            is Failed -> Failed(currentState.data.copy(seenBadges = seenBadges()))
            else -> return updateUiState(currentState, true)
        }
        updateUiState(newState, true)
    }

    // Reports a failure while mapping the data held by the given state.
    private fun trackMapError(state: UiState<*>, e: Exception) {
        // For a Loaded holding a DrawerState the message reads "use in map DrawerState in Loaded
        // state". With null data, dataName is null and the text reads "map null Loaded state".
        val dataName = state.data?.let { "${it::class.simpleName} in" }
        val stateName = state::class.simpleName
        AppMonitoring.errorTracking.addCustomError(
            TrackableException("Error while trying to use in map $dataName $stateName state", e),
        )
    }

    companion object {
        private fun createInitialState(mockProvider: MockProvider): DrawerState {
            val context = mockProvider.context
            // The asset is read synchronously on the constructing thread, and use closes the
            // reader before parsing.
            val json = context.assets.open("drawer_mock.json").bufferedReader().use { it.readText() }
            val drawerDM: DrawerDM = Serializer.getInstance().deserialize(json, DrawerDM::class.java)
            val drawer = DrawerMapper.toDomain(drawerDM)
            val seenBadges = SeenBadges(emptySet())
            return DrawerState(drawer, seenBadges)
        }
    }
}
