/*
 * Feeds the installments step from the shared selling data and stores its result. getFeatureData
 * and getPayerCosts read the repository's sellingData inside runCatching, so a wrong repository
 * type or a missing field comes back as a failed Result. applyInstallmentCost writes a modified
 * copy and does nothing when sellingData is null.
 */
package com.mercadopago.selling.data.plugin.installments

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.installments.InstallmentsCostCompatModel
import com.mercadopago.selling.data.domain.model.installments.SelectInstallmentsInput
import com.mercadopago.selling.utils.extensions.orZero

class InstallmentsPlugin2(
    private val sellingDataSource: DataRepositoryMarker
) : InstallmentsPlugin, InstallmentsDataSource {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.INSTALLMENTS_PLUGIN

    /**
     * Amount and tip are passed separately, with the tip as zero when absent. Payer costs come
     * from the currently selected payment method, so one has to be stored in sellingData first or
     * the Result fails.
     */
    override fun getFeatureData(): Result<SelectInstallmentsInput> = runCatching {
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
        requireField(sellingData, "sellingData")
        val selectedPaymentMethod = sellingData.paymentModel?.selectedPaymentMethod
        requireField(selectedPaymentMethod, "selectedPaymentMethod")
        val paymentAmountModel = sellingData.paymentAmountModel
        val payerCosts = selectedPaymentMethod.payerCosts
        requireField(payerCosts, "payerCosts")
        val amount = paymentAmountModel.amount
        requireField(amount, "amount")
        SelectInstallmentsInput(
            payerCosts = payerCosts,
            amount = amount,
            tip = paymentAmountModel.tip.orZero(),
            siteId = sellingData.siteModel.getShortName(),
            financingSelectionModel = sellingData.financingSelectionModel
        )
    }

    /**
     * Returns the actions of missingPaymentData, or an empty list when the payment model or its
     * missing data is null. Only a missing sellingData gives a failed Result.
     */
    fun getPayerCosts() = runCatching {
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
        requireField(sellingData, "sellingData")
        sellingData.paymentModel?.missingPaymentData?.actions ?: emptyList()
    }

    /**
     * Stores the already computed values as given, with no arithmetic, unlike the rate-based
     * calculation in GetPaymentMethodsPlugin2.applyInstallment. It sets financingGroup and leaves
     * selectedInstallment as it was.
     */
    fun applyInstallmentCost(installmentCost: InstallmentsCostCompatModel) {
        val repository = sellingDataSource as DefaultDataRepository
        repository.sellingData?.let { sellingData ->
            repository.sellingData = sellingData.copy(
                installmentModel = sellingData.installmentModel.copy(
                    installments = installmentCost.installmentAmount,
                    installmentsCount = installmentCost.installments,
                    financingFeeAmount = installmentCost.financingFeeAmount,
                    financeType = installmentCost.financeType,
                    financingGroup = installmentCost.financingGroup
                ),
                paymentAmountModel = sellingData.paymentAmountModel.copy(
                    totalPaid = installmentCost.totalPaidAmount
                )
            )
        }
    }
}
