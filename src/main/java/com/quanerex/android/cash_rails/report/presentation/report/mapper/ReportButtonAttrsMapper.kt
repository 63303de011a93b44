/*
 * Converts a report-domain ButtonDomain2 into the button component's ButtonAttrs.
 */
package com.quanerex.android.cash_rails.report.presentation.report.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.report.domain.model.getreport.ButtonDomain2
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

class ReportButtonAttrsMapper(private val trackAttrsMapper: TrackAttrsMapper) {

    /**
     * Label, icon and target are copied unchanged; a null track yields null trackAttrs, otherwise
     * the injected TrackAttrsMapper converts it.
     */
    fun toButtonAttrs(buttonDomain: ButtonDomain2) = with(buttonDomain) {
        ButtonAttrs(
            labelText = labelText,
            iconId = iconId,
            target = target,
            trackAttrs = track?.let { trackAttrsMapper.toTrackAttrs(it) }
        )
    }

}
