/*
 * A mini bar chart model that the Flox engine refreshes in place through update.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class SingleMiniBarChartDTO(
    var backgroundColor: String? = null,
    var bars: List<MiniBarChartData>,
    var withPadding: Boolean? = null,
    var event: FloxEvent<Any>? = null,
) : Serializable, Updatable {
    override fun update(updatedDto: Any?) {
        // The typed argument picks the overload below rather than recursing, and a non-null object
        // of another type makes the cast throw.
        update(updatedDto as SingleMiniBarChartDTO?)
    }

    fun update(updatedDto: SingleMiniBarChartDTO?) {
        // Null input changes nothing, and otherwise every field is overwritten, nulls included.
        updatedDto?.let {
            backgroundColor = it.backgroundColor
            bars = it.bars
            withPadding = it.withPadding
            event = it.event
        }
    }
}
