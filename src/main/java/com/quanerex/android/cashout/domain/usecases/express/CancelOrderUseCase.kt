/*
 * Cancels an order by calling the remote service's cancelOrder and wrapping only the returned
 * status in a CancelOrder.
 */
package com.quanerex.android.cashout.domain.usecases.express

import com.quanerex.android.cashout.data.dtos.order.CancelOrderDTO
import com.quanerex.android.cashout.data.repositories.express.ExpressCache
import com.quanerex.android.cashout.data.repositories.express.ExpressDataRepositoryImpl
import com.quanerex.android.cashout.domain.models.Status
import com.quanerex.android.cashout.domain.models.order.CancelOrder
import com.quanerex.android.cashout.framework.retrofit.express.ExpressRemoteDataSource

class CancelOrderUseCase(
    val orderRepository: ExpressCache
) {
    suspend operator fun invoke(orderId: String?): CancelOrder? {
        // Goes straight to the remote data source backing the repository
        val dto: CancelOrderDTO? =
            ((orderRepository as ExpressDataRepositoryImpl).dataSource as ExpressRemoteDataSource).service
                .cancelOrder(orderId)
        // A null DTO gives null; otherwise the DTO status maps to the Status constant with the
        // same name, and valueOf throws IllegalArgumentException when no such constant exists.
        return dto?.let { CancelOrder(it.status?.let { status -> Status.valueOf(status.name) }) }
    }
}
