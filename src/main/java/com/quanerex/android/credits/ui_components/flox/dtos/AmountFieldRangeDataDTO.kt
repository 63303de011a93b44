/*
 * Carries an amount field's numeric bounds and optional events, converting them to
 * AmountFieldRangeData whose callbacks run the events through a given Flox.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AmountFieldRangeData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Both bounds default to 0.0, giving a zero-width range when omitted.
 */
@Model
data class AmountFieldRangeDataDTO(
    val maxValue: Double = 0.0,
    val minValue: Double = 0.0,
    val rangeEvent: FloxEvent<*>? = null,
    val outOfRangeEvent: FloxEvent<*>? = null
) : Serializable {
    /**
     * Passes minValue first, the reverse of the declaration order; absent events stay null.
     */
    fun toAmountFieldRangeData(flox: Flox): AmountFieldRangeData {
        // Each event, when present, becomes a callback that performs it through flox
        return AmountFieldRangeData(
            minValue,
            maxValue,
            rangeEvent?.let { event -> { flox.performEvent(event) } },
            outOfRangeEvent?.let { event -> { flox.performEvent(event) } }
        )
    }
}
