/*
 * Handles a row action by performing, through Flox, the event from the brick's DTO, and skips it
 * when the brick or its data is null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_anim_row

import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.RadioRowDelegate
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class RadioAnimRowDelegate(val brick: FloxBrick<RadioAnimRowDTO>?, val flox: Flox) : RadioRowDelegate {
    /**
     * The selected row is ignored: only the brick given at build time decides which event fires.
     */
    override fun onRowAction(row: Selectable) {
        brick?.let { floxBrick ->
            val event = floxBrick.data?.event
            event?.let { this.flox.performEvent(it) }
        }
    }
}
