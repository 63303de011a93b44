package com.mercadopago.payment.flow.fcu.helpers

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.AmountRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PayerCost
import java.math.BigDecimal

/**
 * What the installment function actions share: the installment options of an amount (built by
 * InstallmentCalculator), the seller's settings and amounts from the container, and the smallest
 * installment that is offered.
 */
object InstallmentsHelper {

    /** Options whose installment would be smaller than this are not offered. */
    @JvmField
    val minInstallmentValue: BigDecimal = BigDecimal(5)

    /** The seller's payment settings, looked up in the container on every read. */
    @JvmStatic
    val paymentRepository: SettingsRepository
        get() = InstallmentsHelperSettingsProvider(null).invoke()

    /** The amounts of the current payment, looked up in the container on every read. */
    @JvmStatic
    val amountRepository: AmountRepository
        get() = InstallmentsHelperAmountProvider(null).invoke()

    /** The installment options for [amount]: one full payment first, then one per payer cost. */
    @JvmStatic
    fun getInstallments(amount: BigDecimal, payerCosts: Array<PayerCost?>?): List<InstallmentCost> =
        InstallmentCalculator.buildInstallments(amount, payerCosts)
}
