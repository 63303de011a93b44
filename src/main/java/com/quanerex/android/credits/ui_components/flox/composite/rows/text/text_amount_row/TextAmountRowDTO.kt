/*
 * Holds the amount row model as brick data. Updates copy state from an incoming DTO's model into
 * the held model, keeping the same instance.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_amount_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class TextAmountRowDTO(
    val model: TextAmountRowModel
) : Updatable, Serializable {

    /**
     * A null argument or one of another type makes this cast throw.
     */
    override fun update(o: Any?) = update(o as TextAmountRowDTO)

    fun update(updateDTO: TextAmountRowDTO) {
        model.update(updateDTO.model)
    }
}
