/*
 * Hosts a Compose store map in a fragment and connects view models shared with the activity to the
 * fragment's own map view model. onCreate sets up dependency injection before any injected
 * dependency is read. onCreateView builds a ComposeView and hands its content callbacks that reach
 * the map, loading and location view models. onViewCreated starts two collectors that turn
 * container state (inset, padding, selected pin) into map UI events, and they run only while the
 * view is at least STARTED.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.commons.di.DiInitializer
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerViewModel
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingObserver
import com.quanerex.android.cash_rails.commons.presentation.location.LocationViewModel
import com.quanerex.android.cash_rails.map.presentation.container.ContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituViewModelFactory
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class StoresMapXFragment : AbstractFragment() {

    /**
     * Scoped to this fragment, unlike the location, loading and container view models, which are
     * shared with the host activity.
     */
    internal val mapViewModel: MapViewModel by viewModels { InSituViewModelFactory() }

    internal val locationViewModel: LocationViewModel by
        activityViewModels { InSituViewModelFactory() }

    private val loadingManagerViewModel by activityViewModels<LoadingManagerViewModel>()

    private val containerViewModel by activityViewModels<ContainerViewModel>()

    /**
     * Resolved lazily, so inject first runs in onCreateView, after onCreate has called
     * DiInitializer.init.
     */
    private val dependenciesLazy = lazy { inject<StoresMapXDependencies>() }

    /**
     * Reads through the same lazy, so both tag dependencies come from one injected instance.
     */
    private val testTagsDep by lazy { dependenciesLazy.value.testTagsDep }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity or its application is null, initialization is skipped without error.
        activity?.application?.let { DiInitializer.init(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so a recreated view
            // gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // remember keeps one callbacks instance across recompositions instead of building
                // new method references each time.
                val callbacks = remember {
                    StoresMapCallbacks(
                        processUiEvent = mapViewModel::processUiEvent,
                        showLoadingManager = loadingManagerViewModel::showLoadingManager,
                        hideLoadingManager = loadingManagerViewModel::hideLoadingManager,
                        saveUserSearchLocation = locationViewModel::saveUserSearchLocation,
                        getCalculatedZoomLevel = mapViewModel::getCalculatedZoomLevel
                    )
                }
                StoresMapComposable(
                    testTagsDep = testTagsDep,
                    snackbarTagsDep = dependenciesLazy.value.snackbarTagsDep,
                    mapStoreEventProvider = mapViewModel,
                    callbacks = callbacks
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws when the fragment is detached. The cast also assumes the host is
        // an AppCompatActivity.
        if (isAdded) {
            LoadingObserver.observe(requireActivity() as AppCompatActivity, loadingManagerViewModel)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are launched
            // again when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Bottom padding is the inset minus the map padding, clamped at zero. For
                    // example, inset 120 with padding 40 gives 80, and inset 30 with padding 50
                    // gives 0.
                    containerViewModel.insituInset
                        .combine(containerViewModel.mapPadding) { insituDefaultPadding, mapPadding ->
                            if (insituDefaultPadding != 0) {
                                (insituDefaultPadding - mapPadding).coerceAtLeast(0)
                            } else {
                                // A zero inset always yields zero, whatever the map padding is.
                                0
                            }
                        }
                        .distinctUntilChanged()
                        .collect { mapViewModel.processUiEvent(StoresMapUiEvent.DefaultBottomPadding(it)) }
                }

                launch {
                    // Null and empty ids are dropped. distinctUntilChanged stops the same id from
                    // animating again when it arrives twice in a row.
                    containerViewModel.selectedPinId
                        .filterNotNull()
                        .filter { it.isNotEmpty() }
                        .distinctUntilChanged()
                        .collect {
                            mapViewModel.processUiEvent(
                                StoresMapUiEvent.RequestAnimationToLocation(
                                    it,
                                    ZoomTargetType.SELECTED_PIN_LOCATION,
                                    true,
                                    true
                                )
                            )
                        }
                }
            }
        }
    }

    companion object
}
