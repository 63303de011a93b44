package com.quanerex.android.cash_rails.business_component.calculator.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * Holds the track mapper used when mapping header buttons.
 */
class HeaderButtonMapper(
    val trackMapper: TrackMapper
)
