/*
 * Shows a brick in a bottom sheet. It looks up the brick by id, builds its view through Flox, adds
 * that view to an information bottom sheet's container and shows the sheet, with close button
 * settings taken from the event data.
 */
package com.quanerex.android.credits.ui_components.flox.performers.bottomsheetmodal

import android.view.View
import com.quanerex.android.credits.ui_components.components.views.InformationBottomSheet
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "show_bottom_sheet_modal")
class ShowBottomSheetModalEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as ShowBottomSheetModalEventData?
        data?.let { eventData ->

            val brick = flox.getBrick(eventData.brickId)
            val view: View? = flox.buildBrick(brick)

            view?.let { flureeView ->
                val informationBottomSheet = InformationBottomSheet(flox.currentContext)

                // A null flag leaves the sheet's default close button visibility untouched; true
                // shows the button and false hides it.
                if (data.showCloseButton != null) {
                    informationBottomSheet.closeButton.value.visibility =
                        if (data.showCloseButton!!) View.VISIBLE else View.GONE
                }

                // When a close event is set, the button ends up visible even if showCloseButton is
                // false.
                if (data.closeButtonEvent != null) {
                    val closeAction = { flox.performEvent(eventData.closeButtonEvent) }
                    informationBottomSheet.closeButton.value.setOnClickListener { closeAction() }
                    informationBottomSheet.closeButton.value.visibility = View.VISIBLE
                }

                informationBottomSheet.container.value.addView(flureeView)
                informationBottomSheet.show()
            }
            // Completion is signalled even when the brick builds no view, but not when the event
            // carries no data.
            callback?.onComplete()
        }
    }
}
