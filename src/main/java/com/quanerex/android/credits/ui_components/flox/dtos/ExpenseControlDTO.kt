/*
 * Holds mutable expense-control data that Updatable.update refreshes in place by copying fields
 * from a newer instance.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ExpenseControlStateModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Fields are var so update can reassign them; as a data class, equals and hashCode change after an
 * update.
 */
@Model
data class ExpenseControlDTO(
    var title: TextDTO,
    var value: TextDTO? = null,
    var amountProperties: AndesMoneyAmountDTO? = null,
    var state: ExpenseControlStateModel? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var bricksAlignment: List<String>? = null,
    var contentPriority: String? = null
) : Serializable, Updatable<ExpenseControlDTO> {

    // Takes over the updated values; contentPriority is left as it is.
    override fun update(updatedDTO: ExpenseControlDTO?) {
        // A null argument changes nothing.
        if (updatedDTO != null) {
            title = updatedDTO.title
            // Nulls are copied too, so a null in the update clears the old value.
            value = updatedDTO.value
            amountProperties = updatedDTO.amountProperties
            state = updatedDTO.state
            withPadding = updatedDTO.withPadding
            backgroundColor = updatedDTO.backgroundColor
            bricksAlignment = updatedDTO.bricksAlignment
        }
    }
}
