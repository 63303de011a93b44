/*
 * Supplies a new CheckCashinAttrsMapper on every call, with no arguments and no shared state.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di.landing

import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CheckCashinAttrsMapper

object CheckCashinAttrsMapperProvider : () -> CheckCashinAttrsMapper {
    override fun invoke() = CheckCashinAttrsMapper()
}
