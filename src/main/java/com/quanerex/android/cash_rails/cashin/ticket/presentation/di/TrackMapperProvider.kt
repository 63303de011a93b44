/*
 * Returns a new TrackMapper on each call, built with no arguments.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

object TrackMapperProvider : () -> TrackMapper {
    override fun invoke(): TrackMapper = TrackMapper()
}
