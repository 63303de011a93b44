/*
 * Has the same shape as CashbackTrackMapper: its only field is a private TrackAttrsMapper supplied
 * through the constructor.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

class CashbackTrackMapperAlt(
    private val trackAttrsMapper: TrackAttrsMapper,
) {
}
