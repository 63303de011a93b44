/*
 * Flox event performer that clears FLAG_NOT_TOUCHABLE from the window of the activity obtained
 * through ToStringAppender.getSafeActivity, undoing any earlier block on touch input.
 */
package com.quanerex.android.cardscomponents.flox.events.unlockscreen

import android.view.WindowManager
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class ClearWindowFlagPerformer : EventPerformer {

    companion object

    /**
     * When no activity or window is found, the safe calls make this a silent no-op; the callback
     * argument is not used.
     */
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // Makes the window receive touch events again
        ToStringAppender.getSafeActivity(flox, "flox", event, "event")?.window
            ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
