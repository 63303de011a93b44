/*
 * Names a brick and an optional list of events to run before the modal is dismissed.
 */
package com.quanerex.android.credits.ui_components.flox.performers.dismissModal

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class DismissModalEventData(val brickId: String, val events: List<FloxEvent<*>>? = null) : Serializable
