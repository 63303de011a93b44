/*
 * Payload of a deeplink event, holding an optional URI string.
 */
package com.quanerex.credits_sdui_engine.events.core_events

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class DeeplinkEventData(
    val uri: String? = null
) : Serializable
