package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.NotificationContext
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * A performer for events raised by a notification: it receives the notification's values instead
 * of a callback.
 */
interface ContextEventPerformer : Performer {
    fun perform(flox: Flox, event: FloxEvent<*>, context: NotificationContext?)
}
