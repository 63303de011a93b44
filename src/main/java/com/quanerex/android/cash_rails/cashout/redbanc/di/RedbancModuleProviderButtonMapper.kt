/*
 * Builds a new Redbanc button mapper on each invocation, wired to the track mapper taken from the
 * commons dependencies.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancButtonMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object RedbancModuleProviderButtonMapper : Function0<RedbancButtonMapper> {

    override fun invoke(): RedbancButtonMapper {
        return RedbancButtonMapper(
            trackMapper = CommonsDependencies.trackMapper
        )
    }
}
