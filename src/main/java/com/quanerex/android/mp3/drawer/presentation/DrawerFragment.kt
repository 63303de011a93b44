/*
 * Hosts the drawer as a FujiFragment typed on DrawerViewModel, DrawerState and DrawerEvent, with
 * Any as the effect type. The view model comes from a lazy factory, Melidata tracking is attached
 * as a behaviour, and DrawerScreen renders each state.
 */
package com.quanerex.android.mp3.drawer.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mp3.common.architecture.FujiFragment
import com.quanerex.android.mp3.common.architecture.fujiViewModelFactory
import com.quanerex.android.mp3.drawer.presentation.track.DrawerViewTrackConfiguration

internal class DrawerFragment :
    FujiFragment<DrawerViewModel, DrawerState, Any, DrawerEvent>() {

    override val trackingCode: String = "TW"
    override val screenName: String = "Drawer"

    /**
     * The factory lambda runs when value is first read through getViewModel, not when the fragment
     * is constructed.
     */
    private val viewModelLazy = fujiViewModelFactory { DrawerViewModel() }
    override fun getViewModel(): DrawerViewModel = viewModelLazy.value

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        behaviours.addBehaviour(MelidataBehaviour().apply {
            melidataConfiguration = DrawerViewTrackConfiguration()
        })
    }

    @Composable
    override fun Content(paddingValues: PaddingValues, state: DrawerState) {
        DrawerScreen(state)
    }

    /**
     * Every effect is dropped, so nothing on this screen reacts to effects.
     */
    override fun onEffect(effect: Any) {
    }
}
