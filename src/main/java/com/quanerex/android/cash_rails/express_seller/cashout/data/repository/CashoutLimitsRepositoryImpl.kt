/*
 * Declares an implementation of CashoutLocalStore whose only dependency is a
 * LocalCashoutDataSource, with no members of its own.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.repository

import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutLocalStore
import com.quanerex.android.cash_rails.express_seller.cashout.data.source.LocalCashoutDataSource

class CashoutLimitsRepositoryImpl(
    private val dataSource: LocalCashoutDataSource
) : CashoutLocalStore
