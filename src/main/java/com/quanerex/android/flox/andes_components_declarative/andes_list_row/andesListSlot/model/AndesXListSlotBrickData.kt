/*
 * Holds a brick's type and row items, and update merges a newer copy in by taking only that copy's
 * non-null fields.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Stable
@Model
data class AndesXListSlotBrickData(
    var type: String? = null,
    var items: List<AndesXListSlotRowItem>? = null
) : Serializable, ComposeBrickBuilder, Updatable<AndesXListSlotBrickData> {

    companion object {
        const val TYPE = "flox:andes_x_list_slot"
    }

    /**
     * A null argument changes nothing; a non-null items list replaces the whole current list
     * rather than being merged into it.
     */
    override fun update(updatableData: AndesXListSlotBrickData?) {
        updatableData?.let {
            it.type?.let { type = it }
            it.items?.let { items = it }
        }
    }
}
