/*
 * Declares an implementation of CashoutRepository that wraps a RemoteCashoutDataSource and
 * declares no members of its own.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.repository

import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutRepository
import com.quanerex.android.cash_rails.express_seller.cashout.data.source.RemoteCashoutDataSource

class CashoutRepositoryImpl(private val dataSource: RemoteCashoutDataSource) : CashoutRepository
