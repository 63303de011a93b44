/*
 * Handles the cca_dismiss_andes_bottom_sheet event. It looks inside the activity's
 * android.R.id.content view for the bottom sheet that BottomSheetBrickBinder tagged and removes it
 * from that view. Nothing happens when Flox has no activity or no tagged sheet is found.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import android.view.ViewGroup
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cca_dismiss_andes_bottom_sheet")
internal class CCADismissAndesBottomSheetEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        performerCallback: PerformerCallback
    ) {
        val activity = flox.activity ?: return
        // The result of this type comparison is not used; the sheet is dismissed either way.
        event.type == "dismiss_andes_bottom_sheet"
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        val existingSheet = container.findViewWithTag<AndesBottomSheet>("CCAShowAndesBottomSheetEventPerformer")
        // findViewWithTag returns a single match, so each event removes at most one tagged sheet.
        existingSheet?.let {
            it.A()
            container.removeView(it)
        }
    }

    companion object
}
