/*
 * Mutable, serializable data for one row: title and detail text models, pill text and color
 * string, chevron flag, optional chevron color and modifiers. The builder reads it once, and
 * update lets the same instance take new values in place.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.UpdatableModel
import java.io.Serializable

@Model
data class RoundedPillTextDetailRowModel(
    var title: TextViewBasicModel,
    var detail: TextViewBasicModel,
    var badgePillColor: String,
    var badgePillText: String,
    var withChevron: Boolean,
    var chevronColor: String? = null,
    override var modifiers: List<String>? = listOf()
) : ComponentModel, Serializable, UpdatableModel<RoundedPillTextDetailRowModel> {
    /**
     * Overwrites this instance's fields in place rather than returning a copy, so anything holding
     * this object sees the new values.
     */
    override fun update(updateModel: RoundedPillTextDetailRowModel) {
        this.title = updateModel.title
        this.detail = updateModel.detail
        this.badgePillColor = updateModel.badgePillColor
        this.badgePillText = updateModel.badgePillText
        this.withChevron = updateModel.withChevron
        this.modifiers = updateModel.modifiers
    }
}
