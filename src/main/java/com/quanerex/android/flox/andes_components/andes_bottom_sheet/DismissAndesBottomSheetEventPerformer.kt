/*
 * Dismisses the bottom sheet attached to the activity's content container, finding it by the tag
 * the data binder sets, and then detaches it from that container. If no activity is available it
 * logs and returns, and if no tagged view is found it does nothing.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.logError

class DismissAndesBottomSheetEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val activity = flox.safeActivity
        if (activity == null) {
            logError(
                flox,
                "When try to bind DismissAndesBottomSheetEventPerformer, safeActivity is null"
            )
            return
        }

        // The type is compared but does not restrict the dismissal.
        event.type == "dismiss_andes_bottom_sheet"
        with(activity.findViewById<View>(android.R.id.content) as ViewGroup) {
            // findViewWithTag returns the first matching view in the container's subtree, so one
            // call removes at most one sheet.
            findViewWithTag<AndesBottomSheet>("ShowAndesBottomSheetEventPerformer")?.let { bottomSheet ->
                bottomSheet.dismiss()
                removeView(bottomSheet)
            }
        }
    }

    companion object DismissPerformerCompanion
}
