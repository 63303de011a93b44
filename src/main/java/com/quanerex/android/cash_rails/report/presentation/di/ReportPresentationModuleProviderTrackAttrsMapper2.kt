package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

/**
 * Object that handles the creation of TrackAttrsMapper
 * */
internal object ReportPresentationModuleProviderTrackAttrsMapper2 : () -> TrackAttrsMapper {
    /**
     * Each call returns a new mapper; nothing is cached in this object.
     */
    override fun invoke(): TrackAttrsMapper = TrackAttrsMapper()
}
