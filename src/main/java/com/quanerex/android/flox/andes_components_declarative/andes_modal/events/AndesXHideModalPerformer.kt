/*
 * Removes a modal from the activity's content root by finding the ComposeView whose tag equals the
 * event's brickId, which is the tag AndesXShowModalPerformer sets. Nothing happens without an
 * activity, a brickId or a matching view.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.events

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class AndesXHideModalPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        val activity = flox.activity ?: return
        val rootView = activity.findViewById<FrameLayout>(android.R.id.content)
        // Event data must be null or AndesXShowModalEventData; any other type makes this cast
        // throw.
        val modalData = event.data as AndesXShowModalEventData?

        if (modalData?.brickId != null && rootView != null) {
            val findComposeRoot = rootView.findViewWithTag<ComposeView>(modalData.brickId)
            findComposeRoot?.let {
                rootView.removeView(it)
            }
        }
    }
}
