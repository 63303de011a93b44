/*
 * Maps a nullable collapsable API model to CollapsableDomain. The header goes through LabelMapper,
 * which in turn uses TextMapper, and the indicator is built inline with its tracks converted by
 * TrackMapper. A null input yields null.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.remote.model.component.CollapsableApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.CollapsableDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.IndicatorDomain

internal class TitleWithTrackMapper(
    private val titleDataMapper: LabelMapper,
    private val trackDataMapper: TrackMapper,
) {
    fun mapTitleWithTrack(collapsable: CollapsableApiModel?): CollapsableDomain? = collapsable?.let {
        // A null indicator leaves indicator null, while an indicator without tracks is still kept
        // with tracks set to null.
        CollapsableDomain(
            header = titleDataMapper.mapLabel(collapsable.header),
            indicator = collapsable.indicator?.let { indicator ->
                IndicatorDomain(
                    image = indicator.image,
                    tracks = indicator.tracks?.let {
                        trackDataMapper.mapTrack(it)
                    }
                )
            }
        )
    }
}
