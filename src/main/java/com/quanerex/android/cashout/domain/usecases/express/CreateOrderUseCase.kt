/*
 * Creates an order through the remote service's createOrder and maps the returned DTO into an
 * Order with two parts: display components (title, amount card, primary button, QR card,
 * countdown, track) and an order model (amount, expiration date, QR pattern, external reference).
 */
package com.quanerex.android.cashout.domain.usecases.express

import com.google.android.gms.internal.mlkit_vision_face.e5
import com.google.android.gms.internal.mlkit_vision_face.f5
import com.quanerex.android.cashout.data.dtos.order.OrderDTO
import com.quanerex.android.cashout.data.repositories.express.ExpressCache
import com.quanerex.android.cashout.data.repositories.express.ExpressDataRepositoryImpl
import com.quanerex.android.cashout.domain.models.order.AmountCard
import com.quanerex.android.cashout.domain.models.order.CountDown
import com.quanerex.android.cashout.domain.models.order.Order
import com.quanerex.android.cashout.domain.models.order.OrderComponents
import com.quanerex.android.cashout.domain.models.order.OrderModel
import com.quanerex.android.cashout.domain.models.order.QRCard
import com.quanerex.android.cashout.framework.retrofit.express.ExpressRemoteDataSource

class CreateOrderUseCase(
    val orderRepository: ExpressCache
) {
    /**
     * The repository must be an ExpressDataRepositoryImpl whose dataSource is an
     * ExpressRemoteDataSource, or the cast throws ClassCastException; all four arguments are
     * forwarded unchanged.
     */
    suspend operator fun invoke(amount: String?, orderNaemId: String?, quantityRemaining: Double, channel: String?): Order? {
        // Goes straight to the remote data source backing the repository
        val dto: OrderDTO? =
            ((orderRepository as ExpressDataRepositoryImpl).dataSource as ExpressRemoteDataSource).service
                .createOrder(amount, orderNaemId, quantityRemaining, channel)
        return dto?.let {
            // Unlike in CheckStatusUseCase, the primary button is passed to e5.c even when null
            // rather than being skipped; the amount card, QR card and countdown are each null when
            // absent.
            val orderComponents = it.components?.let { components ->
                OrderComponents(
                    components.title,
                    components.amountCard?.let { card -> AmountCard(card.amount, card.title) },
                    e5.c(components.buttons?.primary),
                    components.qrCard?.let { card -> QRCard(card.description, card.pattern) },
                    components.countDown?.let { countDown ->
                        CountDown(countDown.expirationDate, countDown.showCounter, countDown.track)
                    },
                    f5.b(components.track)
                )
            }
            val orderModel = it.model?.let { model ->
                OrderModel(model.amount, model.expirationDate, model.qrPattern, model.externalReference)
            }
            // Any non-null DTO yields an Order, even when both of its parts are null.
            Order(orderComponents, orderModel)
        }
    }
}
