/*
 * Summary data with a body, optional header and background color that can merge a newer copy into
 * itself in place.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class SummaryDTO(
    val body: SummaryBodyDTO,
    var header: SummaryHeaderDTO? = null,
    var backgroundColor: String? = null
) : Serializable, Updatable<SummaryDTO> {
    override fun update(data: SummaryDTO?) {
        if (data != null) {
            header = data.header
            // Body is a val, so it merges itself; header and color are replaced outright.
            body.update(data.body)
            backgroundColor = data.backgroundColor
        }
    }
}
