/*
 * Creates a cashout order through the remote service and converts the returned model into the
 * domain Order. As in the status check, the injected store is cast down to reach the service
 * directly. Each nested section (amount card, QR card and countdown) is copied field by field only
 * when the service sent it. A null service result yields a null Order.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutLocalStore
import com.quanerex.android.cash_rails.express_seller.cashout.data.DefaultCashoutRemoteDataSource
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutLimitsRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.AmountCard
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CountDown
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Order
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.OrderComponents
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.OrderModel
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.QRCard

/**
 * Though typed as CashoutLocalStore, at runtime this must be a CashoutLimitsRepositoryImpl holding
 * a DefaultCashoutRemoteDataSource, or createOrder throws ClassCastException.
 */
class CreateOrderUseCase(
    private val orderRepository: CashoutLocalStore,
) {

    /**
     * All four arguments go to the service unchanged and in this order, so amount stays a String
     * and requiredAmount a Double, with no check or conversion here.
     */
    suspend fun createOrder(
        amount: String,
        description: String,
        requiredAmount: Double,
        requestId: String
    ): Order? =
        ((orderRepository as CashoutLimitsRepositoryImpl).remoteDataSource as DefaultCashoutRemoteDataSource)
            .service
            .createOrder(amount, description, requiredAmount, requestId)?.let { order ->
            Order(
                components = order.components?.let {
                    // Unlike the optional cards, buttons is always assigned from S4.d, which
                    // receives null when the response has no primary button; track likewise goes
                    // to W4.c whether or not it is present.
                    OrderComponents(
                        title = it.title,
                        amountCard = it.amountCard?.let { amountCard ->
                            AmountCard(
                                amount = amountCard.amount,
                                title = amountCard.title
                            )
                        },
                        buttons = S4.d(it.buttons?.primary),
                        qrCard = it.qrCard?.let { qrCard ->
                            QRCard(
                                description = qrCard.description,
                                pattern = qrCard.pattern
                            )
                        },
                        countDown = it.countDown?.let { countDown ->
                            CountDown(
                                expirationDate = countDown.expirationDate,
                                showCounter = countDown.showCounter,
                                track = countDown.track
                            )
                        },
                        track = W4.c(it.track)
                    )
                },
                model = order.model?.let {
                    // Model and components are mapped independently, so an Order can carry either
                    // one without the other.
                    OrderModel(
                        amount = it.amount,
                        expirationDate = it.expirationDate,
                        qrPattern = it.qrPattern,
                        externalReference = it.externalReference
                    )
                }
            )
        }

}
