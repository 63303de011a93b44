/*
 * Payload naming the event to run on exit and a nullable flag; null counts as false.
 */
package com.quanerex.android.credits.ui_components.flox.performers.exitRedirect

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class ExitRedirectEventData(
    val event: FloxEvent<*>?,
    val useFloxFlows: Boolean?
) : Serializable
