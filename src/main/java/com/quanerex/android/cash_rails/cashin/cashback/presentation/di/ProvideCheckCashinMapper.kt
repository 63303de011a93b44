/*
 * Returns a new CheckCashinMapper on every call; the mapper needs no constructor arguments.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CheckCashinMapper

internal object ProvideCheckCashinMapper : () -> CheckCashinMapper {
    override fun invoke(): CheckCashinMapper {
        return CheckCashinMapper()
    }
}
