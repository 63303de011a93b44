/*
 * Header data for a summary: a title with optional disclosure icon, pill, event and background
 * color, kept mutable so an update can overwrite it in place.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class SummaryHeaderDTO(
    var title: String,
    var disclosureIcon: String? = null,
    var disclosureIconColor: String? = null,
    var pill: PillModel? = null,
    var event: FloxEvent<*>? = null,
    var backgroundColor: String? = null
) : Serializable, Updatable<SummaryHeaderDTO> {
    override fun update(data: SummaryHeaderDTO?) {
        // A null update leaves every field as it was; otherwise each field, null ones included, is
        // copied from the new data.
        if (data != null) {
            title = data.title
            disclosureIcon = data.disclosureIcon
            disclosureIconColor = data.disclosureIconColor
            pill = data.pill
            event = data.event
            backgroundColor = data.backgroundColor
        }
    }
}
