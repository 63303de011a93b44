/*
 * Carries optional minimum and maximum bounds as Doubles plus two FloxEvent references, all
 * nullable and null by default, in a Serializable data class.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AmountInputRangeData(
    val minValue: Double? = null,
    val maxValue: Double? = null,
    val rangeEvent: FloxEvent<*>? = null,
    val outOfRangeEvent: FloxEvent<*>? = null
): Serializable
