/*
 * Cancels an order by id through the remote API and maps the response into a domain CancelOrder,
 * or returns null when the API returns nothing.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases

import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutLocalStore
import com.quanerex.android.cash_rails.express_seller.cashout.data.DefaultCashoutRemoteDataSource
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutLimitsRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CancelOrder
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Status

internal class CancelOrderUseCase(private val orderRepository: CashoutLocalStore) {

    suspend operator fun invoke(orderId: String): CancelOrder? {
        // The injected store must really be a CashoutLimitsRepositoryImpl whose data source is a
        // DefaultCashoutRemoteDataSource, because both casts are unchecked and any other
        // implementation throws ClassCastException here.
        val response = ((orderRepository as CashoutLimitsRepositoryImpl).dataSource as DefaultCashoutRemoteDataSource)
            .api
            .cancelOrder(orderId)
        // A null DTO status yields CancelOrder(null), while a status name with no matching domain
        // constant makes valueOf throw IllegalArgumentException.
        return response?.let { dto ->
            // The domain enum mirrors the DTO enum, so it is mapped by constant name
            val status = dto.status?.let { Status.valueOf(it.name) }
            CancelOrder(status)
        }
    }
}
