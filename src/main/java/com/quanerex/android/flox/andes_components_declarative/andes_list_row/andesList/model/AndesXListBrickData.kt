/*
 * Holds a list brick's type string and its row items, and merges partial updates into itself.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@Stable
data class AndesXListBrickData(
    var type: String? = null,
    var items: List<AndesXListRowItem>? = null
): Serializable, Updatable<AndesXListBrickData>, ComposeBrickBuilder {
    /**
     * Only non-null incoming values overwrite; a null argument or field keeps the current value,
     * so no field can be cleared to null here.
     */
    override fun update(updatableData: AndesXListBrickData?) {
        updatableData?.also {
            it.type?.also { type = it }
            it.items?.also { items = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_list"
    }
}
