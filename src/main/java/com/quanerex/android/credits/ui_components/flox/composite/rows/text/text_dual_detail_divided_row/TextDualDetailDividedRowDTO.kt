/*
 * Serializable Flox payload that wraps one TextDualDetailDividedRowModel. update passes the new
 * DTO's model to the existing model's update, so this DTO keeps its own model reference and leaves
 * the merging to the model.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_row

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row.TextDualDetailDividedRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class TextDualDetailDividedRowDTO(val model: TextDualDetailDividedRowModel) :
    Serializable, Updatable<TextDualDetailDividedRowDTO> {

    override fun update(newModel: TextDualDetailDividedRowDTO) {
        model.update(newModel.model)
    }
}
