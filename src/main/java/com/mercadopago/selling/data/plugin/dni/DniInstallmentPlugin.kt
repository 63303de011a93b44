/*
 * Gathers installment, amount and site values from the selling data into a
 * DocumentBusinessRuleModel for the document business rules. The checks run in order, so a null
 * selectedInstallment, for example, fails before quantity, scheme or any amount is read. Every
 * failure, including a repository that is not the default type, comes back as a failed Result from
 * runCatching.
 */
package com.mercadopago.selling.data.plugin.dni

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.plugin.dni.model.DocumentBusinessRuleModel

class DniInstallmentPlugin(
    private val sellingDataSource: DataRepositoryMarker,
) : DniPlugin {

    override val sellingFeature = SellingFeature.DOCUMENTATION_PLUGIN

    override val featureData: Result<DocumentBusinessRuleModel>?
        get() = runCatching {
            // Each required field is validated by name before it is used.
            val sellingDataModel = (sellingDataSource as DefaultDataRepository).getSource()
            requireField(sellingDataModel, "sellingData")
            val installmentModel = sellingDataModel!!.installmentModel
            requireField(installmentModel, "installmentModel")
            val installment = installmentModel!!.selectedInstallment
            requireField(installment, "selectedInstallment")
            // paymentAmountModel gets no requireField call and is dereferenced directly below,
            // unlike installmentModel.
            val paymentAmountModel = sellingDataModel.paymentAmountModel
            val quantity = installmentModel.quantity
            requireField(quantity, "quantity")
            // The count is converted with toInt only after its null check, because the model field
            // is an Int.
            val installments = quantity!!.toInt()
            val installmentsScheme = installment!!.scheme
            requireField(installmentsScheme, "scheme")
            val amount = paymentAmountModel.amount
            requireField(amount, "amount")
            val totalPaid = paymentAmountModel.totalPaid
            requireField(totalPaid, "totalPaid")
            val financingFeeAmount = installmentModel.financingFeeAmount
            requireField(financingFeeAmount, "financingFeeAmount")
            // siteModel is read without a safe call; only siteId itself is checked.
            val siteId = sellingDataModel.siteModel.siteId
            requireField(siteId, "siteId")

            DocumentBusinessRuleModel(
                installments = installments,
                installmentsScheme = installmentsScheme!!,
                amount = amount!!,
                totalPaidAmount = totalPaid!!,
                financingFeeAmount = financingFeeAmount!!,
                siteId = siteId!!,
            )
        }
}
