/*
 * Carries the tax detail animated row model together with a Flox event as the data of an
 * expandable row brick.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.expandable.tax_detail_anim

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim.ExpandableTaxDetailAnimRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ExpandableTaxDetailAnimRowDTO(
    val model: ExpandableTaxDetailAnimRowModel,
    val event : FloxEvent<*>
): Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization from deriving one from the class
         * shape.
         */
        private const val serialVersionUID = 15431L
    }
}
