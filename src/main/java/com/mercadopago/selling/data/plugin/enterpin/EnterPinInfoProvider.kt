/*
 * Builds the enter-PIN step input from the repository's selling data, inside runCatching so any
 * exception comes back as a failed Result. Installment fields come from the optional installment
 * model, or from the plain payment amount and one installment when it is absent.
 */
package com.mercadopago.selling.data.plugin.enterpin

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.enterpin.EnterPinInput
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

internal class EnterPinInfoProvider(
    private val sellingDataSource: DataRepositoryMarker
) : EnterPinStepPlugin {

    override val sellingFeature = SellingFeature.ENTER_PIN

    override fun getFeatureData(): Result<EnterPinInput> {
        return runCatching {
            // The repository must be a DefaultDataRepository, because any other implementation
            // makes this cast throw and the call return a failure.
            val sellingData = requireField((sellingDataSource as DefaultDataRepository).source, "sellingData")

            val siteId = requireField(sellingData.siteModel.siteId, "siteId")
            val paymentAmountModel = sellingData.paymentAmountModel

            val installmentAmount = requireField(paymentAmountModel.amount, "amount")
            val installmentModel = sellingData.installmentModel
            // Only more than one installment counts as an installment flow: quantity 3 gives true
            // and hides the total, while 1 gives false and shows it.
            val isInstallmentFlow = installmentModel?.quantity.orZero() > 1
            val showTotal = !isInstallmentFlow
            // Compared by value so that a zero fee with any scale counts as free
            val isInstallmentFree = installmentModel?.financingFeeAmount?.compareTo(BigDecimal.ZERO) == 0

            val installmentQuantity = installmentModel?.installmentAmount ?: installmentAmount
            // With no installment model, one installment is reported, and interest-free is false
            // because a null fee never compares equal to zero.
            val installments = installmentModel?.quantity ?: Constants.DEFAULT_INSTALLMENT_QUANTITY
            val totalAmount = paymentAmountModel.totalPaid

            EnterPinInput(
                installmentAmount = installmentQuantity,
                installments = installments,
                isInterestFree = isInstallmentFree,
                siteId = siteId,
                hasInstallments = isInstallmentFlow,
                needsShowTotal = showTotal,
                totalPaidAmount = totalAmount
            )
        }
    }

    private companion object Constants {
        const val DEFAULT_INSTALLMENT_QUANTITY = 1
    }
}
