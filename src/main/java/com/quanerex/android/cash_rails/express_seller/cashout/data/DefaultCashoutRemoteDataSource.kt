/*
 * Implements LocalCashoutDataSource over a private CashoutApi and declares no members of its own.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data

import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api.CashoutApi
import com.quanerex.android.cash_rails.express_seller.cashout.data.source.LocalCashoutDataSource

class DefaultCashoutRemoteDataSource(private val api: CashoutApi) : LocalCashoutDataSource
