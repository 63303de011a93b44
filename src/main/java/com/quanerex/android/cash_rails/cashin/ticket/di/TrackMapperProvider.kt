/*
 * Creates a new TrackMapper with no arguments on every invoke call.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal object TrackMapperProvider : () -> TrackMapper {

    override operator fun invoke(): TrackMapper = TrackMapper()
}
