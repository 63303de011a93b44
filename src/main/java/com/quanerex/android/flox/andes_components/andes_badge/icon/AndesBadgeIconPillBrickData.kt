/*
 * Holds an icon pill brick's string fields and merges partial updates into them field by field.
 */
package com.quanerex.android.flox.andes_components.andes_badge.icon

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgeIconPillBrickData(
    var color: String? = null,
    var size: String? = null,
    var hierarchy: String? = null,
    var backgroundType: String? = null
) : Serializable, Updatable<Any> {

    companion object {
        const val TYPE = "flox:andes_badge_icon"
    }

    /**
     * A non-null argument of another type makes the cast throw; null is a no-op.
     */
    override fun update(data: Any?) {
        update(data as AndesBadgeIconPillBrickData?)
    }

    fun update(data: AndesBadgeIconPillBrickData?) {
        // Only non-null fields overwrite: with size "a" stored and an update carrying a null size
        // and color "b", size stays "a" and color becomes "b".
        data?.let { newData ->
            newData.color?.let { this.color = it }
            newData.size?.let { this.size = it }
            newData.hierarchy?.let { this.hierarchy = it }
            newData.backgroundType?.let { this.backgroundType = it }
        }
    }
}
