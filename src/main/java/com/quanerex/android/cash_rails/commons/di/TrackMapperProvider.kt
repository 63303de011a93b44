/*
 * Creates a fresh TrackMapper on every invoke, with no caching or arguments.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal object TrackMapperProvider : () -> TrackMapper {

    override fun invoke(): TrackMapper {
        return TrackMapper()
    }
}
