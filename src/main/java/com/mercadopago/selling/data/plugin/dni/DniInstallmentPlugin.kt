package com.mercadopago.selling.data.plugin.dni

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.plugin.dni.model.DocumentBusinessRuleModel

class DniInstallmentPlugin(
    private val sellingDataSource: DataRepositoryMarker,
) : DniPlugin {

    override val sellingFeature = SellingFeature.DOCUMENTATION_PLUGIN

    /**
     * Recomputed on each read. A failed cast or any null required field ends as a failed Result,
     * so a success always holds every field.
     */
    override val featureData: Result<DocumentBusinessRuleModel>?
        get() = runCatching {
            // Each required field is validated by name before it is used.
            val sellingDataModel = (sellingDataSource as DefaultDataRepository).getSource()
            h5.b(this, sellingDataModel, "sellingData")
            val installmentModel = sellingDataModel!!.installmentModel
            h5.b(this, installmentModel, "installmentModel")
            val installment = installmentModel!!.selectedInstallment
            h5.b(this, installment, "selectedInstallment")
            // paymentAmountModel and siteModel are dereferenced directly; only their fields get
            // checked.
            val paymentAmountModel = sellingDataModel.paymentAmountModel
            val quantity = installmentModel.quantity
            h5.b(this, quantity, "quantity")
            // The selected installment supplies only the scheme; the count comes from quantity on
            // installmentModel.
            val installments = quantity!!.toInt()
            val installmentsScheme = installment!!.scheme
            h5.b(this, installmentsScheme, "scheme")
            val amount = paymentAmountModel.amount
            h5.b(this, amount, "amount")
            val totalPaid = paymentAmountModel.totalPaid
            h5.b(this, totalPaid, "totalPaid")
            val financingFeeAmount = installmentModel.financingFeeAmount
            h5.b(this, financingFeeAmount, "financingFeeAmount")
            val siteId = sellingDataModel.siteModel.siteId
            h5.b(this, siteId, "siteId")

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
