/*
 * Declares an implementation of CashoutMapper that holds a LocalCashoutDataSource and declares no
 * members of its own.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.repository

import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutMapper
import com.quanerex.android.cash_rails.express_seller.cashout.data.source.LocalCashoutDataSource

class CashoutStatusRepositoryImpl(private val dataSource: LocalCashoutDataSource) : CashoutMapper
