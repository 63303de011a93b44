/*
 * Holds a badge dot brick's string fields and merges partial updates into them, keeping earlier
 * values wherever the incoming field is null.
 */
package com.quanerex.android.flox.andes_components.andes_badge.badge_dot

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgeDotBrickData(
    var color: String? = null,
    var hierarchy: String? = null,
    var backgroundType: String? = null
) : Serializable, Updatable<Any> {

    companion object {
        const val TYPE = "flox:andes_badge_dot"
    }

    /**
     * A non-null argument of another type makes this cast throw ClassCastException.
     */
    override fun update(data: Any?) {
        update(data as AndesBadgeDotBrickData?)
    }

    fun update(data: AndesBadgeDotBrickData?) {
        data?.let { newData ->
            newData.color?.let { this.color = it }
            newData.hierarchy?.let { this.hierarchy = it }
            newData.backgroundType?.let { this.backgroundType = it }
        }
    }
}
