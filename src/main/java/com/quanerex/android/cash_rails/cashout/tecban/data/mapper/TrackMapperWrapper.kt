package com.quanerex.android.cash_rails.cashout.tecban.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * This class encapsulates a TrackMapper dependency.
 *
 * @param trackMapper A TrackMapper instance for mapping tracking data.
 */

class TrackMapperWrapper(val trackMapper: TrackMapper)
