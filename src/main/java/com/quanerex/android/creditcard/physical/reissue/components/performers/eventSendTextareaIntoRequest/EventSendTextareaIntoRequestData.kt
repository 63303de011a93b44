/*
 * Payload for the textarea event: the brick tag to read, the body key for the text, and the
 * request event to run.
 */
package com.quanerex.android.creditcard.physical.reissue.components.performers.eventSendTextareaIntoRequest

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class EventSendTextareaIntoRequestData(
    val brickId: String,
    val textLabel: String,
    val event: FloxEvent<*>? = null
): Serializable
