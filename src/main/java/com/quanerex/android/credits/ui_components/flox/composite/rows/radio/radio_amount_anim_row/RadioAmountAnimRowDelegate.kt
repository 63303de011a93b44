/*
 * Handles a row action by performing, through Flox, the event stored in the brick's DTO, and does
 * nothing when the brick or its data is null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_amount_anim_row

import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.RadioRowDelegate
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class RadioAmountAnimRowDelegate(val brick: FloxBrick<RadioAmountAnimRowDTO>?, val flox: Flox) : RadioRowDelegate {
    /**
     * The row argument is not read: the brick captured at build time is used, because bind never
     * replaces this delegate.
     */
    override fun onRowAction(row: Selectable) {
        brick?.let { floxBrick ->
            val event = floxBrick.data?.event
            event?.let { this.flox.performEvent(it) }
        }
    }
}
