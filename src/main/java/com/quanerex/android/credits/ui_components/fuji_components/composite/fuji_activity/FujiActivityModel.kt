/*
 * Holds the data for one activity row: required content plus an optional thumbnail, amount/date,
 * colour, padding and navigation-icon flags, and modifiers. Instances can be serialized and
 * refreshed in place, and update overwrites all seven fields from another instance, so nulls in
 * the incoming object replace existing values instead of being skipped.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiActivityModel(
    var thumbnail: FujiActivityThumbnailModel? = null,
    var content: FujiActivityContentModel,
    var amountDate: FujiActivityAmountDateModel? = null,
    var color: String? = null,
    var horizontalPadding: Boolean? = false,
    var showNavigationIcon: Boolean? = false,
    override var modifiers: List<String>? = null
) : ComponentModel, Serializable, Updatable {
    override fun update(updateDTO: Any?) {
        // A null argument, or one of another type, makes this cast throw.
        update(updateDTO as FujiActivityModel)
    }

    fun update(updateDTO: FujiActivityModel) {
        thumbnail = updateDTO.thumbnail
        content = updateDTO.content
        amountDate = updateDTO.amountDate
        color = updateDTO.color
        horizontalPadding = updateDTO.horizontalPadding
        showNavigationIcon = updateDTO.showNavigationIcon
        modifiers = updateDTO.modifiers
    }
}
