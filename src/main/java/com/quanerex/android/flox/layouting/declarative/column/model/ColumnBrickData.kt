/*
 * Holds the serializable layout settings of a column brick with their defaults, and merges later
 * updates into them field by field.
 */
package com.quanerex.android.flox.layouting.declarative.column.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class ColumnBrickData(

    var arrangement: String? = "start",

    var gap: Int = 0,

    var padding: List<String>? = listOf("0-all-xs"),

    var width: Int? = null,

    var height: Int? = null,

    var horizontalAlignment: String? = "start",

    var backgroundColor: String? = null,

    var onClick: FloxEvent<*>? = null,

    var scrolling: Boolean = false,

    ) : Serializable, Updatable<ColumnBrickData>, ComposeBrickBuilder {

    /**
     * A null updateData leaves everything unchanged. Nullable fields keep their current value when
     * the update has null for them. gap and scrolling are always copied, so an update built with
     * defaults turns gap 8 into 0 and scrolling true into false.
     */
    override fun update(updateData: ColumnBrickData?) {
        updateData?.let { data ->
            data.backgroundColor?.run { backgroundColor = this }
            data.onClick?.run { onClick = this }
            data.padding?.run { padding = this }
            data.arrangement?.run { arrangement = this }
            data.horizontalAlignment?.run { horizontalAlignment = this }
            data.width?.run { width = this }
            data.height?.run { height = this }

            gap = data.gap
            scrolling = data.scrolling
        }
    }

    companion object {
        const val TYPE = "flox:xcolumn"
    }
}
