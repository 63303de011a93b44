/*
 * Serializable payload pairing a delay with the Flox event to run after it.
 */
package com.quanerex.android.creditcard.dashboard.components.performers.delay

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

/**
 * DashboardDelayEventPerformer passes delay to coroutine delay(), so it is in milliseconds.
 */
@Model
data class DashboardDelayEventData(val delay: Long, val event: FloxEvent<*>) :
    Serializable
