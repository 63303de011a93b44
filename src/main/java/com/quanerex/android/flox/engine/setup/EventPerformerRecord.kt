package com.quanerex.android.flox.engine.setup

import com.quanerex.android.flox.engine.performers.EventPerformer
import java.io.Serializable

/**
 * Holds classes rather than instances, so serializing never captures performer state.
 */
internal data class EventPerformerRecord(
    val type: String,
    val performerClass: Class<out EventPerformer>,
    val eventDataClass: Class<out Any>,
) : Serializable
