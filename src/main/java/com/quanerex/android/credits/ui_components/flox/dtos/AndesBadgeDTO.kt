/*
 * Holds mutable badge settings, converted to AndesBadgeModel by toModel and overwritten in place
 * by update; missing modifier, type and size default to icon, warning and small.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgeDTO(
    var modifier: String = "icon",
    var type: String = "warning",
    var size: String = "small",
    var hierarchy: String? = null,
    var border: String? = null,
    var text: String? = null
): Serializable, Updatable<AndesBadgeDTO> {
    fun toModel(): AndesBadgeModel = AndesBadgeModel(
        modifier = modifier,
        type = type,
        size = size,
        hierarchy = hierarchy,
        text = text,
        border = border
    )

    /**
     * Null newData changes nothing; otherwise all six fields are copied, so a null hierarchy,
     * border or text in newData clears the current value.
     */
    override fun update(newData: AndesBadgeDTO?) {
        newData?.let {
            modifier = it.modifier
            type = it.type
            size = it.size
            hierarchy = it.hierarchy
            border = it.border
            text = it.text
        }
    }
}
