/*
 * Carries a wrapped Flox event and the time in milliseconds to wait before performing it.
 */
package com.quanerex.android.credits.ui_components.flox.performers.delay

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class DelayEventData(val delay: Long, val event: FloxEvent<*>): Serializable
