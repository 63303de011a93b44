/*
 * Performs a Flox event by running the hosting activity's back-press handling; the event and
 * callback are ignored, and no callback is invoked.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.backevent

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.g
import com.quanerex.android.flox.engine.performers.i

internal class BackEventPerformer : g {
    override fun b(flox: Flox, event: FloxEvent<*>, callback: i?) {
        flox.activity.onBackPressed()
    }
}
