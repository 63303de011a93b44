/*
 * Wraps one TrackMapper so it can be injected as its own type.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal class RedbancTrackMapperHolder(val trackMapper: TrackMapper)
