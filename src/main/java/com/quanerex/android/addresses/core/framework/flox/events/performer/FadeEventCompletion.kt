package com.quanerex.android.addresses.core.framework.flox.events.performer

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.a0
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintsCoreBrick
import com.quanerex.android.addresses.core.framework.flox.events.data.FadeEventData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Runs when a fade event has finished.
 *
 * @see FadeEventPerformer
 *
 * @property data fade event data.
 * @property flox Flox engine.
 * @property view view the flox task is posted to.
 * @property performer the performer for this event.
 * @property listener event completion callback.
 */
internal class FadeEventCompletion(
    private val data: FadeEventData,
    private val flox: Flox,
    private val view: View,
    private val performer: FadeEventPerformer,
    private val listener: PerformerCallback?
) : () -> Unit {

    /**
     * Runs the fade event completion.
     *
     * Performs the on complete events if available, posts a flox task to the view
     * and sets the brick visibility to the final corresponding performer state.
     *
     * Finally, calls the event completion callback.
     */
    override fun invoke() {
        // The on complete events are optional; when absent this step is skipped and the rest still
        // runs.
        data.onComplete?.let { a0.q(flox, it) }
        // The task is queued on the view rather than run inline.
        view.post(FloxRunnable(flox))
        // If the brick is missing or its data is not a ConstraintsCoreBrick, visibility is left as
        // it was.
        val brick: FloxBrick<*>? = flox.getBrick(data.brickId)
        (brick?.data as? ConstraintsCoreBrick)?.setVisibility(performer.toVisibility(data))
        // The listener is told last, only if one was given.
        listener?.onComplete()
    }
}
