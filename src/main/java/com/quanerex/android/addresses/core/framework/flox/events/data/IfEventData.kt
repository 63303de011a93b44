/*
 * Serializable branch payload: a Condition with event lists for its true and false outcomes, both
 * optional and null by default.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.addresses.core.framework.flox.events.data.conditions.Condition
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class IfEventData(
    val condition: Condition,
    val onTrue: List<FloxEvent<*>>? = null,
    val onFalse: List<FloxEvent<*>>? = null
) : Serializable
