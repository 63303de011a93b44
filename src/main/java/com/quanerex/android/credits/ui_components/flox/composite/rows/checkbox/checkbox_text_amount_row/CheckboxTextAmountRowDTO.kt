/*
 * Serializable row payload holding the model and optional event lists, with update merging a newer
 * payload into this instance in place.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.checkbox.checkbox_text_amount_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CheckboxTextAmountRowDTO(
    val model: CheckboxTextAmountRowModel,
    var events: CheckboxTextAmountRowEventsDTO?
) : Serializable, Updatable<CheckboxTextAmountRowDTO> {
    /**
     * The model merges through its own update. Each event list is replaced only when the incoming
     * list is non-null, so an update carrying only onChecked keeps the existing onUnchecked.
     * Nothing is stored if this instance's events is null.
     */
    override fun update(updateDTO: CheckboxTextAmountRowDTO) {
        model.update(updateDTO.model)
        updateDTO.events?.let { event ->
            event.onChecked?.let { events?.onChecked = it }
        }
        updateDTO.events?.let { event ->
            event.onUnchecked?.let { events?.onUnchecked = it }
        }
    }
}
