/*
 * Serializable payload for the animated amount-details row, where the event is optional and
 * defaults to null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.expandable.amount_details_anim

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.ExpandableAmountDetailsAnimRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ExpandableAmountDetailsAnimRowDTO(
    val model: ExpandableAmountDetailsAnimRowModel,
    val event: FloxEvent<*>? = null
) : Serializable {
    companion object {
        /**
         * A fixed version id stops Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID: Long = 2046L
    }
}
