/*
 * Handles cca_show_andes_bottom_sheet. It looks up the brick named in the event data, builds it,
 * and adds it to the activity's content view. A missing activity, payload, brick id or brick stops
 * it silently, as does a built view that is not an AndesBottomSheet.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import android.view.ViewGroup
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cca_show_andes_bottom_sheet")
internal class CCAShowAndesBottomSheetEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        performerCallback: PerformerCallback
    ) {
        val activity = flox.activity ?: return
        val data = (event.data as CCAShowAndesBottomSheetEventData?)?.brickId ?: return
        val brick = flox.getBrick(data) ?: return
        val sheet = flox.buildBrick(brick) as? AndesBottomSheet ?: return
        // Dismiss is dispatched before addView, so at that moment the content view holds only
        // sheets from earlier shows.
        flox.performEvent(FloxEvent.FloxEventBuilder().create("cca_dismiss_andes_bottom_sheet"))
        activity.findViewById<ViewGroup>(R.id.content)?.apply {
            addView(sheet)
        }
    }

    companion object
}
