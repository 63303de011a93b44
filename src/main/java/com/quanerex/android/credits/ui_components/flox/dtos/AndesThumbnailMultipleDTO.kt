/*
 * Holds the serializable, mutable settings of a multiple-thumbnail component: its item list,
 * shape, type, size and an overflow count. Every field is optional, and the list defaults to
 * empty.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesThumbnailMultipleDTO(
    var items: List<AndesThumbnailMultipleItemDTO> = emptyList(),
    var shape: String? = null,
    var type: String? = null,
    var size: String? = null,
    var overflow: Int? = null
) : Serializable, Updatable<AndesThumbnailMultipleDTO> {

    override fun update(updatedDto: AndesThumbnailMultipleDTO?) {
        // A null argument is ignored. Otherwise all five fields take the new values, nulls
        // included, and the items list is assigned rather than copied.
        updatedDto?.let {
            items = it.items
            shape = it.shape
            type = it.type
            size = it.size
            overflow = it.overflow
        }
    }
}
