/*
 * Reacts to each StoresMapState emitted by a StateFlow on the stores map screen, by moving the map
 * view, forwarding data to optional callbacks, or launching calls on the snackbar and bottom-sheet
 * host states in the given coroutine scope. The constructor gathers these collaborators, and run()
 * collects the flow and dispatches on the effect's type. Effects are acted on only while the map
 * view state is Ready. Other states and unlisted effect types are ignored.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.effects

import com.quanerex.android.andes.components.bottomsheet.modal.b
import com.quanerex.android.andes.components.bottomsheet.state.c
import com.quanerex.android.andes.components.snackbar.host.d
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapState
import com.quanerex.android.cash_rails.map.presentation.map.composables.state.MapViewState
import com.quanerex.android.cash_rails.ui_component.customaction.CustomAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

internal class CollectEffects(
    private val effectsFlow: StateFlow<StoresMapState>,
    private val mapViewState: MapViewState,
    private val onSendTrack: (TrackAttrs) -> Unit,
    private val scope: CoroutineScope,
    private val onBrandListAction: (() -> Unit)?,
    private val onShowStoreDetailAction: ((CustomAction, TrackAttrs?) -> Unit)?,
    private val onStoresListAction: ((List<String>) -> Unit)?,
    private val snackHostState: d,
    private val andesBottomSheetHostState: c,
    private val filterBottomSheetState: b
) {
    /**
     * Suspends for as long as the caller's coroutine is active, because collecting a StateFlow
     * never completes. StateFlow also skips a value equal to the current one, so an identical
     * effect emitted twice in a row is handled once.
     */
    suspend fun run() {
        effectsFlow.collect { effect ->
            // Effects only apply once the map view is ready
            when (mapViewState) {
                is MapViewState.Ready -> {
                    when (effect) {
                        is StoresMapState.SelectStore -> {
                            // Hides the search-here button, then moves the pager and camera to the
                            // selected store's position and location.
                            mapViewState.mapView.apply {
                                showSearchInThisAreaButton(false)
                                onPageSelected(effect.position)
                                animateCameraToLocation(effect.store.location().latLng)
                            }
                            onSendTrack(effect.store.trackAttrs())
                        }

                        is StoresMapState.ShowSnackbar -> {
                            // Launched in scope rather than called inline, so a suspending call
                            // does not hold up collection of later effects.
                            scope.launch {
                                snackHostState.b()
                            }
                        }

                        is StoresMapState.OpenBrandList -> onBrandListAction?.invoke()
                        is StoresMapState.EmptyState -> scope.launch {
                            andesBottomSheetHostState.a()
                        }

                        is StoresMapState.ShowStoreDetail -> {
                            // A null callback turns the matching effect into a no-op.
                            onShowStoreDetailAction?.invoke(effect.action, effect.track)
                        }

                        is StoresMapState.OpenStoresList -> {
                            onStoresListAction?.invoke(effect.storeIds)
                        }

                        is StoresMapState.ShowFilters -> scope.launch {
                            filterBottomSheetState.b()
                        }

                        is StoresMapState.LoadingState -> scope.launch {
                            // Loading and empty states make the same host-state call.
                            andesBottomSheetHostState.a()
                        }

                        is StoresMapState.VisibleAreaChanged -> mapViewState.mapView.onVisibleAreaChanged(effect.area)

                        else -> Unit
                    }
                }

                else -> Unit
            }
        }
    }
}
