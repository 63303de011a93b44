/*
 * Click handler for the sheet's close and back controls that first runs the brick's optional
 * onClose event and then a "flox:dismiss_andes_bottom_sheet" event through the supplied function.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import android.view.View
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class CloseClickListener(
    private val data: AndesBottomSheetBrickData,
    private val function: (FloxEvent<*>) -> Unit,
    private val viewBuilder: AndesBottomSheetBrickViewBuilder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewBuilder.run {
            data.onClose?.let(function)
            function(FloxEvent.FloxEventBuilder<Any>().create("flox:dismiss_andes_bottom_sheet") as FloxEvent<*>)
        }
    }
}
