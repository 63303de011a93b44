/*
 * Pushes a new FlowContainerBrickFragment for the event's brick id into the flow container, with
 * slide animations and a back-stack entry. Brick tracking is launched on an IO coroutine in the
 * activity's lifecycle scope and runs alongside the fragment transaction, so neither waits for the
 * other. With null data, or with no activity or fragment manager, nothing is shown, yet onComplete
 * is still called.
 */
package com.quanerex.android.flox.flows.events

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.appmonitoring.track.bricks.BrickTracker
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.flows.fragments.FlowContainerBrickFragment
import com.quanerex.android.flox.utils.FloxUtils
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PresentInFlowEventPerformer : EventPerformer {

    companion object {}

    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        val presentData: PresentInFlowData? = event.data as PresentInFlowData?
        presentData?.let {
            val scope = flox.safeActivity?.lifecycleScope
            // The launched coroutine is cancelled with the activity's lifecycle, so tracking may
            // not finish if the activity is destroyed first.
            scope?.launch(Dispatchers.IO) {
                flox.getBrick(presentData.brickId)?.let {
                    BrickTracker.trackBrickEvent("present_in_flow", it, Dispatchers.IO, FloxUtils.getPerformanceData(flox), null)
                }
            }
            // Create and add the fragment into activity. Add also to backstack
            FlowContainerBrickFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("brick_id_key", presentData.brickId)
                arguments = bundle
            }.let { fragment ->
                flox.safeActivity?.let { activity ->
                    val fragmentManager = FloxUtils.getFragmentManager(activity)
                    fragmentManager?.let {
                        val transaction = it.beginTransaction().apply {
                            // currentBrick is set while the transaction is built, before it is
                            // committed.
                            flox.currentBrick = presentData.brickId
                            // The four animations are enter, exit, pop enter and pop exit, so
                            // going back reverses the slide.
                            setCustomAnimations(
                                    R.anim.flox_slide_in_up,
                                    R.anim.flox_slide_out_down,
                                    R.anim.flox_slide_in_up,
                                    R.anim.flox_slide_out_down
                            )
                            // The brick id is both the back-stack name and the fragment tag, so
                            // popBackStack by name or findFragmentByTag with that id reaches this
                            // entry.
                            addToBackStack(presentData.brickId)
                            add(flox.flowFragmentContainerId, fragment, presentData.brickId)
                        }
                        FloxUtils.commitFragment(transaction, presentData.androidAllowStateLoss)
                    }
                }

            }
        }
        // Called right after the commit is requested, without waiting for tracking.
        performerCallback?.onComplete()
    }

    @Model
    data class PresentInFlowData(val brickId: String, val androidAllowStateLoss: Boolean = false) : Serializable
}
