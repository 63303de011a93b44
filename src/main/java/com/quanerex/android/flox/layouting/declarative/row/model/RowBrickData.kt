/*
 * Holds a row brick's settings as mutable fields with defaults. update merges a newer instance
 * into this one, so the row can change after it is built.
 */
package com.quanerex.android.flox.layouting.declarative.row.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal class RowBrickData(
    var arrangement: String? = "start",
    var gap: Int = 0,
    var padding: List<String>? = listOf("0-all-xs"),
    var width: Int? = null,
    var height: Int? = null,
    var verticalAlignment: String? = "top",
    var backgroundColor: String? = null,
    var onClick: FloxEvent<*>? = null
) : Serializable, Updatable<RowBrickData>, ComposeBrickBuilder {

    /**
     * A null argument changes nothing. Otherwise null fields in the update keep the current value,
     * so a partial update changes only the fields it sets.
     */
    override fun update(updateData: RowBrickData?) {
        updateData?.let { row ->
            row.arrangement?.let { this.arrangement = it }
            // gap cannot be null, so it is always copied, and an update carrying the default gap
            // resets it to 0.
            this.gap = row.gap
            row.padding?.let { this.padding = it }
            row.width?.let { this.width = it }
            row.height?.let { this.height = it }
            row.verticalAlignment?.let { this.verticalAlignment = it }
            row.backgroundColor?.let { this.backgroundColor = it }
            row.onClick?.let { this.onClick = it }
        }
    }

    companion object {
        const val TYPE = "flox:xrow"
    }
}
