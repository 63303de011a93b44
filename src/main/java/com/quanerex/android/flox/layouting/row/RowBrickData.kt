/*
 * Holds a row brick's layout settings as nullable, mutable fields and merges partial updates into
 * them. update copies across only the fields that are non-null in the incoming data. A null
 * therefore means keep the current value, and this path can never clear a field back to null. The
 * class is Serializable, so an instance can be stored or passed as a whole.
 */
package com.quanerex.android.flox.layouting.row

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable
import java.util.ArrayList

@Model
@StabilityInferred(parameters = 0)
data class RowBrickData(
    var arrangement: String? = null,
    var backgroundColor: String? = null,
    var customArrangement: String? = null,
    var gap: Int? = null,
    var height: Int? = null,
    var onClick: FloxEvent<*>? = null,
    var padding: ArrayList<String>? = null,
    var verticalAlignment: String? = null
) : Serializable, Updatable<RowBrickData> {
    companion object {
        const val TYPE = "flox:row"
    }

    /**
     * Example: current gap 8 and height null, with incoming gap null and height 40, gives gap 8
     * and height 40. A null argument changes nothing.
     */
    override fun update(data: RowBrickData?) {
        data?.let {
            it.arrangement?.let { newValue ->
                arrangement = newValue
            }
            it.backgroundColor?.let { newValue ->
                backgroundColor = newValue
            }
            it.customArrangement?.let { newValue ->
                customArrangement = newValue
            }
            it.gap?.let { newValue ->
                gap = newValue
            }
            it.height?.let { newValue ->
                height = newValue
            }
            it.onClick?.let { newValue ->
                onClick = newValue
            }
            it.padding?.let { newValue ->
                padding = newValue
            }
            it.verticalAlignment?.let { newValue ->
                verticalAlignment = newValue
            }
        }
    }
}
