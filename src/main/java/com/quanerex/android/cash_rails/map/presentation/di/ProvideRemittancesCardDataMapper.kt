/*
 * Returns a new RemittancesCardDataMapper on every invocation; the mapper is built without any
 * constructor arguments.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.mapper.RemittancesCardDataMapper

internal object ProvideRemittancesCardDataMapper : () -> RemittancesCardDataMapper {
    override fun invoke(): RemittancesCardDataMapper {
        return RemittancesCardDataMapper()
    }
}
