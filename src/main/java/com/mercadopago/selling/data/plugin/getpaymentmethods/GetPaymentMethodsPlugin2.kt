/*
 * Connects the repository's shared selling data to the payment-method step. It reads the card,
 * amounts, site and device into inputs for that step, and it writes the chosen payment method and
 * installment plan back. Every method casts the injected repository to DefaultDataRepository and
 * works on its single sellingData value. Writes replace that value with a modified copy and do
 * nothing when it is null.
 */
package com.mercadopago.selling.data.plugin.getpaymentmethods

import com.mercadopago.selling.data.domain.model.CardModel
import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.InstallmentValues
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.getpaymentmethods.BusinessRuleInput
import com.mercadopago.selling.data.domain.model.getpaymentmethods.GetPaymentMethodsInput
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.facade.mappers.InstallmentValuesMapper
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

class GetPaymentMethodsPlugin2(
    private val sellingDataSource: DataRepositoryMarker,
    private val installmentValuesMapper: InstallmentValuesMapper,
) : GetPaymentMethodsPlugin {

    override val sellingFeature: SellingFeature = SellingFeature.GET_PAYMENT_METHODS

    /**
     * The amount sent is the base amount plus the tip, with a missing tip counted as zero. A
     * missing required field or a repository of another type ends the block, and runCatching
     * returns that as a failed Result instead of throwing.
     */
    override fun getFeatureData(): Result<GetPaymentMethodsInput> = runCatching {
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
        requireField(sellingData, "sellingData")
        val paymentAmountModel = sellingData.paymentAmountModel
        val amount = paymentAmountModel.amount
        requireField(amount, "amount")
        val total = amount.add(paymentAmountModel.tip.orZero())
        val appVersion = sellingData.appVersion
        requireField(appVersion, "appVersion")
        val deviceModel = sellingData.deviceModel
        requireField(deviceModel, "deviceModel")
        val cardModel = sellingData.cardModel
        requireField(cardModel, "cardModel")
        val bin = cardModel.bin
        requireField(bin, "bin")
        val siteId = sellingData.siteModel.getShortName()
        val poiModel = deviceModel.poiModel
        requireField(poiModel, "poiModel")

        GetPaymentMethodsInput(
            appVersion = appVersion,
            bin = bin,
            siteId = siteId,
            amount = total,
            poiModel = poiModel
        )
    }

    /**
     * Only sellingData is required here. With no card model, the input carries a null type,
     * countryCode and readingMethod.
     */
    fun getCardInfo(): Result<BusinessRuleInput> = runCatching {
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
        requireField(sellingData, "sellingData")
        val cardModel = sellingData.cardModel

        BusinessRuleInput(
            type = cardModel?.type,
            countryCode = cardModel?.countryCode,
            readingMethod = cardModel?.readingMethod
        )
    }

    /**
     * Nothing here catches errors, so they reach the caller. That covers a wrong repository type,
     * a missing amount, and an installmentsCount of 0, where BigDecimal division by zero throws
     * ArithmeticException.
     */
    fun applyInstallment(installment: InstallmentCostModel) {
        val repository = sellingDataSource as DefaultDataRepository
        repository.sellingData?.let { sellingData ->
            val paymentAmountModel = sellingData.paymentAmountModel
            val amount = paymentAmountModel.amount
            requireField(amount, "amount")
            val total = amount.add(paymentAmountModel.tip.orZero())

            // Financed total, amount per installment and the financing fee on top of the base total
            val roundingMode = InstallmentValuesMapper.ROUNDING_MODE
            // Example: an amount of 100.00 and a tip of 10.00 give a total of 110.00. A rate of
            // 1.2 gives 132.00, 3 installments give 44.00 each, and the fee is 22.00.
            val totalAmount = total.multiply(installment.rate).setScale(2, roundingMode)
            val installmentAmount = totalAmount.divide(
                BigDecimal.valueOf(installment.installmentsCount.toLong()),
                2,
                roundingMode
            )
            val installmentValues = InstallmentValues(
                totalAmount = totalAmount,
                installmentAmount = installmentAmount,
                financingFeeAmount = totalAmount.subtract(total)
            )

            // Both nested models are copied, so their other fields keep their values. totalPaid
            // becomes the financed total, not the base total.
            repository.sellingData = sellingData.copy(
                installmentModel = sellingData.installmentModel.copy(
                    installments = installmentValues.installmentAmount,
                    installmentsCount = installment.installmentsCount,
                    financingFeeAmount = installmentValues.financingFeeAmount,
                    financeType = installment.scheme,
                    selectedInstallment = installment
                ),
                paymentAmountModel = paymentAmountModel.copy(
                    totalPaid = installmentValues.totalAmount
                )
            )
        }
    }

    /**
     * Sets the selected payment method and overwrites the card type, even with null. If no card
     * model exists yet, a default CardModel is created to hold the type.
     */
    fun updatePaymentMethod(paymentMethod: AllowedPaymentMethod, type: CardType?) {
        val repository = sellingDataSource as DefaultDataRepository
        repository.sellingData?.let { sellingData ->
            val paymentModel = sellingData.paymentModel.copy(
                selectedPaymentMethod = paymentMethod
            )
            repository.sellingData = sellingData.copy(
                cardModel = (sellingData.cardModel ?: CardModel()).copy(type = type),
                paymentModel = paymentModel
            )
        }
    }
}
