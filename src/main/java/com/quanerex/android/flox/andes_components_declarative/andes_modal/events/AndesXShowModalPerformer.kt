/*
 * Shows a brick as an overlay by adding a ComposeView to the activity's content root. The view is
 * tagged with the event's brickId so that AndesXHideModalPerformer can find it and remove it
 * later. A view already tagged with that id is removed first, so showing the same brick twice does
 * not stack two views.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.events

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class AndesXShowModalPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        val activity = flox.activity ?: return
        val rootView = activity.findViewById<FrameLayout?>(android.R.id.content) ?: return
        val modalData = event.data as AndesXShowModalEventData?

        if (modalData != null) {
            // Replace a modal already shown for the same brick.
            modalData.brickId?.let { brickId ->
                val findComposeRoot = rootView.findViewWithTag<ComposeView>(brickId)
                findComposeRoot?.let {
                    rootView.removeView(it)
                }
            }
            val composeView = ComposeView(activity)
            // With a null brickId the view is still added, untagged and empty, and the hide
            // performer cannot remove it because it requires a brickId.
            composeView.tag = modalData.brickId
            val brickDeclarativeProvider = BrickDeclarativeProvider()

            composeView.setContent {
                modalData.brickId?.let {
                    RenderContent(it, flox, brickDeclarativeProvider)
                }
            }

            // Added as the last child, so the FrameLayout draws it above the existing content.
            rootView.addView(composeView)
        }
    }
}
