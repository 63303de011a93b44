/*
 * Turns a button from the report response into its domain form. Every null string becomes empty
 * except accessibility text, which stays nullable, and track goes through TrackMapper only when
 * present.
 */
package com.quanerex.android.cash_rails.report.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.report.data.remote.model.getreport.ButtonApiModel
import com.quanerex.android.cash_rails.report.domain.model.getreport.ButtonDomain

internal class GetReportMapper(
    private val trackMapper: TrackMapper
) {
    /**
     * Example: a button with only "text" set maps to empty icon, type and target, a null
     * accessibility text and a null track.
     */
    fun map(input :ButtonApiModel): ButtonDomain {
        return ButtonDomain(
            iconId = input.iconId.orEmpty(),
            type = input.type.orEmpty(),
            labelText = input.labelText.orEmpty(),
            accessibilityText = input.accessibilityText,
            target = input.target.orEmpty(),
            track = input.track?.let { trackMapper.mapTrack(it)},
        )
    }
}
