/*
 * Records the selections for one item: chosen AttributeValueDto values keyed by string, plus an
 * optional selected stock number.
 */
package com.quanerex.android.variations.model.state

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.variations.model.AttributeValueDto

import java.io.Serializable

/**
 * All fields are var and the map is mutable, so a saved state is updated in place rather than
 * copied.
 */
@Model
data class SavedItemState(
    var itemId: String,
    var selectedValues: HashMap<String, AttributeValueDto> = hashMapOf(),
    var selectedStock: Int? = null
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 8621663707174534798L
    }
}
