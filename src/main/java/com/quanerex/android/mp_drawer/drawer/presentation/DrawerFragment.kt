/*
 * Hosts the drawer screen. It builds DrawerViewModel from DrawerDIModule providers and turns on
 * collaborator operator support once behaviours are created. It flushes print tracking on pause
 * and discards effects. View renders DrawerView inside a DrawerPrinter, with the view model's
 * tracking facade provided as drawer analytics. Whenever state.trackView is true, it also sends a
 * drawer page view built from the drawer's tracking info.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp3.common.architecture.FujiFragment
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp_drawer.drawer.analytics.composition.DrawerLocals.LocalDrawerAnalytics
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerPrinter
import com.quanerex.android.mp_drawer.drawer.di.DrawerDIModule
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import kotlinx.coroutines.Dispatchers

class DrawerFragment : FujiFragment<DrawerViewModel, DrawerScreenState, Any, DrawerEvent>() {
    override val team = "MPD"
    override val screen = "Drawer"

    /**
     * Each dependency is read from DrawerDIModule in constructor-argument order.
     */
    override val viewModel by viewModels<DrawerViewModel> {
        // The factory runs only when this fragment's ViewModel store has no DrawerViewModel yet,
        // so the providers are read once per view model and not on every fragment recreation.
        FujiViewModelFactory {
            DrawerViewModel(
                DrawerDIModule.mockProvider.get(),
                DrawerDIModule.trackingFacade.get(),
                DrawerDIModule.repository.get(),
                DrawerDIModule.seenBadgesRepository.get(),
                DrawerDIModule.updateTrackingUseCase.get(),
            )
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call means nothing happens when no CollaboratorComponent is registered.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onEffect(effect: Any) = Unit

    override fun onPause() {
        // Pending print tracking is flushed on each pause, before the base class handles it.
        viewModel.flushPrintsTracking()
        super.onPause()
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: DrawerScreenState) {
        CompositionLocalProvider(LocalDrawerAnalytics provides viewModel.trackingFacade) {
            // remember keeps one printer across recompositions. Its work runs on Dispatchers.IO
            // within the view model's scope.
            val printer = remember {
                DrawerPrinter(
                    viewModel.viewModelScope,
                    Dispatchers.IO,
                    viewModel.trackingFacade
                )
            }
            FujiPrinter(printer) { DrawerView(state) }
        }
        // Sends the drawer page view with the drawer and stream event data plus its experiments
        val trackViewByDiff: Drawer = state.drawer
        // This check sits in composition, so a view is sent on each composition of View while
        // trackView is true.
        if (state.trackView) {
            // Base eventData is copied, then show eventData overwrites shared keys. For example,
            // {a=1, b=2} plus {b=3} gives {a=1, b=3}. A null at any level yields an empty map.
            val trackViewData: MutableMap<String, Any> =
                trackViewByDiff.trackingInfo?.eventData.orEmpty().toMutableMap()
            val data =
                trackViewByDiff.trackingInfo?.events?.show?.eventData.orEmpty()
            trackViewData.putAll(data)

            val trackView =
                MeliDataTracker
                    .trackView("/wallet_home/drawer_page")
                    .withData(trackViewData)
                    .withApplicationContext("MPDrawerScreen")
            // Experiment values are sent as strings. None are added when experiments is null.
            trackViewByDiff.trackingInfo?.experiments?.forEach { e ->
                trackView.addExperiment(e.key, e.value.toString())
            }
            trackView.send()
        }
    }
}
