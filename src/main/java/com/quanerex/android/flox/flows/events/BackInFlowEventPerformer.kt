package com.quanerex.android.flox.flows.events

import androidx.fragment.app.FragmentManager
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.FloxUtils
import java.io.Serializable

class BackInFlowEventPerformer : EventPerformer {

    companion object {}

    /**
     * Function responsible of execute the back event.
     * By default, is going to go back one view, hiding the current fragment.
     *
     * @param flox entry flox for the performer
     * @param event event which contains the data
     * @param performerCallback flox optional callbacks
     */
    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        // With no activity or fragment manager this returns before the callback, so callers get no
        // onComplete.
        val activity = flox.safeActivity ?: return
        val fragmentManager = FloxUtils.getFragmentManager(activity) ?: return

        val data = event.data as BackInFlowEventData?
        val eventScreens = data?.screens ?: 1

        // Pops the fragment that is the given number of screens from the top, plus all above it.
        // For example, with 4 fragments and screens = 2, index 2 and everything above it is
        // popped. If that would leave no fragment, the activity finishes.
        if (fragmentManager.fragments.size > 1 && eventScreens < fragmentManager.fragments.size) {
            val fragmentTag = fragmentManager.fragments[fragmentManager.fragments.size - eventScreens].tag
            // A fragment without a tag pops nothing, but the callback still runs.
            fragmentTag?.let { fragmentManager.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        } else {
            activity.finish()
        }
        performerCallback?.onComplete()
    }

    @Model
    data class BackInFlowEventData(val screens: Int = 1): Serializable
}
