/*
 * Forwards a click on the row to the engine by performing the event stored in the brick's
 * RadioThreeAmountAnimRowDTO.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_three_amount_anim_row

import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.RadioRowDelegate
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class RadioThreeAmountAnimRowDelegate(
    private val brick: FloxBrick<*>?,
    private val flox: Flox
) : RadioRowDelegate {

    /**
     * The clicked row argument is unused. The DTO is read from the brick at click time, and a null
     * brick or null data performs nothing.
     */
    override fun onRowClick(row: Selectable) {
        (brick?.data as RadioThreeAmountAnimRowDTO?)
            ?.event?.let { flox.performEvent(it) }
    }
}
