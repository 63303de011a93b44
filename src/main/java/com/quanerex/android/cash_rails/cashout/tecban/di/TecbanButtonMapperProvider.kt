/*
 * Builds a new TecbanButtonMapper on every invoke, wired with the track mapper returned by
 * CommonsDependencies.trackMapper().
 */
package com.quanerex.android.cash_rails.cashout.tecban.di

import com.quanerex.android.cash_rails.cashout.tecban.data.mapper.TecbanButtonMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object TecbanButtonMapperProvider : () -> TecbanButtonMapper {

    override fun invoke(): TecbanButtonMapper {
        return TecbanButtonMapper(
            CommonsDependencies.trackMapper()
        )
    }
}
