/*
 * Builds a cash payment, fills in point-of-sale, store and working-day ids from the selected POS
 * when there is one, then sends it through the cash payment API on the IO dispatcher.
 */
package com.mercadopago.payment.flow.fcu.utils.paymentmediators

import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.services.CashPaymentApi
import com.mercadopago.payment.flow.fcu.pdv.vo.cash.CashPayment
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class CashPaymentCreator(
    val service: CashPaymentApi,
    val posRepository: SettingsRepo
) {

    /**
     * The first argument becomes the amount, the second the reason (empty when null) and the third
     * the cart id. posRepository must be a PosRepositoryImpl, or the cast throws.
     */
    suspend fun createCashPayment(newCartId: BigDecimal, backOrderId: String?, initTime: Long?) =
        CashPayment(
            amount = newCartId,
            reason = backOrderId ?: "",
            cartId = initTime
        ).apply {
            (posRepository as PosRepositoryImpl).getNewSelectedPos()?.let {
                pointOfSale = it.posId
                storeId = it.storeId
                workingDayId = it.workingDayId
            }
        }.let { cashPayment ->
            withContext(Dispatchers.IO) {
                // The store and point-of-sale ids are read after the apply block, so they hold the
                // selected POS values when a POS was found.
                service.createCashPayment(cashPayment.storeId, cashPayment.pointOfSale, cashPayment)
            }
        }
}
