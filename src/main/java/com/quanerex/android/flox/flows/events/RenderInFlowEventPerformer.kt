/*
 * Creates a FlowContainerBrickFragment that gets only the brick id and builds the brick itself. It
 * then commits a transaction that replaces the flow container's content, adds a back-stack entry
 * and uses the brick id as both entry name and fragment tag. Without matching event data or a
 * fragment manager nothing happens, but completion is still reported.
 */
package com.quanerex.android.flox.flows.events

import android.os.Bundle
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.flows.fragments.FlowContainerBrickFragment
import com.quanerex.android.flox.utils.FloxUtils
import java.io.Serializable

/**
 * "render_in_flow": shows the brick as the next screen of the flow, sliding in from the right over
 * the current one; back returns to the previous screen.
 */
class RenderInFlowEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? RenderInFlowData
        val fragmentManager = FloxUtils.getFragmentManager(flox.safeActivity)
        if (data != null && fragmentManager != null) {
            val fragment = FlowContainerBrickFragment().apply {
                arguments = Bundle().apply { putSerializable(FlowContainerBrickFragment.BRICK_ID_KEY, data.brickId) }
            }
            val transaction = fragmentManager.beginTransaction().apply {
                // currentBrick changes while the transaction is being built, before it is
                // committed.
                flox.currentBrick = data.brickId
                // Enter and pop-enter share one animation, and exit and pop-exit the other, so on
                // back the previous screen also slides in from the right.
                setCustomAnimations(
                    R.anim.flox_slide_in_right,
                    R.anim.flox_slide_out_left,
                    R.anim.flox_slide_in_right,
                    R.anim.flox_slide_out_left,
                )
                // Naming the entry by brick id lets the back stack be popped back to that screen
                // by name.
                addToBackStack(data.brickId)
                replace(flox.flowFragmentContainerId, fragment, data.brickId)
            }
            // A missing androidAllowStateLoss defaults to false.
            FloxUtils.commitFragment(transaction, data.androidAllowStateLoss)
        }
        callback?.onComplete()
    }

    @Model
    data class RenderInFlowData(val brickId: String, val androidAllowStateLoss: Boolean = false) : Serializable
}
