/*
 * Open implementation of RemoteCashoutDataSource that declares no members of its own and keeps a
 * private CalculatorApi.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data

import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api.CalculatorApi
import com.quanerex.android.cash_rails.express_seller.cashout.data.source.RemoteCashoutDataSource

open class DefaultCashoutDataSource(private val api: CalculatorApi) : RemoteCashoutDataSource
