/*
 * Performer registered under the credit_card_upgrade_stack_pop type. It hands flox, the event and
 * the callback to a new i instance, then calls the callback itself.
 */
package com.quanerex.android.credit_card.upgrade.components.performers.stackPop

import com.quanerex.android.credits.ui_components.flox.utils.a
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.h
import com.quanerex.android.flox.engine.performers.i
import com.quanerex.android.flox.engine.performers.j

@a(uiType = "credit_card_upgrade_stack_pop")
class StackPopEventPerformer : h {
    override fun a(flox: Flox, event: FloxEvent<*>, callback: j?) {
        // A fresh instance is created on every call, so nothing is kept between events.
        i().a(flox, event, callback)

        callback?.a()
    }
}
