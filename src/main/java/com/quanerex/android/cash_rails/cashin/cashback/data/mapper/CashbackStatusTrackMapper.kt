/*
 * Holds a TrackMapper as a public property and defines no behaviour.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

class CashbackStatusTrackMapper(val trackMapper: TrackMapper)
