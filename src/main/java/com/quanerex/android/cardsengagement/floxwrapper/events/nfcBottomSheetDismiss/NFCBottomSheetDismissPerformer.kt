/*
 * Handles the bottom sheet dismiss event. It reads the event data, looks under the activity's
 * content root for the view tagged with its brick_id and, if that view is an AndesBottomSheet,
 * calls A on it. It then schedules an ActionRunnable with the root and the sheet.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcBottomSheetDismiss

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class NFCBottomSheetDismissPerformer: EventPerformer {

    companion object {
        const val ZERO: Int = 0
    }

    override fun perform(flox: Flox<*>, event: FloxEvent<*>, callback: PerformerCallback?) {
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as NFCBottomSheetDismissEventData?

        eventData?.brickId?.let { brickId ->

            val rootView = flox.safeActivity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            // Each lookup returns early with no effect when the activity, the tagged view or the
            // cast is missing, and the callback is not called on any path.
            val bottomSheetView = rootView.findViewWithTag<View>(brickId)?: return
            val bottomSheet = bottomSheetView as? AndesBottomSheet ?: return

            bottomSheet.A()
            // The delay is in milliseconds, so the runnable runs about 400 ms after A on the
            // view's thread.
            bottomSheet.postDelayed( ActionRunnable(rootView, bottomSheet, 15), 400)
        }

    }
}
