package com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PayerCost
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator

import java.math.BigDecimal

/**
 * Validator for payment amounts to check if they're within allowed limits.
 */
class PaymentAmountValidator(
    sessionRepository: SessionInfoSource = ServiceLocator.get(SessionInfoSource::class.java, null) as SessionInfoSource,
    isCashierFlow: Boolean = false
) {
    val payerCost: PayerCost

    /**
     * Limits are read once for the session site; a later site change is not seen by this instance.
     */
    init {
        val site = sessionRepository.getSessionInfo().site
        payerCost = InstallmentCalculator.buildAttemptLimits(site, isCashierFlow)
    }

    /**
     * Validates if the amount is within allowed limits and calls the appropriate callback
     * @param value The amount to validate
     * @param notifyIsAmountAllowed Callback to notify if amount is allowed
     * @param maximumAmountNotAllowed Callback to notify with max allowed amount if amount exceeds limit
     * @param allowAmount Callback invoked when the amount is allowed
     */
    fun validateAmount(
        value: BigDecimal,
        notifyIsAmountAllowed: (Boolean) -> Unit,
        maximumAmountNotAllowed: (BigDecimal) -> Unit,
        allowAmount: () -> Unit
    ) {
        // Always called first, before either of the other callbacks.
        notifyIsAmountAllowed(isWithinLimits(value))

        // Both bounds are inclusive. With min 10 and max 100: 100 is allowed; 150 reports false
        // and then 100 as the maximum; 5 reports false and nothing else runs.
        if (isWithinLimits(value)) {
            allowAmount()
        } else if (!isBelowMaximum(value)) {
            maximumAmountNotAllowed(payerCost.maxAllowedAmount)
        }
    }

    /**
     * Checks if the amount is within the allowed limits (min and max)
     * @param amount The amount to check
     * @return true if the amount is within limits, false otherwise
     */
    fun isWithinLimits(amount: BigDecimal): Boolean =
        amount >= payerCost.minAllowedAmount && isBelowMaximum(amount)

    /**
     * Checks if the amount is below the maximum allowed amount
     * @param amount The amount to check
     * @return true if the amount is within the maximum limit
     */
    fun isBelowMaximum(amount: BigDecimal): Boolean =
        amount <= payerCost.maxAllowedAmount
}
