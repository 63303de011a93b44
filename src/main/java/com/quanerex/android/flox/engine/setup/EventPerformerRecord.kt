/*
 * Links an event type string to its Performer class and event data class in one Serializable
 * value.
 */
package com.quanerex.android.flox.engine.setup

import com.quanerex.android.flox.engine.performers.Performer
import java.io.Serializable

data class EventPerformerRecord(
    val type: String,
    val performerClass: Class<out Performer>,
    val eventDataClass: Class<out Any>,
) : Serializable
