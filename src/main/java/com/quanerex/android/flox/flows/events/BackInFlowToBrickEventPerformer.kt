package com.quanerex.android.flox.flows.events

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.FloxUtils
import java.io.Serializable

class BackInFlowToBrickEventPerformer: EventPerformer {

    companion object {}

    /**
     * Function responsible of execute the back event.
     * By default, is going to go back from the brick ID passed already opened.
     *
     * @param flox entry flox for the performer
     * @param event event which contains the data
     * @param performerCallback flox optional callbacks
     */
    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        val activity = flox.safeActivity
        val fragmentManager = activity?.let { FloxUtils.getFragmentManager(it) }
        val data = event.data as BackInFlowToBrickEventData?
        val eventBrickId = data?.brickId

        // A missing brick id, activity or fragment manager pops nothing, but onComplete is still
        // called.
        if (eventBrickId != null && fragmentManager != null) {
            // Flag 0 is not inclusive, so it pops everything above the entry named by the brick id
            // and leaves that brick's screen showing.
            fragmentManager.popBackStack(eventBrickId, 0)
        }

        performerCallback?.onComplete()
    }

    @Model
    data class BackInFlowToBrickEventData(val brickId: String): Serializable
}
