/*
 * Wraps the amount-detail row model as brick data. An update merges the incoming DTO's model into
 * the existing one rather than replacing the reference.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_amount_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row.TextAmountDetailRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class TextAmountDetailRowDTO(
    var model: TextAmountDetailRowModel
) : Updatable, Serializable {

    /**
     * The cast fails if o is null or is not a TextAmountDetailRowDTO.
     */
    override fun update(o: Any?) = update(o as TextAmountDetailRowDTO)

    fun update(updateDTO: TextAmountDetailRowDTO) {
        model.update(updateDTO.model)
    }
}
