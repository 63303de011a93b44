/*
 * Hosts a Compose store-list screen inside a fragment, feeding it the view model's state and
 * turning screen callbacks back into view-model events. When the view is created, it combines the
 * companion's storeListModel with the activity-scoped location coordinates into search params and
 * requests a load. A retry rebuilds the same params. View-model effects are collected and
 * forwarded to callbacks on storeListModel. Every path that needs storeListModel does nothing
 * while it is null.
 */
package com.quanerex.android.cash_rails.map.presentation.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.presentation.location.LocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils2
import com.quanerex.android.cash_rails.map.domain.model.StoreSearchParams
import com.quanerex.android.cash_rails.map.presentation.container.ContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.di.DiProvider
import com.quanerex.android.cash_rails.map.presentation.stores.model.StoreListModel
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoreListXFragment : AbstractFragment() {

    /**
     * Scoped to this fragment. Its uiState drives the composable, and its effects are collected in
     * onViewCreated.
     */
    private val viewModel by viewModels<StoreListViewModel>(
        factoryProducer = StoreListViewModelFactory(
            1
        )
    )
    /**
     * Activity-scoped, so the coordinates are shared with the activity. They are read on demand at
     * load and retry time, not observed.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>(factoryProducer = StoreListViewModelFactory(2))
    private val containerViewModel by activityViewModels<ContainerViewModel>()

    /**
     * Stays null until onViewCreated assigns it. The tracking calls use safe calls, so events sent
     * earlier are silently not tracked.
     */
    private var tracker: TrackUtils2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with each
            // destroyed view rather than outliving it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Shows Initial until the view model's flow emits a state.
                val storeList by viewModel.uiState
                    .collectAsState(StoreListViewState.Initial)

                MLGAMTheme {
                    StoreListScreen(
                        storeListState = storeList,
                        locationState = null,
                        onLocationUiEvent = this@StoreListXFragment::emitUiEvent,
                        onNavigateToMap = this@StoreListXFragment::onNavigateToMap,
                        onRetrySeeStoreList = this@StoreListXFragment::emitRetrySeeStoreListUiEvent,
                        sendTrack = this@StoreListXFragment::sendTrack
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        tracker = DiProvider.provideTrackUtils()

        val currentLatLng = locationViewModel.currentLatLng
        val searchLatLng = locationViewModel.searchLatLng

        // A null companion model means no load event is ever sent.
        storeListModel?.let { storeListModel ->
            val searchParams = StoreSearchParams(
                storeListModel.searchKey,
                currentLatLng,
                searchLatLng
            )

            viewModel.onUiEvent(
                StoreListUiEvent.LoadStoreList(
                    searchParams,
                    storeListModel
                )
            )
        }

        // ShowStores passes stores and details to the optional onStoresLoaded. NavigateToMapEffect
        // hands the model's searchKey to navigateToMapCallback. Every other effect is ignored.
        viewModel.effects.asSharedFlow()
            .onEach { effect ->
                when (effect) {
                    is StoreListEffect.ShowStores -> {
                        storeListModel?.onStoresLoaded?.invoke(effect.stores, effect.details)
                    }

                    StoreListEffect.NavigateToMapEffect -> {
                        storeListModel?.let {
                            it.navigateToMapCallback.invoke(it.searchKey)
                        }
                    }

                    else -> Unit
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Launched on lifecycleScope, so an event raised after the fragment's lifecycle is destroyed
     * never reaches the view model.
     */
    private fun emitUiEvent(event: StoreListUiEvent) {
        lifecycleScope.launch {
            viewModel.onUiEvent(event)
        }
    }

    /**
     * Coordinates are re-read at retry time, so a location that changed since the first load is
     * used.
     */
    private fun emitRetrySeeStoreListUiEvent() {
        storeListModel?.let { storeListModel ->
            val currentLatLng = locationViewModel.currentLatLng
            val searchLatLng = locationViewModel.searchLatLng

            val searchParams =
                StoreSearchParams(storeListModel.searchKey, currentLatLng, searchLatLng)

            val event = StoreListUiEvent.RetrySeeStoreList(
                searchParams,
                storeListModel
            )

            viewModel.onUiEvent(event)
        }
    }

    /**
     * Does nothing if the attributes or the tracker are null.
     */
    private fun sendTrack(trackAttrs: TrackAttrs?) {
        trackAttrs?.let { tracker?.track(it) }
    }

    /**
     * Tracks the static config button first, then sends NavigateToMap(true). The map callback
     * itself runs only when a NavigateToMapEffect arrives in the collector above.
     */
    private fun onNavigateToMap() {
        val trackUtils = storeListModel?.staticConfig?.button?.track

        val event = StoreListUiEvent.NavigateToMap(true)

        trackUtils?.let { trackAttrs ->
            tracker?.track(trackAttrs)
        }

        lifecycleScope.launch {
            viewModel.onUiEvent(event)
        }
    }

    companion object {
        /**
         * Static and not saved in any Bundle. It must be set before onViewCreated for a load to
         * start, and it persists across fragment instances.
         */
        var storeListModel: StoreListModel? = null
    }
}
