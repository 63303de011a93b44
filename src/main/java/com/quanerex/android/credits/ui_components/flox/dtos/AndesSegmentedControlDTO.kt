/*
 * Holds the serializable, mutable state of a segmented control: its items, style, enabled flag,
 * width behavior and an optional accessibility label. A newer copy can overwrite this state in
 * place through update.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesSegmentedControlDTO(
    var items: List<AndesSegmentedControlItemDTO>,
    var style: String,
    var isEnabled: Boolean,
    var widthBehavior: String,
    var componentAccessibilityLabel: String? = null
): Serializable, Updatable<AndesSegmentedControlDTO> {
    override fun update(updatedDto: AndesSegmentedControlDTO?) {
        // A null argument leaves every field unchanged. Otherwise all five fields are replaced, so
        // a missing accessibility label in the new copy sets this one back to null.
        updatedDto?.let {
            items = updatedDto.items
            style = updatedDto.style
            isEnabled = updatedDto.isEnabled
            widthBehavior = updatedDto.widthBehavior
            componentAccessibilityLabel = updatedDto.componentAccessibilityLabel
        }
    }
}
